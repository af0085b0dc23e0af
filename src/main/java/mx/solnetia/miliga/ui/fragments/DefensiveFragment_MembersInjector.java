/*
 * Injects a DefensiveFragment's futmex and ctx fields: injectMembers takes a value from each
 * stored provider, futmex first, and passes it to the matching static setter.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class DefensiveFragment_MembersInjector implements MembersInjector<DefensiveFragment> {
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public DefensiveFragment_MembersInjector(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<DefensiveFragment> create(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new DefensiveFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  @Override
  public void injectMembers(DefensiveFragment instance) {
    // The setters write the fields directly, so those fields must be reachable from this package;
    // calling injectMembers again overwrites them with fresh provider values.
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  public static void injectFutmex(DefensiveFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(DefensiveFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
