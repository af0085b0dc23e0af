/*
 * Injects an OfensiveFragment's FutMexService into futmex and its Context into ctx, taking one
 * value from each provider per injectMembers call and assigning through the static setters.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class OfensiveFragment_MembersInjector implements MembersInjector<OfensiveFragment> {
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public OfensiveFragment_MembersInjector(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<OfensiveFragment> create(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new OfensiveFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  @Override
  public void injectMembers(OfensiveFragment instance) {
    // The static setters do plain field writes with no null check, so whatever a provider returns,
    // null included, lands in the field.
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  public static void injectFutmex(OfensiveFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(OfensiveFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
