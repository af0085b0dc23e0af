/*
 * League ids kept as mutable strings, the type FutMexService path parameters take.
 */
package mx.solnetia.miliga.config

object Leagues {

  var LIGA_MX = "1"

  var ASCENSO_MX = "4"

}
