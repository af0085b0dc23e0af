/*
 * Robolectric tests for the rules that the app's helpers and adapters apply to data, each checked
 * on rows built in the test. They cover how calendar rows are grouped into weeks, how goal
 * averages are rounded and liguilla weeks named, and team labels and toolbar styles with their
 * defaults. They also cover a logo on a reused holder, a game's win, loss and draw badges, date
 * headers, and a Defensive row sent through a Parcel.
 */
package mx.solnetia.miliga

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.beardedhen.androidbootstrap.BootstrapLabel
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand.DANGER
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand.INFO
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand.SUCCESS
import mx.solnetia.miliga.config.StatisticsType
import mx.solnetia.miliga.config.ToolbarTeam
import mx.solnetia.miliga.config.labels.Labels
import mx.solnetia.miliga.models.CalendarWeek
import mx.solnetia.miliga.models.Defensive
import mx.solnetia.miliga.models.GoalsByWeek
import mx.solnetia.miliga.models.Team
import mx.solnetia.miliga.models.refactoring.Games
import mx.solnetia.miliga.models.refactoring.Week
import mx.solnetia.miliga.ui.adapters.GamesAdapter
import mx.solnetia.miliga.ui.adapters.GoalsByWeekAdapter
import mx.solnetia.miliga.ui.adapters.TeamsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Starts the local server once per JVM, as the other test classes do, before anything in the
     * app makes a request.
     */
    @Before
    fun startServer() {
        Screen.serverUrl
    }

    /**
     * Builds a regular-season row for week [week]: home team "L"+game with 1 goal and visitor
     * "V"+game with no score, so game "c" gives "Lc" and "Vc".
     */
    private fun calendarRow(week: String, game: String) = CalendarWeek().apply {
        idJornada = week
        jornada = "Jornada $week"
        tipo = "regular"
        idJuego = game
        idLocal = "L$game"
        golesLocal = "1"
        idVisita = "V$game"
        golesVisita = null
    }

    @Test
    fun calendarRowsAreGroupedIntoWeeksInTheOrderTheyFirstAppear() {
        // Rows of week 2, week 1 and week 2 give the weeks [2, 1], with games a and c both in week
        // 2 in input order.
        val weeks = Week.convertCalendarWeektoWeek(listOf(calendarRow("2", "a"), calendarRow("1", "b"), calendarRow("2", "c")))
        assertEquals(listOf("2", "1"), weeks.map { it.idWeek })
        assertEquals(listOf("Jornada 2", "regular"), listOf(weeks[0].week, weeks[0].type))
        assertEquals(listOf(listOf("a", "c"), listOf("b")), weeks.map { week -> week.gamesList.map { it.idGame } })
        val game = weeks[0].gamesList[1]
        // Each game points back to the very Week object that holds it, and a null visitor score
        // stays null.
        assertSame(weeks[0], game.week)
        assertEquals(listOf("Lc", "1", "Vc", null), listOf(game.idLocal, game.localGoals, game.idVisitor, game.visitorGoals))
    }

    @Test
    fun goalAveragesRoundToTwoPlacesAndLiguillaWeeksGetShortNames() {
        // 13/9 = 1.444… rounds to 1.44 and 23/9 = 2.555… up to 2.56. 2.5 rounded to zero places
        // gives 3.0, so halves go up, and a negative number of places is rejected.
        assertEquals(1.44, GoalsByWeekAdapter.round(13.0 / 9, 2), 0.0)
        assertEquals(2.56, GoalsByWeekAdapter.round(23.0 / 9, 2), 0.0)
        assertEquals(3.0, GoalsByWeekAdapter.round(2.5, 0), 0.0)
        assertThrows(IllegalArgumentException::class.java) { GoalsByWeekAdapter.round(1.0, -1) }

        val names = listOf(StatisticsType.CUARTOS_IDA, StatisticsType.CUARTOS_VUELTA, StatisticsType.SEMIFINALES_IDA,
            StatisticsType.SEMIFINALES_VUELTA, StatisticsType.FINAL_IDA, StatisticsType.FINAL_VUELTA, "Jornada 5")
        // Every row has the same goals and only the week name varies, so the labels show only how
        // the names are mapped.
        val adapter = GoalsByWeekAdapter(names.map { name ->
            GoalsByWeek().apply { jornada = name; golLocales = "3"; golVisitas = "1"; juegosTotales = "2" }
        }, context)
        val labels = names.indices.map { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, position)
            holder.txtNameWeekGBW.text.toString()
        }
        // The six liguilla constants map to short names, and any other name, such as "Jornada 5",
        // is shown as it is.
        assertEquals(listOf("4tos - Ida", "4tos - Vuelta", "Semifinal - Ida", "Semifinal - Vuelta", "Final - Ida", "Final - Vuelta", "Jornada 5"), labels)
    }

    @Test
    fun teamsGetTheirLabelAndToolbarStyleAndUnknownTeamsTheDefault() {
        // Team "1" has América's label and colours. An id with no entry, such as "999", gets id -1
        // and the default label with the primary colour.
        val america = Labels.getLabelForTeam("1")
        assertEquals(listOf(1, R.drawable.label_america, R.color.text_america, R.color.background_america),
            listOf(america.id, america.label, america.textColor, america.color))
        val unknown = Labels.getLabelForTeam("999")
        assertEquals(listOf(-1, R.drawable.label_default, R.color.text_default, R.color.colorPrimary),
            listOf(unknown.id, unknown.label, unknown.textColor, unknown.color))

        // Team "48" gets its own colours with a black back arrow, while an unknown team gets -1,
        // the primary colours and a white arrow.
        val oaxaca = ToolbarTeam.getStyleForTeam("48")
        assertEquals(listOf(48, R.color.background_alebrijes, R.color.background_alebrijes_dark, R.color.text_alebrijes, R.drawable.ic_arrow_back_black_24dp),
            listOf(oaxaca.team, oaxaca.backgroundColor, oaxaca.backgroundColorDark, oaxaca.textColor, oaxaca.iconBack))
        val default = ToolbarTeam.getStyleForTeam("999")
        assertEquals(listOf(-1, R.color.primary, R.color.primary_dark, R.color.white, R.drawable.ic_arrow_back_white_24dp),
            listOf(default.team, default.backgroundColor, default.backgroundColorDark, default.textColor, default.iconBack))
    }

    @Test
    fun teamsShowTheirLogoButOaxacaOnARecycledCard() {
        fun team(id: String) = Team().apply { idEquipo = id; nombre = "Team $id"; logo = "$id.png" }
        val adapter = TeamsAdapter(listOf(team("48"), team("1")), context)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val shown = (0 until 2).map { position ->
            adapter.onBindViewHolder(holder, position)
            holder.imgLogoTeam.visibility == View.VISIBLE
        }
        // One holder is bound first to team 48 and then to team 1, as RecyclerView reuses holders.
        // Team 48's logo is hidden and team 1's shows again, so binding has to set the visibility
        // for every row.
        assertEquals(listOf(false, true), shown)
    }

    @Test
    fun gameBadgesShowTheWinnerTheLoserOrADraw() {
        fun game(local: String?, visitor: String?) =
            Games(null, "1", "71", "1", "América", "a.png", local, "6", "Guadalajara", "g.png", visitor, "2018-07-20", "", "19:00")
        // Scores of 2-1 and 0-3 mark the winner SUCCESS and the loser DANGER, 1-1 marks both INFO,
        // and null goals hide both badges.
        val adapter = GamesAdapter(listOf(game("2", "1"), game("0", "3"), game("1", "1"), game(null, null)), context)
        val badges = (0 until 4).map { position ->
            val row = adapter.getView(position, null, FrameLayout(context))
            listOf(R.id.txtLabelGoalsLocal, R.id.txtLabelGoalsVisitor).map {
                val label = row.findViewById<BootstrapLabel>(it)
                if (label.visibility == TextView.VISIBLE) "${label.text} ${label.bootstrapBrand}" else "none"
            }
        }
        assertEquals(listOf(listOf("2 $SUCCESS", "1 $DANGER"), listOf("0 $DANGER", "3 $SUCCESS"),
            listOf("1 $INFO", "1 $INFO"), listOf("none", "none")), badges)
    }

    @Test
    fun aDaysFirstGameCarriesTheDateInWhateverOrderTheRowsAreDrawn() {
        fun game(date: String) = Games(null, "1", "71", "1", "América", "a.png", null, "6", "Guadalajara", "g.png", null, date, "", "19:00")
        val adapter = GamesAdapter(listOf(game("2018-07-20"), game("2018-07-20"), game("2018-07-21")), context)
        // Rows are drawn in the order 0, 1, 2, 1, 0. A row shows the date header only when it is
        // first or its date differs from the row before it, whatever was drawn earlier.
        val headers = listOf(0, 1, 2, 1, 0).map { position ->
            adapter.getView(position, null, FrameLayout(context)).findViewById<View>(R.id.lnlRowDate).visibility == View.VISIBLE
        }
        assertEquals(listOf(true, false, true, false, true), headers)
    }

    @Test
    fun defensiveRowsSurviveAParcelRoundTrip() {
        val row = Defensive().apply { idTorneo = "71"; idEquipo = "14"; equipo = "Puebla"; logo = "puebla.png"; golesContra = "0" }
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putParcelableArrayList("defensive", arrayListOf(row)) })
        // Reading starts at the parcel's current position, so the position is rewound to the start
        // of the written data first.
        parcel.setDataPosition(0)
        // Defensive's class loader lets the Bundle find the Parcelable class when it unpacks the
        // list.
        val back = parcel.readBundle(Defensive::class.java.classLoader)!!.getParcelableArrayList<Defensive>("defensive")!!
        parcel.recycle()
        assertEquals(listOf("71", "14", "Puebla", "puebla.png", "0"),
            back.map { listOf(it.idTorneo, it.idEquipo, it.equipo, it.logo, it.golesContra) }.single())
    }
}
