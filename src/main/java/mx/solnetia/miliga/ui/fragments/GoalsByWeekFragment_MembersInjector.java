/*
 * Assigns the futmex service and the ctx Context to a GoalsByWeekFragment; the two providers are
 * fixed at construction, and each injectMembers call reads them afresh and delegates to the
 * per-field static setters.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class GoalsByWeekFragment_MembersInjector
    implements MembersInjector<GoalsByWeekFragment> {
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  public GoalsByWeekFragment_MembersInjector(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<GoalsByWeekFragment> create(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new GoalsByWeekFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  @Override
  public void injectMembers(GoalsByWeekFragment instance) {
    // futmex is set before ctx; if a provider's get throws, the fields after it stay untouched.
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  public static void injectFutmex(GoalsByWeekFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(GoalsByWeekFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
