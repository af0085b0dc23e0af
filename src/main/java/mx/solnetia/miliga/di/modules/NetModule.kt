/*
 * Supplies the networking singletons: a default Gson, a default OkHttpClient and an RxJava2 call
 * adapter factory. Dagger then passes all three into provideRetrofit, which builds one Retrofit
 * pointed at the API base URL.
 */
package mx.solnetia.miliga.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mx.solnetia.miliga.api.Api
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

  @Provides
  @Singleton
  internal fun provideGson(): Gson = GsonBuilder().create()

  /**
   * No interceptors or timeouts are set, so OkHttp's defaults apply.
   */
  @Provides
  @Singleton
  internal fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

  @Provides
  @Singleton
  fun provideCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

  /**
   * Dagger creates the three dependencies first. Responses are parsed by the shared Gson, and
   * service methods can return RxJava2 types.
   */
  @Provides
  @Singleton
  internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient, factory: CallAdapter.Factory): Retrofit =
    Retrofit.Builder()
      .baseUrl(Api.BASE_URL_API)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(factory)
      .build()

}
