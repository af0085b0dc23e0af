/*
 * Fetches a goals-by-week list for the league and tournament passed in as arguments and shows it
 * in a RecyclerView inside a ScrollView. newInstance stores both keys in the arguments bundle, and
 * onCreate injects the service and context. onCreateView binds the views, reads the arguments,
 * then either calls request or restores the list from saved state. request runs the service call
 * off the main thread and passes each result to setupListGoalsByWeek. The latest list is kept in
 * data so onSaveInstanceState can store it, and onDestroy disposes of the subscription.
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

class GoalsByWeekFragment : Fragment() {

    /**
     * Bound by ButterKnife.bind in onCreateView, so no view field may be read before that call.
     */
    @BindView(R.id.aviGW)
    lateinit var aviGW: AVLoadingIndicatorView
    @BindView(R.id.rcvGoalsByWeek) lateinit var rcvGoalsByWeek: RecyclerView
    @BindView(R.id.containerGoalsByWeek) lateinit var containerGoalsByWeek: ScrollView

    /**
     * Filled by the component injection in onCreate, which must run before request or
     * setupListGoalsByWeek use these.
     */
    @Inject lateinit var futmex: FutMexService
    @Inject lateinit var ctx: Context

    /**
     * Both are read from the arguments only when the network check passes, and request asserts
     * both with !!.
     */
    private var league: String? = null
    private var tournament: String? = null

    private var flashbar : Flashbar? = null
    /**
     * Keeps the running request's subscription so onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    private var goalsWeekAdapter: GoalsByWeekAdapter? = null

    /**
     * Holds the last list received or restored, starting empty, and is what gets saved for
     * recreation.
     */
    private var data: List<GoalsByWeek> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as App).futMexComponent.inject(this)
        // Keeps this fragment instance, with its fields, across configuration changes such as
        // rotation.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_goals_by_week, container, false)

        ButterKnife.bind(this, view)

        // The indicator starts hidden, and only showLoading makes it visible when a request
        // starts.
        aviGW.visibility = View.GONE
        if(NetworkUtils.isNetworkConnected()){
            // Get argument
            league = this.arguments.getSerializable(Params.LEAGUE_SELECT) as String
            tournament = this.arguments.getSerializable(Params.TOURNAMENT_SELECT) as String

            rcvGoalsByWeek.setHasFixedSize(true)
            rcvGoalsByWeek.adapter = goalsWeekAdapter
            // A fresh creation fetches from the service, while a recreated view reuses the saved
            // list without a new call.
            if(savedInstanceState == null){
                request()
            } else {
                data = savedInstanceState.getSerializable(KEY_GOAL_BY_WEEK) as ArrayList<GoalsByWeek>
                setupListGoalsByWeek(data)
            }
        }else{
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }

        // Auto scroll down
        containerGoalsByWeek.post {
            containerGoalsByWeek.fullScroll(View.FOCUS_DOWN)
        }

        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is attached here, after onCreateView has bound rcvGoalsByWeek.
        val manager = LinearLayoutManager(ctx)
        rcvGoalsByWeek.layoutManager = manager
    }

    @SuppressLint("CheckResult")
    private fun request(){
        showLoading()
        // The call runs on the io scheduler, and callbacks come back on the main thread so they
        // can touch views.
        disposable = futmex.getGoalsByWeek(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<GoalsByWeek>>(){
                    // Each emission replaces data and rebuilds the list from scratch.
                    override fun onNext(t: List<GoalsByWeek>) {
                        data = t
                        setupListGoalsByWeek(t)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        hideLoading()
                        // An HTTP 404 shows the flashbar, and any other failure, including
                        // non-HTTP errors, shows the connection toast.
                        if(e is HttpException && e.code() == 404){
                            flashbar = alertFlashbar()
                            flashbar!!.show()
                        } else {
                            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onComplete() {
                        // The indicator is hidden on completion or error, not after each onNext.
                        hideLoading()
                    }
                })
    }

    private fun setupListGoalsByWeek(goalsByWeekList: List<GoalsByWeek>){
        // A new adapter is built for every list rather than the existing one being updated.
        goalsWeekAdapter = GoalsByWeekAdapter(goalsByWeekList, ctx)
        rcvGoalsByWeek.adapter = goalsWeekAdapter
        goalsWeekAdapter!!.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState!!.putParcelableArrayList(KEY_GOAL_BY_WEEK, data as ArrayList<GoalsByWeek>)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops further callbacks from a request that is still running after the
        // fragment is destroyed.
        disposable?.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState.notNull {
            data = savedInstanceState!!.getSerializable(KEY_GOAL_BY_WEEK) as ArrayList<GoalsByWeek>
            setupListGoalsByWeek(data)
        }
    }

    private fun showLoading(){
        aviGW.visibility = View.VISIBLE
        aviGW.show()
    }

    private fun hideLoading(){
        // Hides only when the indicator and its ancestors are currently visible.
        if(aviGW.isShown){
            aviGW.hide()
        }
    }

    private fun  alertFlashbar(): Flashbar {
        // Builds a flashbar at the bottom with the accent background that stays for 2000 ms.
        return Flashbar.Builder(activity)
                .gravity(Flashbar.Gravity.BOTTOM)
                .message("Aún no inicia el torneo")
                .duration(2000)
                .backgroundColorRes(R.color.colorAccent)
                .build()
    }

    companion object {

        private const val TAG = "GoalsByWeekFragment"
        private const val KEY_GOAL_BY_WEEK = "goalsByWeek"

        /**
         * Stores league and tournament under the same Params keys that onCreateView reads back.
         */
        fun newInstance(league: String, tournament: String) : GoalsByWeekFragment {
            val bundle = Bundle()
            bundle.putSerializable(Params.LEAGUE_SELECT, league)
            bundle.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            val goalsByWeekFragment = GoalsByWeekFragment()
            goalsByWeekFragment.arguments = bundle
            return goalsByWeekFragment
        }
    }
}
