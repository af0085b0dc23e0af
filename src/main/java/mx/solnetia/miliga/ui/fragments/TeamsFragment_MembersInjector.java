/*
 * Supplies a TeamsFragment with its service and its Context through Dagger. injectMembers fetches
 * one value from each provider and assigns it directly to the matching field, the service first
 * and then the Context.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class TeamsFragment_MembersInjector implements MembersInjector<TeamsFragment> {
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public TeamsFragment_MembersInjector(Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<TeamsFragment> create(Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new TeamsFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  /**
   * Each call asks the providers again rather than reusing values from an earlier injection.
   */
  @Override
  public void injectMembers(TeamsFragment instance) {
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  /**
   * A caller can use these static setters to assign one field alone. They store whatever is
   * passed, including null.
   */
  public static void injectFutmex(TeamsFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(TeamsFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
