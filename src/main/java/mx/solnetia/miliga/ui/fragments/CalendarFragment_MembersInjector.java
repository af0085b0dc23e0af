/*
 * Fills the futmex and ctx fields of a CalendarFragment from two providers; injectMembers pulls
 * one value from each provider per call and hands them to the static setters, which can also be
 * called directly with values already in hand.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  /**
   * Queried once per injectMembers call, not at construction, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public CalendarFragment_MembersInjector(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new CalendarFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  public static void injectFutmex(CalendarFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(CalendarFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
