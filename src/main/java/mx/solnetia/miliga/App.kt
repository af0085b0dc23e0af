/*
 * Android Application subclass that publishes itself through a static instance in onCreate and
 * builds two Dagger graphs lazily on first access. Reading futMexComponent also builds
 * netComponent, since the second graph depends on the first.
 */
package mx.solnetia.miliga

import android.app.Application
import mx.solnetia.miliga.di.components.DaggerFutMexComponent
import mx.solnetia.miliga.di.components.DaggerNetComponent
import mx.solnetia.miliga.di.components.FutMexComponent
import mx.solnetia.miliga.di.components.NetComponent
import mx.solnetia.miliga.di.modules.AppModule
import mx.solnetia.miliga.di.modules.FutMexModule
import mx.solnetia.miliga.di.modules.NetModule

class App : Application() {

  companion object {
    private const val TAG = "App"
    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var instance: App
  }

  val netComponent: NetComponent by lazy {
    DaggerNetComponent.builder()
      .appModule(AppModule(this))
      .netModule(NetModule())
      .build()
  }

  val futMexComponent: FutMexComponent by lazy {
    DaggerFutMexComponent.builder()
      .netComponent(netComponent)
      .futMexModule(FutMexModule())
      .appModule(AppModule(this))
      .build()
  }

  override fun onCreate() {
    super.onCreate()
    instance = this
  }

}
