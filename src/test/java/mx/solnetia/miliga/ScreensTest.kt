/*
 * Robolectric tests that drive the app's screens through the drawer and check what they show
 * against fixed league data. Each test launches a MainActivity or CalendarTeamActivity, picks a
 * drawer item with choose, waits on Screen helpers for the lists to fill, and compares rows,
 * colours and started intents. Several tests also show a fragment with UNKNOWN_TOURNAMENT, to
 * check that a refused request ends with the no-connection message, or that leaving before it
 * answers throws nothing.
 */
package mx.solnetia.miliga

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.beardedhen.androidbootstrap.BootstrapLabel
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand.DANGER
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand.INFO
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand.SUCCESS
import mx.solnetia.miliga.Screen.UNKNOWN_TOURNAMENT
import mx.solnetia.miliga.Screen.choose
import mx.solnetia.miliga.Screen.failedAnswer
import mx.solnetia.miliga.Screen.show
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.config.StatisticsType
import mx.solnetia.miliga.ui.activities.CalendarTeamActivity
import mx.solnetia.miliga.ui.activities.MainActivity
import mx.solnetia.miliga.ui.fragments.CalendarFragment
import mx.solnetia.miliga.ui.fragments.GLVTableFragment
import mx.solnetia.miliga.ui.fragments.OfensiveFragment
import mx.solnetia.miliga.ui.fragments.TeamsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun startServer() {
        // The value is discarded; only the access matters, and it runs before every test.
        Screen.serverUrl
    }

    /**
     * The text that failedAnswer must report after a refused request.
     */
    private val NO_ANSWER = "Sin conexión a internet"

    private fun color(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    /**
     * The row is a child index among the RecyclerView's laid-out views, not an adapter position.
     * The cast fails unless the row's viewColor background is a plain ColorDrawable.
     */
    private fun rowColor(activity: MainActivity, list: Int, row: Int) =
        ((activity.findViewById(list) as RecyclerView).getChildAt(row).findViewById<View>(R.id.viewColor).background as ColorDrawable).color

    /**
     * Searches every text under the decor view, so a bar added to the activity's content view is
     * found too.
     */
    private fun flashbarShown(activity: MainActivity, message: String) =
        Screen.waitFor("the message '$message'") { message in Screen.texts(activity.window.decorView) }

    /**
     * Waiting until this team leads proves that the dashboard has reloaded for the other league,
     * and not just that the drawer item changed.
     */
    private fun ascenso(): MainActivity = Screen.launch().apply {
        choose(R.id.nav_ascenso_mx)
        Screen.waitFor("Ascenso MX's dashboard") { Screen.text(this, R.id.txtLeader) == "Cafetaleros de Tapachula" }
    }

    @Test
    fun teamsShowsTheLeaguesTeams() {
        val activity = Screen.launch()
        activity.choose(R.id.nav_teams)
        // Each row is a list of its texts; here a team row has a single text, so flatten gives the
        // names.
        val rows = Screen.rows(activity, R.id.rcvTeams, 18)
        assertEquals(listOf("América", "Atlas", "Guadalajara", "Cruz Azul"), rows.take(4).flatten())

        // a refused request stops the spinner and says so
        assertEquals(NO_ANSWER, activity.failedAnswer(TeamsFragment.newInstance("1", UNKNOWN_TOURNAMENT), R.id.aviTeams))
    }

    @Test
    fun calendarShowsTheWeeksAndTheirGamesAndATappedLogoOpensTheTeamsCalendar() {
        // The controller is kept so the activity's state can be saved into a Bundle further down.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = Screen.launch(controller)
        activity.choose(R.id.nav_calendar)
        val weeks = Screen.rows(activity, R.id.rcvCalendarWeek, 4)
        assertEquals(listOf(listOf("Jornada 1"), listOf("Jornada 2"), listOf("Jornada 3"), listOf("Jornada 4")), weeks)

        // Child 3 is the fourth laid-out week, Jornada 4, whose games have no score yet.
        val week = (activity.findViewById(R.id.rcvCalendarWeek) as RecyclerView).getChildAt(3)
        (week.findViewById<View>(R.id.txtNameWeek).parent as View).performClick()
        val games = week.findViewById(R.id.rcvGames) as ListView
        // The tap only expands the week, and its games load afterwards, so the test waits for all
        // 9 rows to appear.
        Screen.waitFor("the games of Jornada 4") { games.isShown && games.childCount == 9 }
        // A game without a score shows only its long date and its hour.
        assertEquals(listOf("Viernes 10 de agosto de 2018", "19:00"), Screen.texts(games.getChildAt(0)))

        val first = (activity.findViewById(R.id.rcvCalendarWeek) as RecyclerView).getChildAt(0)
        (first.findViewById<View>(R.id.txtNameWeek).parent as View).performClick()
        val played = first.findViewById(R.id.rcvGames) as ListView
        Screen.waitFor("the games of Jornada 1") { played.isShown && played.childCount == 9 }
        // The first text is dropped; a played game then shows its two goal counts around the hour.
        assertEquals(listOf("2", "19:00", "0"), Screen.texts(played.getChildAt(0)).drop(1))
        played.getChildAt(0).findViewById<View>(R.id.imgLogoLocal).performClick()
        // The click must have started an activity; its extras carry the team id, name and
        // tournament id.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CalendarTeamActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("1", "América", "71"), listOf(Params.ID_TEAM_SELECT, Params.TEAM_SELECT, Params.TOURNAMENT_SELECT).map { intent.getStringExtra(it) })

        // restored after the process was killed, the calendar asks for its weeks again
        val state = Bundle().also { controller.saveInstanceState(it) }
        // A fresh activity built from the saved Bundle stands in for one restored after the
        // process died.
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        assertEquals(weeks, Screen.rows(restored, R.id.rcvCalendarWeek, 4))
        assertEquals(NO_ANSWER, restored.failedAnswer(CalendarFragment.newInstance("1", UNKNOWN_TOURNAMENT), R.id.aviCalendarWeek))
    }

    @Test
    fun teamCalendarShowsTheTeamsGamesInItsColours() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarTeamActivity::class.java)
            .putExtra(Params.ID_TEAM_SELECT, "4").putExtra(Params.TEAM_SELECT, "Atlas").putExtra(Params.TOURNAMENT_SELECT, "71")
        val activity = Robolectric.buildActivity(CalendarTeamActivity::class.java, intent).setup().get()
        val toolbar = activity.findViewById(R.id.toolbarCalendarTeam) as Toolbar
        // The toolbar's direct children are the title TextView and the navigation ImageButton;
        // single() fails unless exactly one of each type is present.
        val toolbarViews = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        assertEquals("Atlas", toolbar.title)
        assertEquals(color(R.color.text_atlas), toolbarViews.filterIsInstance<TextView>().single().currentTextColor)
        assertEquals(color(R.color.background_atlas), (toolbar.background as ColorDrawable).color)
        assertEquals(color(R.color.background_atlas_dark), activity.window.statusBarColor)

        val list = activity.findViewById(R.id.rcvCalendarTeam) as RecyclerView
        // Only rows that are laid out have a view holder, so each row is scrolled to and waited
        // for before its two goal labels are read.
        val badges = (0 until 4).map { row ->
            list.scrollToPosition(row)
            Screen.waitFor("Atlas's game $row") { list.findViewHolderForAdapterPosition(row) != null }
            listOf(R.id.txtLabelGoalsLocalCalendarTeam, R.id.txtLabelGoalsVisitorCalendarTeam).map {
                val label = list.findViewHolderForAdapterPosition(row).itemView.findViewById<BootstrapLabel>(it)
                // A hidden label counts as "none", so a game without a score gives two "none"
                // entries.
                if (label.isShown) "${label.text} ${label.bootstrapBrand}" else "none"
            }
        }
        // From the expected values, a draw marks both scores INFO, and a game with a winner gives
        // SUCCESS to the higher score and DANGER to the lower one.
        assertEquals(listOf(listOf("2 $INFO", "2 $INFO"), listOf("0 $DANGER", "3 $SUCCESS"),
            listOf("1 $SUCCESS", "0 $DANGER"), listOf("none", "none")), badges)
        // The list was last scrolled to row 3, so it goes back to row 0 before that holder is
        // read.
        list.scrollToPosition(0)
        Screen.waitFor("Atlas's first game") { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0).itemView
        assertEquals(listOf("Jornada 1", "Viernes 20 de julio de 2018"), Screen.texts(first).take(2))
        val week = first.findViewById<TextView>(R.id.txtWeekCalendarTeam)
        assertEquals(color(R.color.text_atlas), week.currentTextColor)

        // The navigation button must finish the activity.
        toolbarViews.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun generalLocalAndVisitorTablesRankTheTeams() {
        val activity = Screen.launch()
        // Each entry holds the drawer item, the leader's values after the header, and the points
        // of all 18 teams in rank order. In the general table the leader has 3 played, 3 won, 4
        // for, 0 against, and 3 × 3 = 9 points.
        val tables = listOf(
            Triple(R.id.nav_general_table, listOf("1", "3", "3", "0", "0", "4", "0", "4", "9"), "9 7 7 7 6 6 6 5 4 4 4 3 3 2 1 0 0 0"),
            Triple(R.id.nav_local_table, listOf("1", "2", "2", "0", "0", "5", "0", "5", "6"), "6 6 4 4 4 3 3 3 3 3 2 1 1 0 0 0 0 0"),
            Triple(R.id.nav_visitor_table, listOf("1", "2", "2", "0", "0", "3", "0", "3", "6"), "6 4 3 3 3 3 3 2 1 1 1 1 0 0 0 0 0 0"))
        for ((item, leader, points) in tables) {
            activity.choose(item)
            val rows = Screen.rows(activity, R.id.rcvGLVTable, 18)
            // The first row holds the header texts followed by the leader's values.
            assertEquals(listOf("#", "Equipo", "JJ", "JG", "JE", "JP", "GF", "GC", "DIF", "PTS") + leader, rows[0])
            // The points are each row's last text, joined in rank order.
            assertEquals(points, rows.joinToString(" ") { it.last() })
        }
        // Checked on the last table chosen, the visitor table.
        assertEquals(color(R.color.background_puebla2), rowColor(activity, R.id.rcvGLVTable, 0))

        for (table in listOf(StatisticsType.GENERAL_TABLE, StatisticsType.LOCAL_TABLE)) {
            assertEquals(NO_ANSWER, activity.failedAnswer(GLVTableFragment.newInstance("1", UNKNOWN_TOURNAMENT, table), R.id.aviGLV))
        }
    }

    /** Opens the drawer item [item] and checks that the list [list] ranks the 18 teams with [goals] and starts with [firstColor]'s team. */
    private fun assertRankedByGoals(item: Int, list: Int, goals: String, firstColor: Int) {
        val activity = Screen.launch()
        activity.choose(item)
        val rows = Screen.rows(activity, list, 18)
        // The first text of every row is its position, 1 through 18.
        assertEquals((1..18).map { "$it" }, rows.map { it[0] })
        // The second text is the goal count that sets the order.
        assertEquals(goals, rows.joinToString(" ") { it[1] })
        assertEquals(color(firstColor), rowColor(activity, list, 0))
    }

    @Test
    fun offensiveTableRanksTeamsByGoalsFor() {
        assertRankedByGoals(R.id.nav_offensive, R.id.rcvOfensives, "7 6 6 6 5 5 4 4 4 4 3 2 2 2 2 1 0 0", R.color.background_veracruz)

        // the user leaves before a refused request answers
        val activity = Screen.launch()
        // crashesAfter must collect no throwable from a request that answers after its fragment
        // has been replaced.
        assertEquals(emptyList<Throwable>(), Screen.crashesAfter {
            activity.show(OfensiveFragment.newInstance("1", UNKNOWN_TOURNAMENT))
            activity.choose(R.id.nav_home)
        })
    }

    @Test
    fun defensiveTableRanksTeamsByGoalsAgainst() =
        assertRankedByGoals(R.id.nav_defensive, R.id.rcvDefensives, "0 1 1 1 2 2 2 2 3 3 3 3 5 5 5 6 8 11", R.color.background_puebla2)

    @Test
    fun goalsByWeekShowsEachWeeksGoalsAndAverages() {
        val activity = Screen.launch()
        activity.choose(R.id.nav_goals_by_week)
        // The first row holds the header and then Jornada 1. The averages match 9 games per week,
        // as in the calendar: 13 / 9 = 1.44, 7 / 9 = 0.78 and 20 / 9 = 2.22.
        assertEquals(listOf(
            listOf("Jornada", "GL", "Prom. L", "GV", "Prom. V", "Goles", "Prom.", "Jornada 1", "13", "1.44", "7", "0.78", "20", "2.22"),
            listOf("Jornada 2", "13", "1.44", "10", "1.11", "23", "2.56"),
            listOf("Jornada 3", "10", "1.11", "10", "1.11", "20", "2.22")), Screen.rows(activity, R.id.rcvGoalsByWeek, 3))
    }

    @Test
    fun playOffsShowTheEightTeamsOrSayTheyHaveNotStarted() {
        // The controller is kept so the same activity can be recreated, as after a rotation.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val liga = Screen.launch(controller)
        liga.choose(R.id.nav_playoffs)
        // The default league has no playoff games, so the screen shows the bar message instead of
        // teams.
        flashbarShown(liga, "Aún no inicia la liguilla")
        // a rotation keeps the screen, with no teams to show
        controller.recreate()
        val rotated = controller.get()
        // After recreation the first points field stays empty, since there are no teams to fill
        // it.
        assertEquals("", Screen.text(rotated, R.id.txtPtsOne))
        // the user leaves before the answer arrives
        assertEquals(emptyList<Throwable>(), Screen.crashesAfter {
            rotated.choose(R.id.nav_playoffs)
            rotated.choose(R.id.nav_home)
        })

        val activity = ascenso()
        activity.choose(R.id.nav_playoffs)
        // The test waits for the eighth points field because it is the last to be filled.
        Screen.waitFor("the eight teams") { Screen.text(activity, R.id.txtPtsEight).isNotEmpty() }
        val positions = listOf(R.id.txtOne, R.id.txtTwo, R.id.txtThree, R.id.txtFour, R.id.txtFive, R.id.txtSix, R.id.txtSeven, R.id.txtEight)
        val points = listOf(R.id.txtPtsOne, R.id.txtPtsTwo, R.id.txtPtsThree, R.id.txtPtsFour, R.id.txtPtsFive, R.id.txtPtsSix, R.id.txtPtsSeven, R.id.txtPtsEight)
        assertEquals((1..8).map { "$it" }, positions.map { Screen.text(activity, it) })
        // Each points field reads the team's points followed by " pts", in ranking order.
        assertEquals(listOf(9, 7, 6, 6, 6, 6, 4, 4).map { "$it pts" }, points.map { Screen.text(activity, it) })
        // Oaxaca, eighth, shows its name in place of its logo
        assertEquals(" Oaxaca ", Screen.text(activity, R.id.txtLabelTeamEight))
        // For the eighth team the name label is shown and the logo is hidden; for the seventh, the
        // reverse.
        assertEquals(listOf(true, false), listOf(R.id.txtLabelTeamEight, R.id.imgTeamEight).map { activity.findViewById(it).isShown })
        assertEquals(listOf(true, false), listOf(R.id.imgTeamSeven, R.id.txtLabelTeamSeven).map { activity.findViewById(it).isShown })
    }

    @Test
    fun goalsInPlayOffsShowTheRoundsOrSayTheyHaveNotStarted() {
        val liga = Screen.launch()
        liga.choose(R.id.nav_goals_by_playoffs)
        // The default league has no playoff goals either, so the same message appears.
        flashbarShown(liga, "Aún no inicia la liguilla")

        val activity = ascenso()
        activity.choose(R.id.nav_goals_by_playoffs)
        // Four games are consistent with these averages: 8 / 4 = 2.0, 5 / 4 = 1.25 and 13 / 4 =
        // 3.25. The 2.0 shows that the averages are not padded to two decimals.
        assertEquals(listOf(listOf("Jornada", "GL", "Prom. L", "GV", "Prom. V", "Goles", "Prom.", "4tos - Ida", "8", "2.0", "5", "1.25", "13", "3.25")),
            Screen.rows(activity, R.id.rcvGoalsByPO, 1))
    }
}
