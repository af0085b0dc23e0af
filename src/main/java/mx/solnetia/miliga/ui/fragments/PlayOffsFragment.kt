/*
 * Shows the eight teams qualified for a tournament's playoffs, each with its position, points and
 * either a logo or a styled text label. The tournament key comes from the fragment arguments. The
 * list is fetched through the injected service on an IO thread and drawn on the main thread once
 * the stream completes. The fetched list is kept in `data` and saved into the instance state, so a
 * recreated view redraws from it without another request. Only a list of exactly eight entries is
 * drawn; any other size, or an HTTP 404, shows a bottom Flashbar instead.
 */
package mx.solnetia.miliga.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import com.andrognito.flashbar.Flashbar
import com.beardedhen.androidbootstrap.BootstrapLabel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.wang.avi.AVLoadingIndicatorView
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
import mx.solnetia.miliga.config.StatisticsType
import mx.solnetia.miliga.config.labels.AscensoMX
import mx.solnetia.miliga.models.GLVTable
import mx.solnetia.miliga.ui.extensions.loadUrl
import mx.solnetia.miliga.ui.extensions.notNull

class PlayOffsFragment : Fragment() {

    /**
     * Filled by the app component in onCreate; used only to resolve the label colour in
     * setNameOaxaca.
     */
    @Inject lateinit var ctx: Context
    /**
     * Source of the playoff list through getPlayOffs, called only from request().
     */
    @Inject lateinit var futmex: FutMexService
    @BindView(R.id.aviPlayOffs)
    lateinit var aviPlayOffs: AVLoadingIndicatorView
    /**
     * The txt/txtPts pairs hold one slot's fixed position number and its points.
     */
    @BindView(R.id.txtOne)
    lateinit var txtOne: BootstrapLabel
    @BindView(R.id.txtPtsOne)
    lateinit var txtPtsOne: BootstrapLabel
    @BindView(R.id.txtTwo)
    lateinit var txtTwo: BootstrapLabel
    @BindView(R.id.txtPtsTwo)
    lateinit var txtPtsTwo: BootstrapLabel
    @BindView(R.id.txtThree)
    lateinit var txtThree: BootstrapLabel
    @BindView(R.id.txtPtsThree)
    lateinit var txtPtsThree: BootstrapLabel
    @BindView(R.id.txtFour)
    lateinit var txtFour: BootstrapLabel
    @BindView(R.id.txtPtsFour)
    lateinit var txtPtsFour: BootstrapLabel
    @BindView(R.id.txtFive)
    lateinit var txtFive: BootstrapLabel
    @BindView(R.id.txtPtsFive)
    lateinit var txtPtsFive: BootstrapLabel
    @BindView(R.id.txtSix)
    lateinit var txtSix: BootstrapLabel
    @BindView(R.id.txtPtsSix)
    lateinit var txtPtsSix: BootstrapLabel
    @BindView(R.id.txtSeven)
    lateinit var txtSeven: BootstrapLabel
    @BindView(R.id.txtPtsSeven)
    lateinit var txtPtsSeven: BootstrapLabel
    @BindView(R.id.txtEight)
    lateinit var txtEight: BootstrapLabel
    @BindView(R.id.txtPtsEight)
    lateinit var txtPtsEight: BootstrapLabel
    /**
     * Each label/image pair shows one slot's team: the image holds the logo, and the label is
     * revealed and styled only for Oaxaca.
     */
    @BindView(R.id.txtLabelTeamOne)
    lateinit var txtLabelTeamOne: TextView
    @BindView(R.id.imgTeamOne)
    lateinit var imgTeamOne: ImageView
    @BindView(R.id.txtLabelTeamTwo)
    lateinit var txtLabelTeamTwo: TextView
    @BindView(R.id.imgTeamTwo)
    lateinit var imgTeamTwo: ImageView
    @BindView(R.id.txtLabelTeamThree)
    lateinit var txtLabelTeamThree: TextView
    @BindView(R.id.imgTeamThree)
    lateinit var imgTeamThree: ImageView
    @BindView(R.id.txtLabelTeamFour)
    lateinit var txtLabelTeamFour: TextView
    @BindView(R.id.imgTeamFour)
    lateinit var imgTeamFour: ImageView
    @BindView(R.id.txtLabelTeamFive)
    lateinit var txtLabelTeamFive: TextView
    @BindView(R.id.imgTeamFive)
    lateinit var imgTeamFive: ImageView
    @BindView(R.id.txtLabelTeamSix)
    lateinit var txtLabelTeamSix: TextView
    @BindView(R.id.imgTeamSix)
    lateinit var imgTeamSix: ImageView
    @BindView(R.id.txtLabelTeamSeven)
    lateinit var txtLabelTeamSeven: TextView
    @BindView(R.id.imgTeamSeven)
    lateinit var imgTeamSeven: ImageView
    @BindView(R.id.txtLabelTeamEight)
    lateinit var txtLabelTeamEight: TextView
    @BindView(R.id.imgTeamEight)
    lateinit var imgTeamEight: ImageView

