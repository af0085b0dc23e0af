/*
 * Shows one team's game calendar for one tournament in a list, with the toolbar and status bar
 * tinted for that team. onCreate reads the team id, the tournament id and the team name from the
 * launching intent and styles the toolbar. When the network is up, it calls request, which fetches
 * the calendar off the main thread and hands the games to CalendarTeamAdapter on the main thread.
 * The loading indicator is shown before the call and hidden on completion or error, and onDestroy
 * disposes the pending call.
 */
package mx.solnetia.miliga.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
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
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.config.ToolbarTeam
import mx.solnetia.miliga.models.CalendarTeam
import mx.solnetia.miliga.ui.adapters.CalendarTeamAdapter

class CalendarTeamActivity : AppCompatActivity() {

  @Inject lateinit var futmex: FutMexService
  @Inject lateinit var ctx: Context

  @BindView(R.id.toolbarCalendarTeam) lateinit var toolbarCalendarTeam: Toolbar
  @BindView(R.id.aviCalendarTeam) lateinit var aviCalendarTeam: AVLoadingIndicatorView
  @BindView(R.id.rcvCalendarTeam) lateinit var rcvCalendarTeam: RecyclerView

  private var disposable: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_calendar_team)
    // Binding and injection both come before any use of the views, ctx or futmex below, because a
    // lateinit field read before it is set throws.
    ButterKnife.bind(this)
    (application as App).futMexComponent.inject(this)

    val idTeam = intent.getStringExtra(Params.ID_TEAM_SELECT)
    val idTournament = intent.getStringExtra(Params.TOURNAMENT_SELECT)
    // An id that ToolbarTeam doesn't know gets its default style: team -1, the primary colours and
    // a white back arrow.
    val style = ToolbarTeam.getStyleForTeam(idTeam)

    setSupportActionBar(toolbarCalendarTeam)
    title = intent.getStringExtra(Params.TEAM_SELECT)
    toolbarCalendarTeam.setTitleTextColor(ContextCompat.getColor(this, style.textColor))
    toolbarCalendarTeam.setBackgroundColor(ContextCompat.getColor(this, style.backgroundColor))
    toolbarCalendarTeam.setNavigationIcon(style.iconBack)
    toolbarCalendarTeam.setNavigationOnClickListener { finish() }
    window.statusBarColor = ContextCompat.getColor(this, style.backgroundColorDark)

    rcvCalendarTeam.layoutManager = LinearLayoutManager(ctx)

    // Offline, nothing is requested and the list stays without an adapter.
    if (NetworkUtils.isNetworkConnected()) {
      request(idTeam, idTournament, style)
    } else {
      Toast.makeText(this, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
    }
  }

  @SuppressLint("CheckResult")
  private fun request(idTeam: String, idTournament: String, style: ToolbarTeam) {
    aviCalendarTeam.visibility = View.VISIBLE
    aviCalendarTeam.show()
    // Keeping the Disposable lets onDestroy cancel the call, so an answer that arrives after the
    // screen closes does not touch its views.
    disposable = futmex.getCalendarTeam(idTeam, idTournament)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<List<CalendarTeam>>() {
          override fun onNext(games: List<CalendarTeam>) {
            // Each emitted list replaces the adapter; the indicator is hidden in onComplete, not
            // here.
            rcvCalendarTeam.adapter = CalendarTeamAdapter(games, ctx, style)
          }

          override fun onError(e: Throwable) {
            e.printStackTrace()
            aviCalendarTeam.hide()
            Toast.makeText(this@CalendarTeamActivity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
          }

          override fun onComplete() {
            aviCalendarTeam.hide()
          }
        })
  }

  override fun onDestroy() {
    super.onDestroy()
    disposable?.dispose()
  }

}
