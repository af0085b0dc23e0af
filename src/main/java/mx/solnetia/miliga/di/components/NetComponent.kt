/*
 * Dagger singleton component that merges AppModule and NetModule and exposes the shared networking
 * objects those modules provide.
 */
package mx.solnetia.miliga.di.components

import com.google.gson.Gson
import dagger.Component
import javax.inject.Singleton
import mx.solnetia.miliga.di.modules.AppModule
import mx.solnetia.miliga.di.modules.NetModule
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

@Singleton
@Component(modules = [AppModule::class, NetModule::class])
interface NetComponent {

  fun retrofit(): Retrofit

  fun okHttpClient(): OkHttpClient

  fun gson(): Gson

  /**
   * Returns the same RxJava2 factory instance that Retrofit was built with.
   */
  fun factory(): CallAdapter.Factory

}
