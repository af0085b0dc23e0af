/*
 * Shows one of three standings tables for a league and tournament that arrive through the fragment
 * arguments. newInstance packs league, tournament and table kind into the arguments. When a
 * network is available, onCreateView reads them back and either asks FutMexService for the
 * matching table or rebuilds the list from saved state. Each request runs on an IO thread and
 * delivers its rows on the main thread, where they are stored in data and handed to setupList. The
 * loading indicator is shown before each request and hidden on error, and the last subscription is
 * disposed in onDestroy.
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
import mx.solnetia.miliga.config.StatisticsType
import mx.solnetia.miliga.models.GLVTable
import mx.solnetia.miliga.ui.adapters.GLVTableAdapter
import mx.solnetia.miliga.ui.extensions.notNull

class GLVTableFragment : Fragment() {

    /**
     * futmex and ctx are filled by the injection call in onCreate, so nothing may read them before
     * that call runs.
     */
    @Inject
    lateinit var futmex: FutMexService
    @Inject
    lateinit var ctx: Context

    @BindView(R.id.lnlContainer) lateinit var lnlContainer: ScrollView

    @BindView(R.id.rcvGLVTable) lateinit var rcvGLVTable: RecyclerView

    @BindView(R.id.aviGLV) lateinit var aviGLV: AVLoadingIndicatorView

    /**
     * league, tournament and typeTable are read from the arguments in onCreateView only when the
     * network check passes, and the request methods force league and tournament non-null with !!.
     */
    private var league: String? = null
    private var tournament: String? = null
    private var typeTable: String? = null
    /**
     * Holds the last rows received or restored; it starts empty and is what onSaveInstanceState
     * writes out.
     */
    private var data: List<GLVTable> = ArrayList()


    /**
     * setupList replaces this with a new adapter each time it runs.
     */
    private var glvAdapter: GLVTableAdapter? = null
    /**
     * Holds the subscription of the most recent request so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Each flag compares typeTable with one StatisticsType constant; if typeTable matches none of
     * the three, onCreateView starts no request.
     */
    private val isGeneralTable: Boolean
        get() = typeTable.equals(StatisticsType.GENERAL_TABLE)

    private val isLocalTable: Boolean
        get() = typeTable.equals(StatisticsType.LOCAL_TABLE)

    private val isVisitorTable: Boolean
        get() = typeTable.equals(StatisticsType.VISITOR_TABLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.application as App).futMexComponent.inject(this)
        // Keeps this fragment object, with its data and subscription, across activity recreation.
        retainInstance = true
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_glvtable, container, false)

        ButterKnife.bind(this, view)

        // The indicator starts hidden; showLoading makes it visible once a request begins.
        aviGLV.visibility = View.GONE

        // Without a connection only a toast is shown, and the arguments are not read.
        if (NetworkUtils.isNetworkConnected()) {
            league = arguments!!.getSerializable(Params.LEAGUE_SELECT) as String
            tournament = arguments!!.getSerializable(Params.TOURNAMENT_SELECT) as String
            typeTable = arguments!!.getSerializable(Params.TABLE_SELECT) as String

            rcvGLVTable.setHasFixedSize(true)
            rcvGLVTable.adapter = glvAdapter

            // A null bundle means a first creation, so the table is fetched; otherwise the saved
            // rows are shown again without a network call.
            if (savedInstanceState == null) {
                if (isGeneralTable) {
                    requestGeneralTable()
                } else if (isLocalTable) {
                    requestLocalTable()
                } else if (isVisitorTable) {
                    requestVisitorTable()
                }
            } else {
                data = savedInstanceState.getSerializable(KEY_GLV) as ArrayList<GLVTable>
                setupList(data)
            }
        } else {
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }
        // Posting defers the scroll until after layout, so fullScroll works against the measured
        // content height.
        lnlContainer.post {
            lnlContainer.fullScroll(View.FOCUS_DOWN)
        }

        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is attached here, after onCreateView has bound rcvGLVTable.
        val manager = LinearLayoutManager(ctx)
        rcvGLVTable.layoutManager = manager
    }

    @SuppressLint("CheckResult")
    private fun requestGeneralTable() {
        // onNext replaces data and rebuilds the list from the received rows; onError logs the
        // error, shows a toast and hides the indicator.
        showLoading()
        disposable = futmex.getGeneralTable(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<GLVTable>>() {
                    override fun onNext(listTableGLV: List<GLVTable>) {
                        data = listTableGLV
                        setupList(listTableGLV)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    override fun onComplete() {
                        aviGLV.hide()
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun requestLocalTable() {
        showLoading()
        // Follows the same flow as requestGeneralTable, but fetches the locals table.
        disposable = futmex.getLocalsTable(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<GLVTable>>() {
                    override fun onNext(listTableGLV: List<GLVTable>) {
                        data = listTableGLV
                        setupList(listTableGLV)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    override fun onComplete() {
                        aviGLV.hide()
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun requestVisitorTable() {
        showLoading()
        // Follows the same flow, fetching the visitors table; here onComplete also goes through
        // hideLoading.
        disposable = futmex.getVisitorsTable(league!!, tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<GLVTable>>() {
                    override fun onNext(listTableGLV: List<GLVTable>) {
                        data = listTableGLV
                        setupList(listTableGLV)

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Rows are stored under KEY_GLV, the same key that onCreateView and onActivityCreated read
        // back.
        outState!!.putParcelableArrayList(KEY_GLV, data as ArrayList<out Parcelable>)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the tracked request so that its callbacks no longer run after the
        // fragment is destroyed.
        disposable?.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restore the table rows kept across recreation
        savedInstanceState.notNull {
            data = savedInstanceState!!.getSerializable(KEY_GLV) as ArrayList<GLVTable>
            setupList(data)
        }

    }

    /**
     * Builds a fresh adapter for the given rows instead of updating the existing one, then
     * attaches it to the list.
     */
    private fun setupList(listTableGLV: List<GLVTable>) {
        glvAdapter = GLVTableAdapter(listTableGLV, ctx)
        rcvGLVTable.adapter = glvAdapter
        glvAdapter!!.notifyDataSetChanged()
    }

    private fun showLoading() {
        aviGLV.visibility = View.VISIBLE
        aviGLV.show()
    }

    private fun hideLoading() {
        // isShown is true only when the view and all its ancestors are visible, so hide is skipped
        // when the indicator was never made visible.
        if (aviGLV.isShown) {
            aviGLV.hide()
        }
    }

    companion object {
        private const val TAG = "GLVTableFragment"
        private const val KEY_GLV = "glv"

        /**
         * Stores all three values under the Params keys that onCreateView reads. typeTable must
         * equal one of the three StatisticsType table constants, or no request is made.
         */
        fun newInstance(league: String, tournament: String, typeTable: String): GLVTableFragment {
            val bundle = Bundle()
            bundle.putSerializable(Params.LEAGUE_SELECT, league)
            bundle.putSerializable(Params.TOURNAMENT_SELECT, tournament)
            bundle.putSerializable(Params.TABLE_SELECT, typeTable)

            val fragment = GLVTableFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
