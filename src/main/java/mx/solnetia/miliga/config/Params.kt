/*
 * String key constants, split into selection keys and current-state keys. Every value is distinct,
 * so no two constants collide when used in one key space.
 */
package mx.solnetia.miliga.config

object Params {

  val LEAGUE_SELECT = "league"
  val TABLE_SELECT = "table"
  val TEAM_SELECT = "team"
  val TOURNAMENT_SELECT = "tournament"

  val ID_TEAM_SELECT = "idTeam"

  val CURRENT_LEAGUE = "currentLeague"
  val CURRENT_TOURNAMENT = "currentTournament"
  val CURRENT_TOURNAMENT_LIGA_MX = "currentTournamentLigaMX"
  val CURRENT_TOURNAMENT_ASCENSO_MX = "currentTournamentAscensoMX"
  val CURRENT_TOURNAMENT_NAME = "currentTournamentName"
  val CURRENT_ITEM_MENU_BOTTOM = "menuBottomCurrent"
  val CURRENT_ITEM_MENU_BURGER = "menuBurgerCurrent"

}
