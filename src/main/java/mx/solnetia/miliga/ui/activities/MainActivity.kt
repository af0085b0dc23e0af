/*
 * Hosts the app's drawer and swaps one screen at a time into R.id.container for the current league
 * and tournament. loadTournament asks the service for the league's tournaments, keeps the first
 * one as current and then shows Home. showMenu builds the fragment for a menu value from league
 * and tournament and replaces the container's content. Drawer items and the HomeFragment tile
 * callbacks all end in showMenu, while the two league items go through changeLeague, which clears
 * the tournament and loads it again. league, tournament, tournamentName and currentItem survive
 * recreation through the saved-state Bundle.
 */
package mx.solnetia.miliga.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.app.Fragment
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.wang.avi.AVLoadingIndicatorView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mx.solnetia.miliga.App
import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.FutMexService
import mx.solnetia.miliga.app.NetworkUtils
import mx.solnetia.miliga.config.Leagues
import mx.solnetia.miliga.config.MenusHome
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.config.StatisticsType
import mx.solnetia.miliga.models.Tournament
import mx.solnetia.miliga.ui.fragments.CalendarFragment
import mx.solnetia.miliga.ui.fragments.DefensiveFragment
import mx.solnetia.miliga.ui.fragments.GLVTableFragment
import mx.solnetia.miliga.ui.fragments.GoalsByWeekFragment
import mx.solnetia.miliga.ui.fragments.GoalsPlayOffFragment
import mx.solnetia.miliga.ui.fragments.HomeFragment
import mx.solnetia.miliga.ui.fragments.OfensiveFragment
import mx.solnetia.miliga.ui.fragments.PlayOffsFragment
import mx.solnetia.miliga.ui.fragments.TeamsFragment

