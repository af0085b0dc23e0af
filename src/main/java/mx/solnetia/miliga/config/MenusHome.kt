/*
 * Integer indices for twelve home-menu entries (0–11) and for two league choices; the league
 * values restart at 0, so they overlap the menu values.
 */
package mx.solnetia.miliga.config

object MenusHome {

  val HOME = 0
  val TEAMS = 1
  val CALENDAR = 2
  val GENERAL_TABLE = 3
  val LOCALE_TABLE = 4
  val VISITOR_TABLE = 5
  val OFFENSIVE = 6
  val DEFENSIVE = 7
  val QUOTIENT = 8
  val GOALS_BY_WEEK = 9
  val NOW_PLAYOFFS = 10
  val GOALS_BY_PLAYOFFS = 11

  val LIGA_MX = 0
  val ASCENSO_MX = 1

}
