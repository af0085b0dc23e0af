/*
 * Fills each row of a games list with one game: an optional date header, score labels, the time
 * and both team logos. getView takes the holder from a recycled row's tag, or inflates a new row
 * and builds one. It then sets every view from the game at that position. Score colours come from
 * comparing the two goal counts, and the date header depends on the row before it. Tapping a logo
 * opens CalendarTeamActivity for that team and tournament.
 */
package mx.solnetia.miliga.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.beardedhen.androidbootstrap.BootstrapLabel
import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand

import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.Api
import mx.solnetia.miliga.config.Params
import mx.solnetia.miliga.models.refactoring.Games
import mx.solnetia.miliga.ui.activities.CalendarTeamActivity
import mx.solnetia.miliga.ui.extensions.inflate
import mx.solnetia.miliga.ui.extensions.loadUrl

/**
 * list is also handed to ArrayAdapter, so getView indexes the same items the base class counts.
 */
class GamesAdapter(val list: List<Games>, context: Context) : ArrayAdapter<Games>(context, R.layout.item_game, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A non-null convertView was built by this method earlier, so its tag holds the ViewHolder
        // stored in the else branch.
        if (convertView != null) {
            view = convertView
            holder = view.tag as ViewHolder
        } else {
            view = parent.inflate(R.layout.item_game)
            holder = ViewHolder(view)
            view.tag = holder
        }
        val game = list[position]

        // Both branches set visibility because a recycled row keeps whatever state its previous
        // game left.
        if (isSameDate(position)) {
            holder.lnlRowDate.visibility = View.GONE
        } else {
            holder.lnlRowDate.visibility = View.VISIBLE

            holder.txtDateLong.text = game.longDate
        }


        val brandLocal: BootstrapBrand
        val brandVisitor: BootstrapBrand

        // Scores show only when both goal counts are present. Otherwise both labels are hidden,
        // again in both branches because rows are recycled.
        if (game.localGoals != null && game.visitorGoals != null) {

            // The winner gets SUCCESS and the loser DANGER, while equal counts give INFO to both.
            // For example, 2-1 makes the local label SUCCESS and the visitor label DANGER, and 1-1
            // makes both INFO.
            if (winnerLocal(game)) {
                brandLocal = DefaultBootstrapBrand.SUCCESS
                brandVisitor = DefaultBootstrapBrand.DANGER
            } else if (winnerVisitor(game)) {
                brandLocal = DefaultBootstrapBrand.DANGER
                brandVisitor = DefaultBootstrapBrand.SUCCESS
            } else {
                brandLocal = DefaultBootstrapBrand.INFO
                brandVisitor = DefaultBootstrapBrand.INFO
            }

            holder.txtLabelGoalsLocal.bootstrapBrand = brandLocal
            holder.txtLabelGoalsVisitor.bootstrapBrand = brandVisitor

            holder.txtLabelGoalsLocal.visibility = View.VISIBLE
            holder.txtLabelGoalsVisitor.visibility = View.VISIBLE
            holder.txtLabelGoalsLocal.setText(game.localGoals)
            holder.txtLabelGoalsVisitor.setText(game.visitorGoals)
        } else {
            holder.txtLabelGoalsLocal.visibility = View.GONE
            holder.txtLabelGoalsVisitor.visibility = View.GONE
        }

        holder.txtTime.setText(game.time)
        holder.imgLogoLocal.loadUrl(Api.LOGO + game.localLogo)
        holder.imgLogoVisitor.loadUrl(Api.LOGO + game.visitorLogo)

        // setOnClickListener replaces the listener left on a recycled row, so a tap always uses
        // the game captured for this position.
        holder.imgLogoLocal.setOnClickListener {
            val intent = Intent(context, CalendarTeamActivity::class.java)
            intent.putExtra(Params.ID_TEAM_SELECT, game.idLocal)
            intent.putExtra(Params.TEAM_SELECT, game.localTeam)
            intent.putExtra(Params.TOURNAMENT_SELECT, game.idTournament)
            // NEW_TASK lets startActivity work even when the adapter's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        holder.imgLogoVisitor.setOnClickListener {
            val intent = Intent(context, CalendarTeamActivity::class.java)
            intent.putExtra(Params.ID_TEAM_SELECT, game.idVisitor)
            intent.putExtra(Params.TEAM_SELECT, game.visitorTeam)
            intent.putExtra(Params.TOURNAMENT_SELECT, game.idTournament)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }



        return view

    }

    /**
     * getView calls this only inside the branch where both goal counts are non-null, so the !!
     * operators hold there.
     */
    private fun winnerLocal(game: Games): Boolean {
        return game.localGoals!!.toInt() > game.visitorGoals!!.toInt()

    }

    private fun winnerVisitor(game: Games): Boolean {
        return game.localGoals!!.toInt() < game.visitorGoals!!.toInt()
    }

    // A row on the same date as the row before it hides the date header
    private fun isSameDate(position: Int): Boolean {
        // Position 0 always shows its header. For dates A, A, B, headers appear on rows 0 and 2
        // only.
        return position > 0 && list[position - 1].date == list[position].date
    }

    /**
     * The lateinit fields are filled in init through GamesAdapter$ViewHolder_ViewBinding, which
     * fails if any bound id is absent from the row view. Reading a field before binding would
     * throw.
     */
    inner class ViewHolder(parentView: View) {

        @BindView(R.id.lnlRowDate)
        lateinit var lnlRowDate: LinearLayout

        @BindView(R.id.lnlRowGame)
        lateinit var lnlRowGame: LinearLayout

        @BindView(R.id.txtDateLong)
        lateinit var txtDateLong: TextView

        @BindView(R.id.txtTime)
        lateinit var txtTime: TextView

        @BindView(R.id.txtLabelGoalsLocal)
        lateinit var txtLabelGoalsLocal: BootstrapLabel

        @BindView(R.id.txtLabelGoalsVisitor)
        lateinit var txtLabelGoalsVisitor: BootstrapLabel

        @BindView(R.id.imgLogoLocal)
        lateinit var imgLogoLocal: ImageView

        @BindView(R.id.imgLogoVisitor)
        lateinit var imgLogoVisitor: ImageView

        /**
         * Binding here makes every field ready as soon as getView constructs the holder.
         */
        init {
            ButterKnife.bind(this, parentView)
        }
    }

    companion object {

        private const val TAG = "GamesAdapter"

        private const val NULLABLE = "null"
    }
}
