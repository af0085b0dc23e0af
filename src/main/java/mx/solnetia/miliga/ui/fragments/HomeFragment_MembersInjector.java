/*
 * Sets a HomeFragment's futmex and ctx fields from two providers; injectMembers fetches from each
 * once per call, in that order, and delegates to static setters usable on their own.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public HomeFragment_MembersInjector(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  /**
   * Static factory with the same result as the constructor; it stores the providers without
   * calling them.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new HomeFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  public static void injectFutmex(HomeFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(HomeFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
