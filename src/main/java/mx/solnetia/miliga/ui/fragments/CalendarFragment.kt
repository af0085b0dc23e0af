/*
 * Shows the match calendar for one league and tournament, which newInstance passes as arguments.
 * onCreate injects the API service and context and keeps the instance across configuration
 * changes. onCreateView binds the views, reads the arguments and starts the request only if none
 * was made yet. The response is converted to weeks on the main thread, given to a new
 * CalendarWeekAdapter, and the scroll view jumps to the bottom. onDestroy disposes the
 * subscription.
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
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.solnetia.miliga.App
import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.FutMexService
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.models.CalendarWeek
import mx.solnetia.miliga.models.refactoring.Week
import mx.solnetia.miliga.ui.adapters.CalendarWeekAdapter

class CalendarFragment : Fragment() {

    private var data: List<Week> = ArrayList()
    private var adapterCalendar: CalendarWeekAdapter? = null
    /**
     * Non-null once loadRequest has subscribed. Because the instance is retained, it outlives view
     * recreation and stops onCreateView from requesting again.
     */
    private var disposable: Disposable? = null

    //Inject servicio de la API
    @Inject lateinit var futmex: FutMexService

    @BindView(R.id.rcvCalendarWeek)
    lateinit var rcvCalendarWeek : RecyclerView

    @BindView(R.id.aviCalendarWeek)
    lateinit var aviCalendarWeek: AVLoadingIndicatorView

    @BindView(R.id.scrollViewCalendar)
    lateinit var scrollViewCalendar : ScrollView

    @Inject lateinit var ctx: Context

    private var league: String? = null
    private var tournament: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as App).futMexComponent.inject(this)
        // Keeps this fragment, with its data and subscription, across configuration changes.
        // onCreate and onDestroy are then not called on rotation, so only the view is rebuilt.
        retainInstance = true

    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_calendar, container, false)
        ButterKnife.bind(this, view)
        aviCalendarWeek.visibility = View.GONE
        // newInstance stores both values as Serializable. The cast to String throws if an argument
        // is missing, because null cannot be cast to a non-null String.
        league = arguments.getSerializable(Params.LEAGUE_SELECT) as String
        tournament = arguments.getSerializable(Params.TOURNAMENT_SELECT) as String

        rcvCalendarWeek.setHasFixedSize(true)
        // On a retained instance this puts the adapter from an earlier response onto the new
        // RecyclerView. Before any response it is null.
        rcvCalendarWeek.adapter = adapterCalendar
        // A retained instance has made its request already; a new or restored one has not
        if (disposable == null) loadRequest()

        return view

    }

    private fun scrollingDefault() :Boolean{
        // fullScroll(FOCUS_DOWN) moves the ScrollView to its bottom and returns whether it
        // scrolled.
        return scrollViewCalendar.fullScroll(View.FOCUS_DOWN)
    }



    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //init Recycler
        val layoutManager = LinearLayoutManager(ctx)
        rcvCalendarWeek.layoutManager = layoutManager

    }

    companion object {

        private const val TAG = "CalendarFragment"
        private const val KEY_TEAMS = "calendarFragment"


        fun newInstance(league: String, tournament: String): CalendarFragment {
            val args = Bundle()
            args.putSerializable(Params.LEAGUE_SELECT, league)
            args.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            val fragment = CalendarFragment()
            fragment.arguments = args
            return fragment
        }

    }

    @SuppressLint("CheckResult")
    private fun loadRequest() {
        showLoading()
        // Both values are read in onCreateView just before this call, and the casts there make
        // them non-null.
        disposable = futmex.getCalendarWeek(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<CalendarWeek>>() {
                    // Runs on the main thread because of observeOn, so the views can be touched
                    // here.
                    override fun onNext(calendarWeeks: List<CalendarWeek>) {
                        data = Week.convertCalendarWeektoWeek(calendarWeeks)
                        setupData(data)
                    }
                    // The spinner is hidden here as well, since onComplete is not called after
                    // onError.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        aviCalendarWeek.hide()
                    }
                    override fun onComplete() { aviCalendarWeek.hide() }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends a pending request so its callbacks stop once the fragment is destroyed.
        disposable?.dispose()
    }

    private fun setupData(weekList: List<Week>) {
        // Each response builds a new adapter over the converted weeks and attaches it, replacing
        // any earlier one.
        adapterCalendar = CalendarWeekAdapter(weekList, ctx)
        rcvCalendarWeek.adapter = adapterCalendar
        adapterCalendar!!.notifyDataSetChanged()
        scrollingDefault()
    }

    private fun showLoading() {
        aviCalendarWeek.visibility = View.VISIBLE
        aviCalendarWeek.show()
    }





}
