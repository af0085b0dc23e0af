/*
 * Groups flat per-game CalendarWeek rows into Week objects that each hold their Games.
 * convertCalendarWeektoWeek walks the rows in order. For each idJornada not yet seen, it calls
 * setupWeek, which builds the Week and then rescans all rows through rolGames to collect that
 * week's games. Weeks come out in the order their id first appears.
 */
package mx.solnetia.miliga.models.refactoring

import mx.solnetia.miliga.models.CalendarWeek

/**
 * This is the [Week] refactored object
 */
class Week {

    var idWeek: String? = null
    var week: String? = null
    var type: String? = null
    var gamesList: List<Games> = ArrayList()

    constructor(idWeek: String, week: String, type: String) {
        this.idWeek = idWeek
        this.week = week
        this.type = type
    }

    constructor(idWeek: String, week: String, type: String, gamesList: List<Games>) {

        this.idWeek = idWeek
        this.week = week
        this.type = type
        this.gamesList = gamesList

    }

    override fun toString(): String {

        return "Week: { idWeek " + idWeek + ", week " + week + ", type " + type + ", gamesList " + gamesList.size + " }"

    }

    companion object {

        private val TAG = "Week"

        /**
         * Example: rows with idJornada 1, 1, 2, 1 yield two weeks, week 1 with three games and
         * week 2 with one. An empty input returns an empty list.
         */
        fun convertCalendarWeektoWeek(calendarWeekGSON: List<CalendarWeek>): List<Week> {

            val weekList = ArrayList<Week>()

            for (week in calendarWeekGSON) {

                if (weekList.size == 0) {

                    weekList.add(setupWeek(week, calendarWeekGSON))

                } else {

                    // Deduplicates by idJornada only, so rows sharing an id take jornada and tipo
                    // from the first such row.
                    val exist = find(weekList, week)
                    if (!exist) {

                        weekList.add(setupWeek(week, calendarWeekGSON))
                    }
                }
            }

            return weekList
        }

        /**
         * Counts the built weeks whose idWeek equals the row's idJornada and reports whether that
         * count is positive.
         */
        private fun find(weekList: List<Week>, calendarWeek: CalendarWeek): Boolean {

            var counter = 0

            for (x in 0 until weekList.size) {
                if (weekList[x].idWeek == calendarWeek.idJornada)
                    counter++
            }

            return if (counter > 0)
                true
            else
                false

        }

        /**
         * Scans every row, not just later ones, so a week gets all its games wherever they sit in
         * the list.
         */
        private fun rolGames(week: Week, calendarWeekGSON: List<CalendarWeek>): List<Games> {

            val gameList = ArrayList<Games>()

            for (week_i in calendarWeekGSON) {

                if (week_i.idJornada == week.idWeek) {

                    gameList.add(Games(week,
                            week_i.idJuego,
                            week_i.idTorneo,
                            week_i.idLocal,
                            week_i.equipoLocal,
                            week_i.logoLocal,
                            week_i.golesLocal,
                            week_i.idVisita,
                            week_i.equipoVisita,
                            week_i.logoVisita,
                            week_i.golesVisita,
                            week_i.fecha,
                            week_i.fechaLarga,
                            week_i.hora))

                }
            }

            return gameList
        }

        private fun setupWeek(calendarWeek: CalendarWeek, all: List<CalendarWeek>): Week {

            // Throws NullPointerException if the row lacks idJornada, jornada or tipo.
            val week = Week(calendarWeek.idJornada!!, calendarWeek.jornada!!, calendarWeek.tipo!!)

            // The week is built before its games so each Games can reference it, and gamesList is
            // assigned afterward.
            val gamesList = rolGames(week, all)

            week.gamesList = gamesList

            return week
        }

    }

}
