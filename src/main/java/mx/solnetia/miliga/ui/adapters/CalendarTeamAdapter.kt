/*
 * Shows one team's fixture list in a RecyclerView, one row per CalendarTeam. onCreateViewHolder
 * inflates the row layout and the ViewHolder binds its views by id. onBindViewHolder then fills a
 * row from the list entry at that position. When both scores are present they appear in labels
 * coloured by result, and rows without them hide both labels. Row colours come from the
 * ToolbarTeam passed in, and the two team logos load from URLs built on Api.LOGO.
 */
package mx.solnetia.miliga.ui.adapters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.beardedhen.androidbootstrap.BootstrapLabel
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand

import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.Api
import mx.solnetia.miliga.config.ToolbarTeam
import mx.solnetia.miliga.models.CalendarTeam
import mx.solnetia.miliga.ui.extensions.inflate
import mx.solnetia.miliga.ui.extensions.loadUrl

/**
 * list is only read by index and size. Changes to it appear on screen only after an outside notify
 * call.
 */
class CalendarTeamAdapter(private val list: List<CalendarTeam>, private val context: Context, private val style: ToolbarTeam) : RecyclerView.Adapter<CalendarTeamAdapter.ViewHolder>() {

    inner class ViewHolder (parentView: View): RecyclerView.ViewHolder(parentView) {

        @BindView(R.id.lnlRowWeek) lateinit var lnlRowWeek: LinearLayout

        @BindView(R.id.txtWeekCalendarTeam) lateinit var txtWeekCalendarTeam: TextView
        @BindView(R.id.txtDateLongCalendarTeam) lateinit var txtDateLongCalendarTeam: TextView
        @BindView(R.id.txtTimeCalendarTeam) lateinit var txtTimeCalendarTeam: TextView

        @BindView(R.id.txtLabelGoalsLocalCalendarTeam) lateinit var txtLabelGoalsLocalCalendarTeam: BootstrapLabel
        @BindView(R.id.txtLabelGoalsVisitorCalendarTeam) lateinit var txtLabelGoalsVisitorCalendarTeam: BootstrapLabel

        @BindView(R.id.imgLogoLocalCalendarTeam) lateinit var imgLogoLocalCalendarTeam: ImageView
        @BindView(R.id.imgLogoVisitorCalendarTeam) lateinit var imgLogoVisitorCalendarTeam: ImageView

        init {
            // Fills the @BindView fields from parentView. They are lateinit, so reading one before
            // this runs would throw.
            ButterKnife.bind(this, parentView)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarTeamAdapter.ViewHolder {
        val itemView = parent.inflate(R.layout.item_team_calendar, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val team = list[position]
        val GANO = DefaultBootstrapBrand.SUCCESS
        val PERDIO = DefaultBootstrapBrand.DANGER
        val EMPATE = DefaultBootstrapBrand.INFO

        // Scores are shown only when both are non-null. A row missing either score hides both
        // labels in the else branch.
        if (team.golesLocal != null && team.golesVisita != null) {
            val goalsLocal = team.golesLocal.toInt()
            val goalsVisit = team.golesVisita.toInt()

            // Example: local 3 and visitor 1 gives SUCCESS on the local label and DANGER on the
            // visitor label. 1 and 3 swaps them, and 2 and 2 gives INFO on both.
            if (goalsLocal > goalsVisit) {
                holder.txtLabelGoalsLocalCalendarTeam.bootstrapBrand = GANO
                holder.txtLabelGoalsVisitorCalendarTeam.bootstrapBrand = PERDIO
            } else if (goalsLocal < goalsVisit) {
                holder.txtLabelGoalsLocalCalendarTeam.bootstrapBrand = PERDIO
                holder.txtLabelGoalsVisitorCalendarTeam.bootstrapBrand = GANO
            } else {
                holder.txtLabelGoalsLocalCalendarTeam.bootstrapBrand = EMPATE
                holder.txtLabelGoalsVisitorCalendarTeam.bootstrapBrand = EMPATE
            }
            holder.txtLabelGoalsLocalCalendarTeam.text = team.golesLocal
            holder.txtLabelGoalsVisitorCalendarTeam.text = team.golesVisita
            // Set back to VISIBLE because a recycled holder may come from a row whose labels were
            // hidden.
            holder.txtLabelGoalsLocalCalendarTeam.visibility = View.VISIBLE
            holder.txtLabelGoalsVisitorCalendarTeam.visibility = View.VISIBLE
        } else {
            holder.txtLabelGoalsLocalCalendarTeam.visibility = View.GONE
            holder.txtLabelGoalsVisitorCalendarTeam.visibility = View.GONE
        }

        holder.txtWeekCalendarTeam.text = team.jornada

        holder.txtDateLongCalendarTeam.text = team.fechaLarga

        holder.txtTimeCalendarTeam.text = team.hora

        // style.backgroundColor and style.textColor go through ContextCompat.getColor, so they
        // must be colour resource ids, not colour values.
        holder.lnlRowWeek.setBackgroundColor(ContextCompat.getColor(context,style.backgroundColor))

        holder.txtDateLongCalendarTeam.setTextColor(ContextCompat.getColor(context,style.textColor))

        holder.txtWeekCalendarTeam.setTextColor(ContextCompat.getColor(context,style.textColor))

        // Each logo URL is Api.LOGO followed by the entry's logo value.
        holder.imgLogoLocalCalendarTeam.loadUrl(Api.LOGO + team.logoLocal)

        holder.imgLogoVisitorCalendarTeam.loadUrl(Api.LOGO + team.logoVisita)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        private val TAG = "CalendarTeamAdapter"
    }
}
