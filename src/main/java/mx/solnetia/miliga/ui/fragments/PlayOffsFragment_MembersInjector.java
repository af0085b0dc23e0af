/*
 * Supplies a PlayOffsFragment with its service and its Context through Dagger. injectMembers asks
 * each provider for a value and writes it straight into the fragment's fields, the service first
 * and then the Context.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class PlayOffsFragment_MembersInjector implements MembersInjector<PlayOffsFragment> {
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public PlayOffsFragment_MembersInjector(Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<PlayOffsFragment> create(Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new PlayOffsFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  /**
   * The providers are asked on every call, so each injection receives whatever its binding returns
   * at that moment.
   */
  @Override
  public void injectMembers(PlayOffsFragment instance) {
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  /**
   * These static setters let a field be assigned without an injector instance, and they do no null
   * check.
   */
  public static void injectFutmex(PlayOffsFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(PlayOffsFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
