/*
 * Shows a two-column grid of teams for a league and tournament passed in as fragment arguments.
 * newInstance stores both strings, and onCreateView reads them back only when the network is
 * connected. It then either fetches teams through the injected service or rebuilds the list from
 * saved state. The fetch runs on an IO thread and delivers results on the main thread, where each
 * emitted list replaces data and a new TeamsAdapter. Injection in onCreate must happen before
 * onCreateView uses futmex and ctx, and the subscription is disposed in onDestroy.
 */
package mx.solnetia.miliga.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import mx.solnetia.miliga.models.Team
import mx.solnetia.miliga.ui.adapters.TeamsAdapter
import mx.solnetia.miliga.ui.extensions.notNull

class TeamsFragment : Fragment() {

    companion object {
        private const val TAG = "TeamsFragment"
        private val KEY_TEAMS = "teams"

        /**
         * Both values are stored with putSerializable under the same Params keys that onCreateView
         * reads them back with.
         */
        fun newInstance(league: String, tournament: String): TeamsFragment {
            val args = Bundle()
            args.putSerializable(Params.LEAGUE_SELECT, league)
            args.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            val fragment = TeamsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var futmex: FutMexService

    @Inject
    lateinit var ctx: Context

    @BindView(R.id.rcvTeams)
    lateinit var rcvTeams: RecyclerView

    @BindView(R.id.aviTeams)
    lateinit var aviTeams: AVLoadingIndicatorView

    @BindView(R.id.rllTeams)
    lateinit var rllTeams: LinearLayout

    private var teamsAdapter: TeamsAdapter? = null
    private var disposable: Disposable? = null
    private var data: List<Team> = mutableListOf()
    private var league: String? = null
    private var tournament: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as App).futMexComponent.inject(this)
        // retainInstance keeps this object, with its data, adapter and subscription, across
        // configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_teams, container, false)
        ButterKnife.bind(this, view)

        // Stays hidden until loadRequest calls showLoading.
        aviTeams.visibility = View.GONE

        // Without a connection the arguments are not read and the list is not filled, so only the
        // toast appears.
        if (NetworkUtils.isNetworkConnected()) {
            league = arguments.getSerializable(Params.LEAGUE_SELECT) as String
            tournament = arguments.getSerializable(Params.TOURNAMENT_SELECT) as String

            rcvTeams.setHasFixedSize(true)
            // On first creation teamsAdapter is still null; on a retained instance this reattaches
            // the previous adapter to the new RecyclerView.
            rcvTeams.adapter = teamsAdapter

            // A null bundle means a fresh start, so the teams are requested; otherwise the list
            // saved under KEY_TEAMS is shown without a network call.
            if (savedInstanceState == null) {
                loadRequest()
            } else {
                data = savedInstanceState.getSerializable(KEY_TEAMS) as ArrayList<Team>
                setupListTeams(data)
            }
        } else {
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns, set once onCreateView has bound rcvTeams.
        val gridLayoutManager = GridLayoutManager(ctx, 2)
        rcvTeams.layoutManager = gridLayoutManager
    }

    @SuppressLint("CheckResult")
    private fun loadRequest() {
        showLoading()

        // The !! needs league and tournament to have been read in onCreateView, which happens only
        // on the connected path.
        disposable = futmex.getTeams(this.league!!, this.tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Team>>() {
                    override fun onComplete() {
                        aviTeams.hide()
                    }

                    // Each emission replaces data, so onSaveInstanceState saves the latest list.
                    override fun onNext(value: List<Team>) {
                        data = value
                        setupListTeams(value)
                    }

                    // onComplete is not called after an error, so the indicator is hidden here as
                    // well.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        aviTeams.hide()
                    }
                })
    }

    private fun setupListTeams(teamList: List<Team>) {
        // A new adapter is built on every call instead of updating the existing one.
        teamsAdapter = TeamsAdapter(teamList, ctx)
        rcvTeams.adapter = teamsAdapter
        teamsAdapter!!.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Before any load, data is the initial empty list, so an empty list is saved.
        outState!!.putParcelableArrayList(KEY_TEAMS, data as ArrayList<Team>)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops results from reaching a fragment being destroyed; disposable is null if no request
        // was started.
        disposable?.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so with saved state the list is rebuilt again from the
        // same bundle entry.
        savedInstanceState.notNull {
            data = savedInstanceState!!.getSerializable(KEY_TEAMS) as ArrayList<Team>
            setupListTeams(data)
        }
    }

    private fun showLoading() {
        // VISIBLE is set first because onCreateView set the indicator to GONE.
        with(aviTeams) {
            visibility = View.VISIBLE
            show()
        }
    }
}
