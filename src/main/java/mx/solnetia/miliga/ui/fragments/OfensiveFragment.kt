/*
 * Shows a list of offensive statistics for one league and tournament, fetched from FutMexService
 * on an IO thread and rendered in a RecyclerView. newInstance stores league and tournament in the
 * arguments, and onCreateView reads them back. With no saved state it requests the data; otherwise
 * it rebuilds the list from the bundle. Each received list is kept in data so onSaveInstanceState
 * can write it under KEY_OFENSIVE. The request's subscription is held in disposable and disposed
 * in onDestroy.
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
import mx.solnetia.miliga.app.NetworkUtils
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.models.Ofensive
import mx.solnetia.miliga.ui.adapters.OfensiveAdapter
import mx.solnetia.miliga.ui.extensions.notNull

class OfensiveFragment : Fragment() {

    private var league: String? = null
    private var tournament: String? = null
    /**
     * Holds the list currently shown; it starts as an empty ArrayList, so saving state before any
     * response stores an empty list.
     */
    private var data: List<Ofensive> = ArrayList()
    private var ofensiveAdapter: OfensiveAdapter? = null
    /**
     * Subscription created by request and disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var futmex: FutMexService

    @Inject
    lateinit var ctx: Context

    @BindView(R.id.aviOfensive)
    lateinit var aviOfensive: AVLoadingIndicatorView

    @BindView(R.id.rcvOfensives)
    lateinit var rcvOfensives: RecyclerView

    @BindView(R.id.containerOfensive)
    lateinit var containerOfensive: ScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as App).futMexComponent.inject(this)
        // Retaining the instance keeps fields such as data and disposable across configuration
        // changes.
        setRetainInstance(true)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_ofensive, container, false)
        ButterKnife.bind(this, view)
        aviOfensive.visibility = View.GONE
        // Without a connection only a toast is shown, and league, tournament and the list stay
        // unset.
        if (NetworkUtils.isNetworkConnected()) {
            league = arguments.getSerializable(Params.LEAGUE_SELECT) as String
            tournament = arguments.getSerializable(Params.TOURNAMENT_SELECT) as String
            rcvOfensives.setHasFixedSize(true)
            // On first creation ofensiveAdapter is still null here; setupListOfensives later
            // attaches a filled adapter.
            rcvOfensives.adapter = ofensiveAdapter

            // A null bundle means a fresh screen, so data is fetched; otherwise the list saved by
            // onSaveInstanceState is reused without a network call.
            if (savedInstanceState == null) {
                request()
            } else {
                data = savedInstanceState.getSerializable(KEY_OFENSIVE) as ArrayList<Ofensive>
                setupListOfensives(data)
            }
        } else {
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }
        // post defers the scroll until after layout, when the ScrollView knows its full content
        // height.
        containerOfensive.post {
            // scroll to the bottom
            containerOfensive.fullScroll(ScrollView.FOCUS_DOWN)
        }
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set here, after onCreateView has already attached the adapter.
        rcvOfensives.layoutManager = LinearLayoutManager(ctx)
    }

    @SuppressLint("CheckResult")
    private fun request() {
        showLoading()
        // league and tournament are non-null here because request is only called after
        // onCreateView has read them.
        disposable = futmex.getOfensives(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Ofensive>>() {
                    // The spinner is hidden on completion or error, not in onNext.
                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onNext(value: List<Ofensive>) {
                        data = value
                        setupListOfensives(value)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                })
    }

    private fun setupListOfensives(ofensiveList: List<Ofensive>) {
        // A new adapter is built for each list rather than refilling the previous one.
        ofensiveAdapter = OfensiveAdapter(ofensiveList, ctx)
        rcvOfensives.adapter = ofensiveAdapter
        ofensiveAdapter!!.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Stored under KEY_OFENSIVE, the key that onCreateView and onActivityCreated read back.
        outState!!.putParcelableArrayList(KEY_OFENSIVE, data as ArrayList<Ofensive>)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Repeats the restore whenever a saved bundle exists, whatever the network state, so with
        // a connection the adapter is built twice from the same list.
        savedInstanceState.notNull {
            data = savedInstanceState!!.getSerializable(KEY_OFENSIVE) as ArrayList<Ofensive>
            setupListOfensives(data)
        }
    }

    private fun showLoading() {
        aviOfensive.visibility = View.VISIBLE
        aviOfensive.show()
    }

    private fun hideLoading() {
        // The isShown check makes this a no-op when the indicator is not visible.
        if (aviOfensive.isShown) {
            aviOfensive.hide()
        }

    }

    companion object {
        private const val TAG = "OfensiveFragment"
        private val KEY_OFENSIVE = "ofensive"
        /**
         * onCreateView reads these arguments back with the same Params keys, so they must be set
         * before the fragment is shown.
         */
        fun newInstance(league: String, tournament: String): OfensiveFragment {
            val argumens = Bundle()
            argumens.putSerializable(Params.LEAGUE_SELECT, league)
            argumens.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            val fragment = OfensiveFragment()
            fragment.arguments = argumens
            return fragment
        }
    }
}