    /**
     * Assigned in onCreateView only when a network is available; request() force-unwraps it, so
     * request() must run after that assignment.
     */
    private var tournament: String? = null
    /**
     * Starts empty and is replaced by each onNext value, so the last emission wins. onComplete and
     * the save/restore path all read this same list.
     */
    private var data: List<GLVTable> = ArrayList()
    /**
     * Rebuilt by alertFlashbar each time the empty or not-started case is reported.
     */
    private var flashbar: Flashbar? = null
    /**
     * Kept so onDestroy can dispose the subscription and stop callbacks into a destroyed fragment.
     */
    private var disposable: Disposable? = null

    companion object {
        private const val TAG = "PlayOffsFragment"
        private const val KEY_PLAY_OFFS = "playOffs"

        /**
         * onCreateView casts this argument back to String, so the fragment must be built here
         * rather than with the bare constructor.
         */
        fun newInstance(tournament: String): PlayOffsFragment {
            val fragment = PlayOffsFragment()

            val args = Bundle().apply {
                putSerializable(Params.TOURNAMENT_SELECT, tournament)
            }

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as App).futMexComponent.inject(this)
        // Keeps this fragment object, with its fields, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_play_offs, container, false)
        ButterKnife.bind(this, view)

        // Starts hidden; showLoading makes it visible again when a request begins.
        aviPlayOffs.visibility = View.GONE

        // Offline, only a toast is shown: tournament stays null and no team is drawn.
        if(NetworkUtils.isNetworkConnected()){

            tournament = arguments.getSerializable(Params.TOURNAMENT_SELECT) as String
            // A fresh screen fetches from the network, while a recreated one redraws from the
            // saved list.
            if(savedInstanceState == null)
                request()
            else {
                data = savedInstanceState.getSerializable(KEY_PLAY_OFFS) as ArrayList<GLVTable>
                setupDataView(data)
            }

        }else{
            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
        }

        return view
    }

