/*
 * Shows the playoff goals, grouped by week, for the league and tournament given as fragment
 * arguments. newInstance puts both values in the arguments Bundle, and onCreate injects the
 * context and the service through the application's component. onCreateView binds the views, then
 * either asks the service for the list or rebuilds it from the saved state. The request runs on
 * the io scheduler and delivers on the main thread; each result is kept in data and given a fresh
 * adapter. data is written to the saved state so that a recreated view can show the list without a
 * new request.
 */
package mx.solnetia.miliga.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.andrognito.flashbar.Flashbar
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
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
import mx.solnetia.miliga.models.GoalsByWeek
import mx.solnetia.miliga.ui.adapters.GoalsByWeekAdapter
import mx.solnetia.miliga.ui.extensions.notNull

class GoalsPlayOffFragment : Fragment() {

    //Injects
    @Inject
    lateinit var ctx: Context

    @Inject
    lateinit var futmex: FutMexService

    //Injects views
    @BindView(R.id.rcvGoalsByPO)
    lateinit var rcvGoalsByPO: RecyclerView

    @BindView(R.id.aviPO)
    lateinit var aviPO: AVLoadingIndicatorView

    @BindView(R.id.containerGoalsByPO)
    lateinit var containerGoalsByPO: ScrollView

    @BindView(R.id.lnlContainerInfo)
    lateinit var lnlContainerInfo: LinearLayout

    //Declare variables
    private var league: String? = null
    private var tournament: String? = null

    private var goalsByWeekAdapter: GoalsByWeekAdapter? = null
    /**
     * Starts empty, so saving state before any response arrives still writes an empty list.
     */
    private var data: List<GoalsByWeek> = arrayListOf()

    //aviso
    private var flashbar: Flashbar? = null
    /**
     * Holds the single request subscription; it is disposed in onDestroy, not when the view is
     * destroyed.
     */
    private var disposable: Disposable? = null

    companion object {
        private const val TAG = "GoalsPlayOffFragment"
        private const val KEY_GOAL_BY_PLAY_OFF = "goalsPlayOff"

        /**
         * Both values go in as Serializable, and onCreateView reads them back with casts to
         * String.
         */
        fun newInstance(league: String, tournament: String): GoalsPlayOffFragment {
            val arg = Bundle()
            arg.putSerializable(Params.LEAGUE_SELECT, league)
            arg.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            val fragment = GoalsPlayOffFragment()
            fragment.arguments = arg

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity!!.application as App).futMexComponent.inject(this)
        // Keeps this instance, with its fields, through activity recreation; the view is still
        // inflated again.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_goals_play_off, container, false)
        ButterKnife.bind(this, view)
        // Hidden until request calls showLoading.
        aviPO.visibility = View.GONE

        // When offline, league and tournament are never read, so the list stays empty and only the
        // toast appears.
        if (NetworkUtils.isNetworkConnected()) {
            league = arguments?.getSerializable(Params.LEAGUE_SELECT) as String
            tournament = arguments?.getSerializable(Params.TOURNAMENT_SELECT) as String

            rcvGoalsByPO.setHasFixedSize(true)
            // On first creation goalsByWeekAdapter is still null, so the list has no adapter until
            // setupListGoalsByWeek runs.
            rcvGoalsByPO.adapter = goalsByWeekAdapter

            // No saved state means first creation, so the data comes from the network; otherwise
            // the list is rebuilt from the stored data.
            if (savedInstanceState == null) {
                request()
            } else {

                data = savedInstanceState.getSerializable(KEY_GOAL_BY_PLAY_OFF) as ArrayList<GoalsByWeek>
                setupListGoalsByWeek(data)
            }
        } else {
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }

        // Posting waits until after layout, so fullScroll works on measured content and scrolls to
        // the bottom.
        containerGoalsByPO.post { containerGoalsByPO.fullScroll(View.FOCUS_DOWN) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after onCreateView, which may already have attached an adapter; the list only lays
        // out once it has both.
        val linearLayoutManager = LinearLayoutManager(ctx)
        rcvGoalsByPO.layoutManager = linearLayoutManager
    }

    //Requests
    @SuppressLint("CheckResult")
    private fun request() {
        //Show loading
        showLoading()
        //Request gets goals by playoffs
        disposable = futmex.getGoalsByPlayOffs(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<GoalsByWeek>>() {
                    // Each emission replaces data, so the saved state always holds the latest list
                    // shown.
                    override fun onNext(t: List<GoalsByWeek>) {
                        //Keep the received data
                        data = t
                        //Content list of goals by playoffs
                        setupListGoalsByWeek(t)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        hideLoading()

                        // A 404 is taken to mean the playoffs have no data yet and shows the
                        // bottom alert; any other error shows the generic connection toast.
                        if (e is HttpException && e.code() == 404) {
                            flashbar = alertFlashbar()
                            flashbar!!.show()
                        } else {
                            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Hides the indicator on success; on error, onError hides it instead.
                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    /**
     * Builds a new adapter on each call rather than updating the old one, then attaches it to the
     * list.
     */
    private fun setupListGoalsByWeek(goalsByWeekList: List<GoalsByWeek>) {
        goalsByWeekAdapter = GoalsByWeekAdapter(goalsByWeekList, ctx)
        rcvGoalsByPO.adapter = goalsByWeekAdapter
        goalsByWeekAdapter!!.notifyDataSetChanged()
    }

    /////////////////////////////////////////////
    // LifeCyclers | Override Method | InstanceState
    /////////////////////////////////////////////
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the list shown last, whether it came from the network or from earlier saved
        // state.
        outState.putParcelableArrayList(KEY_GOAL_BY_PLAY_OFF, data as ArrayList<GoalsByWeek>)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending callbacks, which would otherwise touch views and this fragment after
        // destruction.
        disposable?.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // notNull runs the block only when there is saved state, so the list is rebuilt here again
        // after onCreateView has already done so.
        savedInstanceState.notNull {
            //Update view with a data saved | Request not call
            data = savedInstanceState!!.getSerializable(KEY_GOAL_BY_PLAY_OFF) as ArrayList<GoalsByWeek>
            setupListGoalsByWeek(data)
        }
    }

    ////////////////////////////////
    //AVLoadingIndicatorView | Loading
    ////////////////////////////////
    private fun showLoading() {
        aviPO.visibility = View.VISIBLE
        aviPO.show()
    }

    private fun hideLoading() {
        // Hides the indicator only when it is currently on screen.
        if (aviPO.isShown) {
            aviPO.hide()
        }
    }

    //////////////////////////////
    // Alerts
    //////////////////////////////
    //Flashbar alert no data api
    private fun alertFlashbar(): Flashbar {
        // The alert sits at the bottom and lasts 2000 ms.
        return Flashbar.Builder(activity)
                .gravity(Flashbar.Gravity.BOTTOM)
                .message("Aún no inicia la liguilla")
                .duration(2000)
                .backgroundColorRes(R.color.colorAccent)
                .build()
    }
}
