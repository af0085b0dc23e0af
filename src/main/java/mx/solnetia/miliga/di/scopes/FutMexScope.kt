/*
 * Scope that ties a binding to one instance per FutMexComponent.
 */
package mx.solnetia.miliga.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FutMexScope