    /**
     * Shows the loader, then subscribes. Results land in `data` and are drawn only in onComplete;
     * errors are split into not-started and connection cases.
     */
    @SuppressLint("CheckResult")
    private fun request(){

        showLoading()

        disposable = futmex.getPlayOffs(tournament!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<GLVTable>>() {
                    override fun onNext(value: List<GLVTable>) {
                        data = value
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        hideLoading()
                        // A 404 is reported with the same Flashbar as a list of the wrong size.
                        // Any other error, HTTP or not, shows the connection toast.
                        if (e is HttpException && e.code() == 404){
                            flashbar = alertFlashbar()
                            flashbar!!.show()
                        } else {
                            Toast.makeText(activity, R.string.failed_conecction_internet, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                        // For example, a completed stream holding six entries shows the Flashbar
                        // and leaves every slot unchanged.
                        if (data.size == 8)
                            setupDataView(data)
                        else{
                            flashbar = alertFlashbar()
                            flashbar!!.show()
                        }

                    }
                })

    }

    /**
     * Saves the current list, even when empty, under KEY_PLAY_OFFS for the restore paths in
     * onCreateView and onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState!!.putParcelableArrayList(KEY_PLAY_OFFS, data as ArrayList<GLVTable>)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * When state was saved, this reads the list back and redraws. A restored view that was online
     * in onCreateView is therefore drawn twice from the same list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState.notNull {
            data = savedInstanceState!!.getSerializable(KEY_PLAY_OFFS) as ArrayList<GLVTable>
            setupDataView(data)
        }
    }

    /**
     * Visibility must be set before show() because onCreateView hides the indicator with GONE.
     */
    private fun showLoading(){
        aviPlayOffs.visibility = View.VISIBLE
        aviPlayOffs.show()
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so an already hidden
     * indicator is left alone.
     */
    private fun hideLoading(){
        if(aviPlayOffs.isShown)
            aviPlayOffs.hide()
    }

    /**
     * Guards against any list that is not exactly eight entries, since the fixed StatisticsType
     * indexes below would otherwise go out of bounds. Each index feeds the setup method for the
     * matching slot.
     */
    private fun setupDataView(classifieds: List<GLVTable>){
        if (classifieds.size != 8) return
        val one = classifieds[StatisticsType.TEAM_ONE]
        val two = classifieds[StatisticsType.TEAM_TWO]
        val three = classifieds[StatisticsType.TEAM_THREE]
        val four = classifieds[StatisticsType.TEAM_FOUR]
        val five = classifieds[StatisticsType.TEAM_FIVE]
        val six = classifieds[StatisticsType.TEAM_SIX]
        val seven = classifieds[StatisticsType.TEAM_SEVEN]
        val eight = classifieds[StatisticsType.TEAM_EIGTH]

        setupTeamOne(one)
        setupTeamTwo(two)
        setupTeamThree(three)
        setupTeamFour(four)
        setupTeamFive(five)
        setupTeamSix(six)
        setupTeamSeven(seven)
        setupTeamEigth(eight)

    }

    /**
     * The position text is fixed by the slot, not taken from the data. Points are formatted from
     * puntos, so 24 becomes "24 pts". A team whose idEquipo equals AscensoMX.OAXACA.toString()
     * gets the text label instead of a logo. The seven methods below follow the same pattern for
     * their own slots.
     */
    @SuppressLint("SetTextI18n")
    private fun setupTeamOne(team: GLVTable) {
        txtOne.text = "1"
        txtPtsOne.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamOne, imgTeamOne) else setLogo(team, imgTeamOne)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamTwo(team: GLVTable) {
        txtTwo.text = "2"
        txtPtsTwo.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamTwo, imgTeamTwo) else setLogo(team, imgTeamTwo)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamThree(team: GLVTable) {
        txtThree.text = "3"
        txtPtsThree.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamThree, imgTeamThree) else setLogo(team, imgTeamThree)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamFour(team: GLVTable) {
        txtFour.text = "4"
        txtPtsFour.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamFour, imgTeamFour) else setLogo(team, imgTeamFour)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamFive(team: GLVTable) {
        txtFive.text = "5"
        txtPtsFive.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamFive, imgTeamFive) else setLogo(team, imgTeamFive)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamSix(team: GLVTable) {
        txtSix.text = "6"
        txtPtsSix.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamSix, imgTeamSix) else setLogo(team, imgTeamSix)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamSeven(team: GLVTable) {
        txtSeven.text = "7"
        txtPtsSeven.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamSeven, imgTeamSeven) else setLogo(team, imgTeamSeven)
    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamEigth(team: GLVTable) {
        txtEight.text = "8"
        txtPtsEight.text = "${team.puntos} pts"
        if(team.idEquipo == AscensoMX.OAXACA.toString()) setNameOaxaca(txtLabelTeamEight, imgTeamEight) else setLogo(team, imgTeamEight)
    }

    /**
     * The image address is Api.LOGO with team.logo appended, so team.logo must be the path
     * relative to that base.
     */
    private fun setLogo(team: GLVTable, imageView: ImageView){
        imageView.loadUrl(Api.LOGO + team.logo)
    }

    /**
     * Replaces the logo with a text badge: the image is hidden, and the label is made visible with
     * its colour and rounded background set here.
     */
    private fun setNameOaxaca(textViewOaxaca: TextView, imgShouldLogo: ImageView){
        Log.d(TAG, "setNameOaxaca: ")
        imgShouldLogo.visibility = View.GONE
        textViewOaxaca.text = " Oaxaca "
        textViewOaxaca.visibility = View.VISIBLE
        textViewOaxaca.setTextColor(ContextCompat.getColor(ctx, R.color.text_alebrijes))
        textViewOaxaca.setBackgroundResource(R.drawable.rounded_corner_oaxaca)
    }

    /**
     * Builds a new bottom bar on every call, shown for 2000 ms in the accent colour; the message
     * text is fixed rather than taken from resources.
     */
    private fun alertFlashbar(): Flashbar {
        return Flashbar.Builder(activity)
                .gravity(Flashbar.Gravity.BOTTOM)
                .message("Aún no inicia la liguilla")
                .duration(2000)
                .backgroundColorRes(R.color.colorAccent)
                .build()
    }
}
