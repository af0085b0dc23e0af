/*
 * Derives the API and logo URLs once, at object initialization, from a base taken from the
 * futmex.url system property.
 */
package mx.solnetia.miliga.api

object Api {

  val BASE_URL: String = System.getProperty("futmex.url", "http://futmex.example/quiniela-app/")

  var BASE_URL_API = "${BASE_URL}api/service/"
    private set

  var LOGO = "${BASE_URL}logos/"
    private set

  var LOGO_MINI = "${BASE_URL}logos/mini/"
    private set

}
