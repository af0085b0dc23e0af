/*
 * Provides a GoalsPlayOffFragment with its futmex and ctx values: injectMembers asks each provider
 * for one value and routes it to a static setter, and those setters also serve callers that
 * already hold the values.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class GoalsPlayOffFragment_MembersInjector implements MembersInjector<GoalsPlayOffFragment> {
  /**
   * Both provider fields are final and set once; the same injector can fill any number of
   * fragments.
   */
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public GoalsPlayOffFragment_MembersInjector(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<GoalsPlayOffFragment> create(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new GoalsPlayOffFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  @Override
  public void injectMembers(GoalsPlayOffFragment instance) {
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  public static void injectFutmex(GoalsPlayOffFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(GoalsPlayOffFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
