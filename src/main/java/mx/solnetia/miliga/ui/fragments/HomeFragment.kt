/*
 * Shows a league dashboard. It reads a league and a tournament from its arguments, fetches a
 * Dashboard from the injected FutMexService off the main thread, and fills ten name-and-logo
 * slots: the leader, the last place, and best and worst teams for local, visitor, offensive and
 * defensive play. Nine tappable sections pass their clicks to the host activity through
 * HomeFragmentCallback, which the host must implement. Injection happens in onCreate and views are
 * bound in onCreateView before the fetch starts, so the bound views exist when results arrive. The
 * subscription is kept in disposable and released in onDestroy.
 */
package mx.solnetia.miliga.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mx.solnetia.miliga.App
import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.Api
import mx.solnetia.miliga.api.FutMexService
import mx.solnetia.miliga.app.NetworkUtils
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.models.Dashboard
import mx.solnetia.miliga.ui.extensions.loadUrl

class HomeFragment: Fragment(), View.OnClickListener {
    /**
     * Both are set by inject in onCreate, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var ctx: Context
    @Inject lateinit var futmex: FutMexService
    /**
     * Holds the host activity from onAttach until onDetach; onClick unwraps it with !!, so clicks
     * are handled only while the fragment is attached.
     */
    private var callback: HomeFragmentCallback? = null

    /**
     * Holds the value from onNext; setupDashboard reads it only after the stream completes.
     */
    private var dashboard: Dashboard?=null
    private var disposable: Disposable? = null

    /**
     * Both are filled from the arguments in onCreateView, and only when the network check passes;
     * getDataDashboard needs both to be non-null.
     */
    private var league: String? = null
    private var tournament: String? = null

    /**
     * ButterKnife binds these in onCreateView, and each of the nine sections sends its click to
     * onClick.
     */
    @BindView(R.id.lnlTeams) lateinit var lnlTeams: LinearLayout
    @BindView(R.id.lnlCalendar) lateinit var lnlCalendar: LinearLayout
    @BindView(R.id.lnlGeneral) lateinit var lnlGeneral: LinearLayout
    @BindView(R.id.lnlLocal) lateinit var lnlLocal: LinearLayout
    @BindView(R.id.lnlVisitor) lateinit var lnlVisitor: LinearLayout
    @BindView(R.id.lnlOfensive) lateinit var lnlOfensive: LinearLayout
    @BindView(R.id.lnlDefensive) lateinit var lnlDefensive: LinearLayout
    @BindView(R.id.lnlGoalWeek) lateinit var lnlGoalWeek: LinearLayout
    @BindView(R.id.lnlPlayoffs) lateinit var lnlPlayoffs: LinearLayout

    /**
     * Name and logo pairs filled by setupDashboard from the matching Dashboard entries.
     */
    @BindView(R.id.txtLeader) lateinit var txtLeader: TextView
    @BindView(R.id.imgLeader) lateinit var imgLeader: ImageView
    @BindView(R.id.txtLast) lateinit var txtLast: TextView
    @BindView(R.id.imgLast) lateinit var imgLast: ImageView

    @BindView(R.id.txtLocalBest) lateinit var txtLocalBest: TextView
    @BindView(R.id.imgLocalBest) lateinit var imgLocalBest: ImageView
    @BindView(R.id.txtLocalLosser) lateinit var txtLocalLosser: TextView
    @BindView(R.id.imgLocalLosser) lateinit var imgLocalLosser: ImageView

    @BindView(R.id.txtVisitorBest) lateinit var txtVisitorBest: TextView
    @BindView(R.id.imgVisitorBest) lateinit var imgVisitorBest: ImageView
    @BindView(R.id.txtVisitorLosser) lateinit var txtVisitorLosser: TextView
    @BindView(R.id.imgVisitorLosser) lateinit var imgVisitorLosser: ImageView

    @BindView(R.id.txtOfensiveBest) lateinit var txtOfensiveBest: TextView
    @BindView(R.id.imgOfensiveBest) lateinit var imgOfensiveBest: ImageView
    @BindView(R.id.txtOfensiveLosser) lateinit var txtOfensiveLosser: TextView
    @BindView(R.id.imgOfensiveLosser) lateinit var imgOfensiveLosser: ImageView

    @BindView(R.id.txtDefensiveBest) lateinit var txtDefensiveBest: TextView
    @BindView(R.id.imgDefensiveBest) lateinit var imgDefensiveBest: ImageView
    @BindView(R.id.txtDefensiveLosser) lateinit var txtDefensiveLosser: TextView
    @BindView(R.id.imgDefensiveLosser) lateinit var imgDefensiveLosser: ImageView