class MainActivity : AppCompatActivity(), HomeFragment.HomeFragmentCallback,
    NavigationView.OnNavigationItemSelectedListener {

  @Inject lateinit var futmex: FutMexService
  @Inject lateinit var ctx: Context

  @BindView(R.id.drawerMain) lateinit var drawerMain: DrawerLayout
  @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
  @BindView(R.id.navigationView) lateinit var navigationView: NavigationView
  @BindView(R.id.aviHome) lateinit var aviHome: AVLoadingIndicatorView

  /**
   * league starts at Liga MX. tournament stays null until loadTournament's answer arrives, and
   * while it is null showMenu does nothing.
   */
  private var league: String = Leagues.LIGA_MX
  private var tournament: String? = null
  private var tournamentName: String? = null
  private var currentItem = MenusHome.HOME
  private var disposable: Disposable? = null

  /**
   * Maps each drawer item id to its menu value. The two league items are handled before this map
   * is read and are not in it.
   */
  private val menuItems = mapOf(
      R.id.nav_home to MenusHome.HOME,
      R.id.nav_teams to MenusHome.TEAMS,
      R.id.nav_calendar to MenusHome.CALENDAR,
      R.id.nav_general_table to MenusHome.GENERAL_TABLE,
      R.id.nav_local_table to MenusHome.LOCALE_TABLE,
      R.id.nav_visitor_table to MenusHome.VISITOR_TABLE,
      R.id.nav_offensive to MenusHome.OFFENSIVE,
      R.id.nav_defensive to MenusHome.DEFENSIVE,
      R.id.nav_goals_by_week to MenusHome.GOALS_BY_WEEK,
      R.id.nav_playoffs to MenusHome.NOW_PLAYOFFS,
      R.id.nav_goals_by_playoffs to MenusHome.GOALS_BY_PLAYOFFS
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    ButterKnife.bind(this)
    (application as App).futMexComponent.inject(this)

    setSupportActionBar(toolbar)
    val toggle = ActionBarDrawerToggle(this, drawerMain, toolbar, R.string.open_drawer, R.string.close_drawer)
    drawerMain.addDrawerListener(toggle)
    toggle.syncState()
    navigationView.setNavigationItemSelectedListener(this)

    // A fresh start loads the tournament. On recreation the fragment manager restores the
    // container's fragment itself, so only the fields and the title are restored. A load runs
    // again only if the saved tournament was still null.
    if (savedInstanceState == null) {
      loadTournament()
    } else {
      league = savedInstanceState.getString(Params.CURRENT_LEAGUE)
      tournament = savedInstanceState.getString(Params.CURRENT_TOURNAMENT)
      tournamentName = savedInstanceState.getString(Params.CURRENT_TOURNAMENT_NAME)
      currentItem = savedInstanceState.getInt(Params.CURRENT_ITEM_MENU_BURGER)
      title = tournamentName
      if (tournament == null) loadTournament()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    disposable?.dispose()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(Params.CURRENT_LEAGUE, league)
    outState.putString(Params.CURRENT_TOURNAMENT, tournament)
    outState.putString(Params.CURRENT_TOURNAMENT_NAME, tournamentName)
    outState.putInt(Params.CURRENT_ITEM_MENU_BURGER, currentItem)
  }

  @SuppressLint("CheckResult")
  private fun loadTournament() {
    if (!NetworkUtils.isNetworkConnected()) {
      Toast.makeText(this, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
      return
    }
    aviHome.visibility = View.VISIBLE
    aviHome.show()
    // Cancelling the previous request keeps a slower answer for the league left behind from
    // overwriting the one just chosen.
    disposable?.dispose()
    disposable = futmex.getTournament(league)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<List<Tournament>>() {
          override fun onNext(tournaments: List<Tournament>) {
            // Only the first tournament in the list is used; on the test server Liga MX's first is
            // "71", named "Apertura 2018".
            val current = tournaments[0]
            tournament = current.idTorneo
            tournamentName = current.torneo
            title = tournamentName
            // Showing Home here, after tournament is set, is what puts up the first screen;
            // offline, loadTournament returns before this and the container stays empty.
            showMenu(MenusHome.HOME)
          }

          override fun onError(e: Throwable) {
            e.printStackTrace()
            aviHome.hide()
            Toast.makeText(this@MainActivity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
          }

          override fun onComplete() {
            aviHome.hide()
          }
        })
  }

  private fun showMenu(item: Int) {
    // Until a tournament is known (on the first load, or just after changeLeague), taps are
    // ignored rather than opening a screen without one.
    val tournament = this.tournament ?: return
    val fragment: Fragment = when (item) {
      MenusHome.TEAMS -> TeamsFragment.newInstance(league, tournament)
      MenusHome.CALENDAR -> CalendarFragment.newInstance(league, tournament)
      MenusHome.GENERAL_TABLE -> GLVTableFragment.newInstance(league, tournament, StatisticsType.GENERAL_TABLE)
      MenusHome.LOCALE_TABLE -> GLVTableFragment.newInstance(league, tournament, StatisticsType.LOCAL_TABLE)
      MenusHome.VISITOR_TABLE -> GLVTableFragment.newInstance(league, tournament, StatisticsType.VISITOR_TABLE)
      MenusHome.OFFENSIVE -> OfensiveFragment.newInstance(league, tournament)
      MenusHome.DEFENSIVE -> DefensiveFragment.newInstance(league, tournament)
      MenusHome.GOALS_BY_WEEK -> GoalsByWeekFragment.newInstance(league, tournament)
      // The playoffs screen gets only the tournament, so its arguments carry no league.
      MenusHome.NOW_PLAYOFFS -> PlayOffsFragment.newInstance(tournament)
      MenusHome.GOALS_BY_PLAYOFFS -> GoalsPlayOffFragment.newInstance(league, tournament)
      else -> HomeFragment.newInstance(league, tournament)
    }
    // currentItem is set only after a fragment is built, and onSaveInstanceState saves it.
    currentItem = item
    supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // getValue throws NoSuchElementException for an id missing from menuItems, so every other
    // drawer item needs an entry there.
    when (item.itemId) {
      R.id.nav_liga_mx -> changeLeague(Leagues.LIGA_MX)
      R.id.nav_ascenso_mx -> changeLeague(Leagues.ASCENSO_MX)
      else -> showMenu(menuItems.getValue(item.itemId))
    }
    drawerMain.closeDrawer(GravityCompat.START)
    return true
  }

  private fun changeLeague(league: String) {
    this.league = league
    // Clearing tournament before reloading blocks showMenu until the new league's tournament
    // arrives, and makes a recreation in between load it again.
    tournament = null
    loadTournament()
  }

  /**
   * HomeFragment's tile callbacks. None of them opens GOALS_BY_PLAYOFFS; that screen comes only
   * from the drawer.
   */
  override fun clickTeams() = showMenu(MenusHome.TEAMS)

  override fun clickCalendar() = showMenu(MenusHome.CALENDAR)

  override fun clickGeneral() = showMenu(MenusHome.GENERAL_TABLE)

  override fun clickLocal() = showMenu(MenusHome.LOCALE_TABLE)

  override fun clickVisitor() = showMenu(MenusHome.VISITOR_TABLE)

  override fun clickOfensive() = showMenu(MenusHome.OFFENSIVE)

  override fun clickDefensive() = showMenu(MenusHome.DEFENSIVE)

  override fun clickGoalWeek() = showMenu(MenusHome.GOALS_BY_WEEK)

  override fun clickPlayoffs() = showMenu(MenusHome.NOW_PLAYOFFS)

}
