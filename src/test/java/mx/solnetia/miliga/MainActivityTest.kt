/*
 * Robolectric tests that run MainActivity against the local FutMex server that Screen starts, and
 * check what the user sees. They cover Home's title and dashboard before and after a rotation, and
 * that every Home tile and drawer item opens the right fragment with the right arguments. They
 * also check that switching league reloads the tournament and Home, and the message shown without
 * a network. Screen.launch and Screen.waitFor run the main looper until the screen settles, so no
 * check depends on a fixed delay.
 */
package mx.solnetia.miliga

import android.content.Context
import android.net.ConnectivityManager
import android.support.v4.view.GravityCompat
import mx.solnetia.miliga.Screen.choose
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.config.StatisticsType
import mx.solnetia.miliga.ui.activities.MainActivity
import mx.solnetia.miliga.ui.fragments.CalendarFragment
import mx.solnetia.miliga.ui.fragments.DefensiveFragment
import mx.solnetia.miliga.ui.fragments.GLVTableFragment
import mx.solnetia.miliga.ui.fragments.GoalsByWeekFragment
import mx.solnetia.miliga.ui.fragments.GoalsPlayOffFragment
import mx.solnetia.miliga.ui.fragments.HomeFragment
import mx.solnetia.miliga.ui.fragments.OfensiveFragment
import mx.solnetia.miliga.ui.fragments.PlayOffsFragment
import mx.solnetia.miliga.ui.fragments.TeamsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Reading serverUrl starts the server and sets the futmex.url property once per JVM, before
     * any activity makes its first request.
     */
    @Before
    fun startServer() {
        Screen.serverUrl
    }

    /**
     * Lists the visible texts under the container in layout order: each tile's title followed by
     * the team names that tile shows.
     */
    private fun dashboard(activity: MainActivity) = Screen.texts(activity.findViewById(R.id.container))

    /** The screen that the container shows: its class and the arguments it was opened with. */
    private fun shown(activity: MainActivity): List<Any?> {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        // getSerializable returns null for a key that the fragment's newInstance didn't set. The
        // expected lists use that null to mark a missing argument, such as the league of
        // PlayOffsFragment.
        val args = fragment.arguments
        return listOf(fragment.javaClass, args.getSerializable(Params.LEAGUE_SELECT),
            args.getSerializable(Params.TOURNAMENT_SELECT), args.getSerializable(Params.TABLE_SELECT))
    }

    @Test
    fun homeShowsTheCurrentTournamentAndItsDashboard() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = Screen.launch(controller)
        // Liga MX's current tournament is named "Apertura 2018" on the test server, and the
        // toolbar shows it because MainActivity sets the title.
        assertEquals("Apertura 2018", Screen.title(activity, R.id.toolbar))
        val expected = listOf("Equipos", "Calendario",
            "Tabla general", "Puebla", "Tigres UANL",
            "Tabla local", "Veracruz", "Lobos BUAP",
            "Tabla visitante", "Puebla", "Tigres UANL",
            "Ofensiva", "Veracruz", "Tigres UANL",
            "Defensiva", "Puebla", "Tigres UANL",
            "Goles por jornada", "Liguilla")
        assertEquals(expected, dashboard(activity))

        // a rotation recreates Home, which shows the dashboard again
        controller.recreate()
        // controller.get() returns the new activity after recreate, so each check reads it again
        // rather than keeping the old one.
        Screen.waitFor("the dashboard after rotation") { Screen.text(controller.get(), R.id.txtLeader).isNotEmpty() }
        assertEquals("Apertura 2018", Screen.title(controller.get(), R.id.toolbar))
        assertEquals(expected, dashboard(controller.get()))
    }

    @Test
    fun homeTilesAndDrawerItemsOpenTheirScreens() {
        val activity = Screen.launch()
        // Home's arguments are league "1" (Liga MX) and tournament "71", with no table type.
        val home = listOf(HomeFragment::class.java, "1", "71", null)
        // Each entry pairs a Home tile (null where Home has none) with a drawer item and the
        // screen that both should open.
        val screens = listOf(
            Triple(R.id.lnlTeams, R.id.nav_teams, listOf(TeamsFragment::class.java, "1", "71", null)),
            Triple(R.id.lnlCalendar, R.id.nav_calendar, listOf(CalendarFragment::class.java, "1", "71", null)),
            Triple(R.id.lnlGeneral, R.id.nav_general_table, listOf(GLVTableFragment::class.java, "1", "71", StatisticsType.GENERAL_TABLE)),
            Triple(R.id.lnlLocal, R.id.nav_local_table, listOf(GLVTableFragment::class.java, "1", "71", StatisticsType.LOCAL_TABLE)),
            Triple(R.id.lnlVisitor, R.id.nav_visitor_table, listOf(GLVTableFragment::class.java, "1", "71", StatisticsType.VISITOR_TABLE)),
            Triple(R.id.lnlOfensive, R.id.nav_offensive, listOf(OfensiveFragment::class.java, "1", "71", null)),
            Triple(R.id.lnlDefensive, R.id.nav_defensive, listOf(DefensiveFragment::class.java, "1", "71", null)),
            Triple(R.id.lnlGoalWeek, R.id.nav_goals_by_week, listOf(GoalsByWeekFragment::class.java, "1", "71", null)),
            Triple(R.id.lnlPlayoffs, R.id.nav_playoffs, listOf(PlayOffsFragment::class.java, null, "71", null)),
            Triple(null, R.id.nav_goals_by_playoffs, listOf(GoalsPlayOffFragment::class.java, "1", "71", null)))
        for ((tile, item, screen) in screens) {
            if (tile != null) {
                // Tiles are clicked from Home, so the test first goes back to Home through the
                // drawer and checks that it is shown.
                activity.choose(R.id.nav_home)
                assertEquals(home, shown(activity))
                activity.findViewById(tile).performClick()
                Screen.waitFor("the screen of tile $tile") { shown(activity) == screen }
            }
            // Opening the drawer without animation leaves it open at once, so choosing an item
            // acts on an open drawer, as a tap would.
            activity.drawerMain.openDrawer(GravityCompat.START, false)
            activity.choose(item)
            Screen.waitFor("the screen of drawer item $item") { shown(activity) == screen }
            // Robolectric draws no frames: settle the drawer's slide as drawing does
            Screen.waitFor("the drawer to close") {
                activity.drawerMain.computeScroll()
                !activity.drawerMain.isDrawerOpen(GravityCompat.START)
            }
            // Liga MX's liguilla screens say that it has not started: let them answer before leaving them
            val indicator = mapOf(PlayOffsFragment::class.java to R.id.aviPlayOffs, GoalsPlayOffFragment::class.java to R.id.aviPO)[screen[0]]
            // isShown turns false once the indicator is hidden, so this waits for the request that
            // the screen started to finish.
            if (indicator != null) Screen.waitFor("the liguilla's answer") { !activity.findViewById(indicator).isShown }
        }
    }

    @Test
    fun switchingLeagueReloadsTheTournamentAndHome() {
        val activity = Screen.launch()
        // choose runs changeLeague, so the wait covers the new tournament request and Home's own
        // requests.
        activity.choose(R.id.nav_ascenso_mx)
        Screen.waitFor("Ascenso MX's dashboard") { Screen.text(activity, R.id.txtLeader) == "Cafetaleros de Tapachula" }
        assertEquals("Ascenso MX Apertura 2018", Screen.title(activity, R.id.toolbar))
        // Ascenso MX is league "4" and its tournament is "72".
        assertEquals(listOf(HomeFragment::class.java, "4", "72", null), shown(activity))
        assertEquals(listOf("Equipos", "Calendario",
            "Tabla general", "Cafetaleros de Tapachula", "Tampico Madero",
            "Tabla local", "Atlante", "FC Juárez",
            "Tabla visitante", "Correcaminos UAT", "Tampico Madero",
            "Ofensiva", "Cafetaleros de Tapachula", "Celaya",
            "Defensiva", "Atlético Zacatepec", "Tampico Madero",
            "Goles por jornada", "Liguilla"), dashboard(activity))

        activity.choose(R.id.nav_teams)
        // The teams screen opens at once because the tournament is already known, and choose has
        // already idled the looper that runs the commit.
        assertEquals(listOf(TeamsFragment::class.java, "4", "72", null), shown(activity))

        // Going back to Liga MX loads its tournament from the server again.
        activity.choose(R.id.nav_liga_mx)
        Screen.waitFor("Liga MX's dashboard") { Screen.text(activity, R.id.txtLeader) == "Puebla" }
        assertEquals("Apertura 2018", Screen.title(activity, R.id.toolbar))
        assertEquals(listOf(HomeFragment::class.java, "1", "71", null), shown(activity))
    }

    @Test
    fun withoutNetworkTheAppSaysSo() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without an active network, loadTournament shows the toast and returns before it shows
        // the indicator or any fragment.
        shadowOf(manager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Sin conexión a internet", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.aviHome.isShown)
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.container))
    }
}
