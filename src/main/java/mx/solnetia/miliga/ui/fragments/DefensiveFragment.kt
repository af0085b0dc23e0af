/*
 * Shows a list of Defensive records for one league and tournament in a RecyclerView. newInstance
 * puts the league and tournament into the fragment arguments, and onCreateView reads them back.
 * When a network connection is present, the view either fetches the list through futmex or
 * restores it from saved state. Either way, the list ends up in setupListDefensives. The field
 * data keeps the last list so onSaveInstanceState can write it out, and the subscription made in
 * request is disposed in onDestroy.
 */
package mx.solnetia.miliga.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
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
import mx.solnetia.miliga.app.NetworkUtils
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.models.Defensive
import mx.solnetia.miliga.ui.adapters.DefensiveAdapter
import mx.solnetia.miliga.ui.extensions.notNull

class DefensiveFragment : Fragment() {

    @Inject
    lateinit var futmex: FutMexService

    @Inject
    lateinit var ctx: Context

    /**
     * Last list shown; it starts empty, so state saved before any response holds an empty list.
     */
    private var data: List<Defensive> = ArrayList()

    private var defensiveAdapter: DefensiveAdapter? = null

    private var disposable: Disposable? = null

    private var league: String? = null

    private var tournament: String? = null

    @BindView(R.id.containerDefensive)
    lateinit var containerDefensive: ScrollView

    @BindView(R.id.rcvDefensives)
    lateinit var rcvDefensives: RecyclerView

    @BindView(R.id.aviDefensive)
    lateinit var aviDefensive: AVLoadingIndicatorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as App).futMexComponent.inject(this)
        // Keeps this instance across configuration changes, so fields such as data and disposable
        // survive while the view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(R.layout.fragment_defensive, container, false)
        ButterKnife.bind(this, view!!)
        // The loading indicator stays hidden until request starts a fetch.
        aviDefensive.visibility = View.GONE

        // Without a connection, the arguments are not read and nothing is fetched; the user only
        // sees a toast and an empty list.
        if (NetworkUtils.isNetworkConnected()) {
            league = arguments!!.getSerializable(Params.LEAGUE_SELECT) as String
            tournament = arguments!!.getSerializable(Params.TOURNAMENT_SELECT) as String
            rcvDefensives.setHasFixedSize(true)
            rcvDefensives.adapter = defensiveAdapter

            // A null bundle means a first creation, which triggers a fetch; otherwise the list
            // saved under KEY_DEFENSIVE is reused without a network call.
            if (savedInstanceState == null) {
                request()
            } else {
                data = savedInstanceState.getSerializable(KEY_DEFENSIVE) as ArrayList<Defensive>
                setupListDefensives(data)
            }
        } else {
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }

        // post defers the scroll until after layout, so fullScroll sees the measured content and
        // moves to the bottom.
        containerDefensive.post { containerDefensive.fullScroll(View.FOCUS_DOWN) }

        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView returns, so the list gets its layout manager once the view is
        // bound.
        val llm = LinearLayoutManager(ctx)
        rcvDefensives.layoutManager = llm
    }

    @SuppressLint("CheckResult")
    private fun request() {
        showLoading()
        // league and tournament must already be set; request is only called after they are read
        // from the arguments.
        disposable = futmex.getDefensives(league!!,tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Defensive>>() {
                    // Each emission replaces data and rebuilds the adapter, so the newest list
                    // wins.
                    override fun onNext(t: List<Defensive>) {
                        data = t
                        setupListDefensives(t)
                    }

                    // Under RxJava's contract onComplete does not follow onError, so the indicator
                    // is hidden here as well.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(this@DefensiveFragment.activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                })
    }

    /**
     * Builds a fresh adapter on each call instead of updating the old one.
     */
    private fun setupListDefensives(defensiveList: List<Defensive>) {
        defensiveAdapter = DefensiveAdapter(defensiveList, ctx)
        rcvDefensives.adapter = defensiveAdapter
        defensiveAdapter!!.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Written under KEY_DEFENSIVE, the same key read back in onCreateView and
        // onActivityCreated.
        outState!!.putParcelableArrayList(KEY_DEFENSIVE, data as java.util.ArrayList<out Parcelable>)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops delivery of a pending response once the fragment is destroyed.
        disposable?.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The block reads the list saved under KEY_DEFENSIVE and rebuilds the adapter with it.
        savedInstanceState.notNull {
            data = savedInstanceState!!.getSerializable(KEY_DEFENSIVE) as ArrayList<Defensive>
            setupListDefensives(data)
        }
    }

    private fun showLoading() {
        aviDefensive.visibility = View.VISIBLE
        aviDefensive.show()
    }

    private fun hideLoading() {
        // isShown is false if the view or any ancestor is not visible, and then hide is skipped.
        if (aviDefensive.isShown)
            aviDefensive.hide()
    }

    companion object {

        private const val TAG = "DefensiveFragment"
        private val KEY_DEFENSIVE = "defensive"

        /**
         * Both values are stored as Serializable under the Params keys that onCreateView reads
         * with getSerializable.
         */
        fun newInstance(league: String, tournament: String): DefensiveFragment {
            val instance = DefensiveFragment()
            val args = Bundle()
            args.putSerializable(Params.LEAGUE_SELECT, league)
            args.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            instance.arguments = args

            return instance
        }

    }

}
