/*
 * Builds the FutMexService API from the injected Retrofit, once per component because of
 * @FutMexScope.
 */
package mx.solnetia.miliga.di.modules

import dagger.Module
import dagger.Provides
import mx.solnetia.miliga.api.FutMexService
import mx.solnetia.miliga.di.scopes.FutMexScope
import retrofit2.Retrofit

@Module
class FutMexModule {

  @Provides
  @FutMexScope
  fun provideFutMexService(retrofit: Retrofit): FutMexService = retrofit.create(FutMexService::class.java)

}
