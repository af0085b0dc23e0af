/*
 * Wires dependency injection for the app's activities and fragments. A Builder collects an
 * AppModule, a NetComponent and an optional FutMexModule, and build() checks them before the
 * constructor turns them into cached providers. Retrofit is pulled from the NetComponent through a
 * small adapter provider, and the FutMexService provider is layered on top of it, so a
 * NetComponent must exist before this component is built. Each public inject overload forwards to
 * a private helper that hands the target the service and a Context through its members injector.
 * Both providers are wrapped by DoubleCheck, so every screen injected by one component instance
 * shares one service and one Context.
 */
package mx.solnetia.miliga.di.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;
import mx.solnetia.miliga.di.modules.AppModule;
import mx.solnetia.miliga.di.modules.AppModule_ProvideContext$app_releaseFactory;
import mx.solnetia.miliga.di.modules.FutMexModule;
import mx.solnetia.miliga.di.modules.FutMexModule_ProvideFutMexServiceFactory;
import mx.solnetia.miliga.ui.activities.CalendarTeamActivity;
import mx.solnetia.miliga.ui.activities.CalendarTeamActivity_MembersInjector;
import mx.solnetia.miliga.ui.activities.MainActivity;
import mx.solnetia.miliga.ui.activities.MainActivity_MembersInjector;
import mx.solnetia.miliga.ui.fragments.CalendarFragment;
import mx.solnetia.miliga.ui.fragments.CalendarFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.DefensiveFragment;
import mx.solnetia.miliga.ui.fragments.DefensiveFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.GLVTableFragment;
import mx.solnetia.miliga.ui.fragments.GLVTableFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.GoalsByWeekFragment;
import mx.solnetia.miliga.ui.fragments.GoalsByWeekFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.GoalsPlayOffFragment;
import mx.solnetia.miliga.ui.fragments.GoalsPlayOffFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.HomeFragment;
import mx.solnetia.miliga.ui.fragments.HomeFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.OfensiveFragment;
import mx.solnetia.miliga.ui.fragments.OfensiveFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.PlayOffsFragment;
import mx.solnetia.miliga.ui.fragments.PlayOffsFragment_MembersInjector;
import mx.solnetia.miliga.ui.fragments.TeamsFragment;
import mx.solnetia.miliga.ui.fragments.TeamsFragment_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerFutMexComponent implements FutMexComponent {
  /**
   * Cached API service: the first get() asks FutMexModule to build it from retrofitProvider, and
   * later calls return that same object.
   */
  private Provider<FutMexService> provideFutMexServiceProvider;

  /**
   * Cached Context taken from the AppModule supplied to the Builder; the first get() creates it
   * and later calls reuse it.
   */
  private Provider<Context> provideContext$app_releaseProvider;

  /**
   * Adapter that exposes the NetComponent's retrofit() as a Provider so the service factory can
   * take Retrofit as a dependency.
   */
  private RetrofitProvider retrofitProvider;

  private DaggerFutMexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is created here; providers only build objects on their first get(). retrofitProvider
   * is assigned first because the service factory captures it as an argument, and a null field at
   * that point would be captured instead.
   */
  private void initialize(final Builder builder) {

    this.retrofitProvider =
        new RetrofitProvider(builder.netComponent);

    this.provideFutMexServiceProvider =
        DoubleCheck.provider(
            FutMexModule_ProvideFutMexServiceFactory.create(
                builder.futMexModule, retrofitProvider));

    this.provideContext$app_releaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideContext$app_releaseFactory.create(builder.appModule));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(TeamsFragment teamsFragment) {
    injectTeamsFragment(teamsFragment);
  }

  @Override
  public void inject(CalendarTeamActivity calendarTeamActivity) {
    injectCalendarTeamActivity(calendarTeamActivity);
  }

  @Override
  public void inject(CalendarFragment calendarFragment) {
    injectCalendarFragment(calendarFragment);
  }

  @Override
  public void inject(GLVTableFragment glvTableFragment) {
    injectGLVTableFragment(glvTableFragment);
  }

  @Override
  public void inject(OfensiveFragment ofensiveFragment) {
    injectOfensiveFragment(ofensiveFragment);
  }

  @Override
  public void inject(DefensiveFragment defensiveFragment) {
    injectDefensiveFragment(defensiveFragment);
  }

  @Override
  public void inject(GoalsByWeekFragment goalsByWeekFragment) {
    injectGoalsByWeekFragment(goalsByWeekFragment);
  }

  @Override
  public void inject(PlayOffsFragment playOffsFragment) {
    injectPlayOffsFragment(playOffsFragment);
  }

  @Override
  public void inject(GoalsPlayOffFragment goalsPlayOffFragment) {
    injectGoalsPlayOffFragment(goalsPlayOffFragment);
  }

  /**
   * Each inject helper follows the same two steps, service then Context, and returns the same
   * instance it was given.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The first get() across all helpers builds the service, which reaches
    // netComponent.retrofit(); a null Retrofit surfaces here as a NullPointerException from
    // RetrofitProvider and the injection stops before the Context is set.
    MainActivity_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    MainActivity_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    HomeFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private TeamsFragment injectTeamsFragment(TeamsFragment instance) {
    TeamsFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    TeamsFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private CalendarTeamActivity injectCalendarTeamActivity(CalendarTeamActivity instance) {
    CalendarTeamActivity_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    CalendarTeamActivity_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    CalendarFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    CalendarFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private GLVTableFragment injectGLVTableFragment(GLVTableFragment instance) {
    GLVTableFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    GLVTableFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private OfensiveFragment injectOfensiveFragment(OfensiveFragment instance) {
    OfensiveFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    OfensiveFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private DefensiveFragment injectDefensiveFragment(DefensiveFragment instance) {
    DefensiveFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    DefensiveFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private GoalsByWeekFragment injectGoalsByWeekFragment(GoalsByWeekFragment instance) {
    GoalsByWeekFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    GoalsByWeekFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private PlayOffsFragment injectPlayOffsFragment(PlayOffsFragment instance) {
    PlayOffsFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    PlayOffsFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  private GoalsPlayOffFragment injectGoalsPlayOffFragment(GoalsPlayOffFragment instance) {
    GoalsPlayOffFragment_MembersInjector.injectFutmex(instance, provideFutMexServiceProvider.get());
    GoalsPlayOffFragment_MembersInjector.injectCtx(instance, provideContext$app_releaseProvider.get());
    return instance;
  }

  /**
   * Holds no cache of its own: each get() asks the NetComponent again, so whether the same
   * Retrofit comes back depends on that component. Here it is only called when the cached service
   * is first built.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    RetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // A null result is rejected at once with a NullPointerException carrying this message,
      // rather than passing null into the service factory.
      return Preconditions.checkNotNull(
          netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs before construction. Each setter keeps the last value passed, and the
   * component reads these fields only once, during initialize.
   */
  public static final class Builder {
    private FutMexModule futMexModule;

    private AppModule appModule;

    private NetComponent netComponent;

    private Builder() {}

    /**
     * Only futMexModule has a default. For example, builder().appModule(m).build() gets past the
     * first two checks and then throws IllegalStateException naming NetComponent, and no component
     * is created.
     */
    public FutMexComponent build() {
      if (futMexModule == null) {
        this.futMexModule = new FutMexModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFutMexComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately instead of leaving the field empty for
     * build() to fill with a default.
     */
    public Builder futMexModule(FutMexModule futMexModule) {
      this.futMexModule = Preconditions.checkNotNull(futMexModule);
      return this;
    }

    /**
     * Required: build() throws if this was never called, and null is rejected here with
     * NullPointerException.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The NetComponent is kept by reference, so the Retrofit handed to the service is whatever
     * that component returns when the service is first built.
     */
    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }
}
