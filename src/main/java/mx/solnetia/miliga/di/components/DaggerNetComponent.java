/*
 * Builds the networking graph from a NetModule. Gson, an OkHttpClient and a CallAdapter.Factory
 * are each produced by the module and cached, and Retrofit is assembled by the module from those
 * three cached providers. The accessor methods read the same cached providers that the Retrofit
 * factory was given, and each object is created lazily on its first request.
 */
package mx.solnetia.miliga.di.components;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.solnetia.miliga.di.modules.AppModule;
import mx.solnetia.miliga.di.modules.NetModule;
import mx.solnetia.miliga.di.modules.NetModule_ProvideCallAdapterFactoryFactory;
import mx.solnetia.miliga.di.modules.NetModule_ProvideGson$app_releaseFactory;
import mx.solnetia.miliga.di.modules.NetModule_ProvideOkHttpClient$app_releaseFactory;
import mx.solnetia.miliga.di.modules.NetModule_ProvideRetrofit$app_releaseFactory;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private DaggerNetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut that uses a default NetModule, because the Builder supplies one when none is set.
   */
  public static NetComponent create() {
    return new Builder().build();
  }

  /**
   * The three leaf providers must be assigned before the Retrofit factory is created, since it
   * captures them as arguments. Wrapping them in DoubleCheck means each is created once per
   * component, however often Retrofit or the accessors ask for it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideGson$app_releaseProvider =
        DoubleCheck.provider(NetModule_ProvideGson$app_releaseFactory.create(builder.netModule));

    this.provideOkHttpClient$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClient$app_releaseFactory.create(builder.netModule));

    this.provideCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetModule_ProvideCallAdapterFactoryFactory.create(builder.netModule));

    this.provideRetrofit$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofit$app_releaseFactory.create(
                builder.netModule,
                provideGson$app_releaseProvider,
                provideOkHttpClient$app_releaseProvider,
                provideCallAdapterFactoryProvider));
  }

  @Override
  public Retrofit retrofit() {
    // The first call builds Retrofit, which in turn triggers creation of Gson, the client and the
    // adapter factory through their cached providers.
    return provideRetrofit$app_releaseProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClient$app_releaseProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGson$app_releaseProvider.get();
  }

  @Override
  public CallAdapter.Factory factory() {
    return provideCallAdapterFactoryProvider.get();
  }

  public static final class Builder {
    private NetModule netModule;

    private Builder() {}

    /**
     * A missing netModule is replaced with a fresh NetModule, so build() never throws for lack of
     * input.
     */
    public NetComponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Null still raises NullPointerException here, even though the value is not stored.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Overrides the default module; passing null throws NullPointerException instead of falling
     * back to the default.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
