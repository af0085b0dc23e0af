package mx.solnetia.miliga.di.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: Application) {

  @Provides
  @Singleton
  internal fun provideContext(): Context = app

  @Provides
  @Singleton
  internal fun providesApplication(): Application = app

}