    /**
     * Injection must happen here, before onCreateView, which starts the fetch through futmex.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as App).futMexComponent.inject(this)
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // A host that does not implement HomeFragmentCallback fails here with a message naming it,
        // so the error shows at attach time and not at the first click.
        try {
            callback = activity as HomeFragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement HomeFragmentCallback")
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps the fragment from holding the activity after detach.
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment manager; container is used only
        // for layout parameters.
        val view = inflater!!.inflate(R.layout.fragment_home, container, false)
        ButterKnife.bind(this, view)

        lnlTeams.setOnClickListener(this)
        lnlCalendar.setOnClickListener(this)
        lnlGeneral.setOnClickListener(this)
        lnlLocal.setOnClickListener(this)
        lnlVisitor.setOnClickListener(this)
        lnlOfensive.setOnClickListener(this)
        lnlDefensive.setOnClickListener(this)
        lnlGoalWeek.setOnClickListener(this)
        lnlPlayoffs.setOnClickListener(this)

        // With no connection nothing is fetched; the bound views stay as inflated and only a short
        // toast is shown.
        if(NetworkUtils.isNetworkConnected()) {
            // These keys match the ones written by newInstance; the values are read as
            // Serializable and cast back to String.
            league = arguments.getSerializable(Params.LEAGUE_SELECT) as String
            tournament = arguments.getSerializable(Params.TOURNAMENT_SELECT) as String
            getDataDashboard()
        } else {
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops results from being delivered after the fragment is destroyed.
        disposable?.dispose()
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, so onNext,
     * onError and onComplete may touch views directly.
     */
    private fun getDataDashboard() {
        disposable = futmex.getDataDashboard(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableObserver<Dashboard>() {
                    override fun onNext(value: Dashboard) {
                        // The value is only stored here; if several values arrive, setupDashboard
                        // draws the last one.
                        dashboard = value
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {
                        // Drawing waits for completion and does not happen in onNext, so it runs
                        // once per subscription.
                        setupDashboard()
                    }

                })
    }

    /**
     * Each of the ten entries must be present, since each is unwrapped with !!. Each logo URL is
     * Api.LOGO with the entry's logo path appended.
     */
    private fun setupDashboard() {
        val dashboard = this.dashboard!!

        val leader = dashboard.leader
        val last = dashboard.last
        val localBest = dashboard.localBest
        val localLosser = dashboard.localLosser
        val visitorBest = dashboard.visitorBest
        val visitorLosser = dashboard.visitorLosser
        val ofensiveBest = dashboard.ofensiveBest
        val ofensiveLosser = dashboard.ofensiveLosser
        val defensiveBest = dashboard.defensiveBest
        val defensiveLosser = dashboard.defensiveLosser

        txtLeader.text = leader!!.nombre
        imgLeader.loadUrl(Api.LOGO + leader.logo)

        txtLast.text = last!!.nombre
        imgLast.loadUrl(Api.LOGO + last.logo)

        txtLocalBest.text = localBest!!.nombre
        imgLocalBest.loadUrl(Api.LOGO + localBest.logo)

        txtLocalLosser.text = localLosser!!.nombre
        imgLocalLosser.loadUrl(Api.LOGO + localLosser.logo)

        txtVisitorBest.text = visitorBest!!.nombre
        imgVisitorBest.loadUrl(Api.LOGO + visitorBest.logo)

        txtVisitorLosser.text = visitorLosser!!.nombre
        imgVisitorLosser.loadUrl(Api.LOGO + visitorLosser.logo)

        txtOfensiveBest.text = ofensiveBest!!.nombre
        imgOfensiveBest.loadUrl(Api.LOGO + ofensiveBest.logo)

        txtOfensiveLosser.text = ofensiveLosser!!.nombre
        imgOfensiveLosser.loadUrl(Api.LOGO + ofensiveLosser.logo)

        txtDefensiveBest.text = defensiveBest!!.nombre
        imgDefensiveBest.loadUrl(Api.LOGO + defensiveBest.logo)

        txtDefensiveLosser.text = defensiveLosser!!.nombre
        imgDefensiveLosser.loadUrl(Api.LOGO + defensiveLosser.logo)
    }

    override fun onClick(v: View) {
        // Ids that are not listed fall through and do nothing.
        when (v.id) {
            R.id.lnlTeams -> callback!!.clickTeams()
            R.id.lnlCalendar -> callback!!.clickCalendar()
            R.id.lnlGeneral -> callback!!.clickGeneral()
            R.id.lnlLocal -> callback!!.clickLocal()
            R.id.lnlVisitor -> callback!!.clickVisitor()
            R.id.lnlOfensive -> callback!!.clickOfensive()
            R.id.lnlDefensive -> callback!!.clickDefensive()
            R.id.lnlGoalWeek -> callback!!.clickGoalWeek()
            R.id.lnlPlayoffs -> callback!!.clickPlayoffs()
        }
    }

    /**
     * The host activity implements this, with one method for each tappable section.
     */
    interface HomeFragmentCallback {
        fun clickTeams()
        fun clickCalendar()
        fun clickGeneral()
        fun clickLocal()
        fun clickVisitor()
        fun clickOfensive()
        fun clickDefensive()
        fun clickGoalWeek()
        fun clickPlayoffs()
    }

    companion object {
        private const val TAG="HomeFragment"

        /**
         * Stores both values under the Params keys in the fragment arguments, which the framework
         * restores on recreation; onCreateView reads them back.
         */
        fun newInstance(league: String, tournament: String): HomeFragment {
            val bundle = Bundle()
            bundle.putSerializable(Params.LEAGUE_SELECT, league)
            bundle.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
