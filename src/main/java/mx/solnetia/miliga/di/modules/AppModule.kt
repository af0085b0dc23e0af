/*
 * Hands the Application passed to the constructor to Dagger, both as Application and as Context,
 * once per component.
 */
package mx.solnetia.miliga.di.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import mx.solnetia.miliga.di.scopes.FutMexScope

@Module
class AppModule(private val app: Application) {

  @Provides
  @FutMexScope
  internal fun provideContext(): Context = app

  @Provides
  @FutMexScope
  internal fun providesApplication(): Application = app

}
