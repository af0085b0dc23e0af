/*
 * Supplies a GLVTableFragment with its FutMexService and Context by reading one value from each
 * provider in injectMembers and assigning them through the static setters.
 */
package mx.solnetia.miliga.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.solnetia.miliga.api.FutMexService;

public final class GLVTableFragment_MembersInjector
    implements MembersInjector<GLVTableFragment> {
  private final Provider<FutMexService> futmexProvider;

  private final Provider<Context> ctxProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, and create is a static
   * shortcut to this constructor.
   */
  public GLVTableFragment_MembersInjector(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    this.futmexProvider = futmexProvider;
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<GLVTableFragment> create(
      Provider<FutMexService> futmexProvider, Provider<Context> ctxProvider) {
    return new GLVTableFragment_MembersInjector(futmexProvider, ctxProvider);
  }

  @Override
  public void injectMembers(GLVTableFragment instance) {
    injectFutmex(instance, futmexProvider.get());
    injectCtx(instance, ctxProvider.get());
  }

  public static void injectFutmex(GLVTableFragment instance, FutMexService futmex) {
    instance.futmex = futmex;
  }

  public static void injectCtx(GLVTableFragment instance, Context ctx) {
    instance.ctx = ctx;
  }
}
