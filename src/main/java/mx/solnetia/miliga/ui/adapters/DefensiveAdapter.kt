/*
 * Shows a ranked list of Defensive records in a RecyclerView, one row per entry, with a team color
 * strip, a goals-against figure and a logo. The ViewHolder binds its views through ButterKnife as
 * soon as onCreateViewHolder inflates a row. onBindViewHolder then fills those views from the list
 * entry at the bound position.
 */
package mx.solnetia.miliga.ui.adapters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.Api
import mx.solnetia.miliga.config.labels.Labels
import mx.solnetia.miliga.models.Defensive
import mx.solnetia.miliga.ui.extensions.inflate
import mx.solnetia.miliga.ui.extensions.loadUrl

/**
 * The list is read by index and never changed here, so its order is both the display order and the
 * rank each row shows.
 */
class DefensiveAdapter(private val list: List<Defensive>,
                       private val context:Context):RecyclerView.Adapter<DefensiveAdapter.ViewHolder>() {
    companion object {
        private val TAG : String = DefensiveAdapter::class.java.simpleName
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefensiveAdapter.ViewHolder {
        var view = parent.inflate(R.layout.item_defensive_table)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: DefensiveAdapter.ViewHolder, position: Int) {
        val defensive = list[position]
        // Rank comes from list position alone: the entry at position 0 shows 1, and the entry at
        // position 4 shows 5.
        val num = position+1

        // idEquipo must not be null; the !! throws for a missing team id before any view of the
        // row is set.
        val teamLabel = Labels.getLabelForTeam(defensive.idEquipo!!)
        holder.viewColor.setBackgroundColor(ContextCompat.getColor(holder.viewColor.context,teamLabel.color))

        holder.txtPositionDefensive.text = "$num"
        holder.txtGCDefensive.text = defensive.golesContra
        holder.imgLogoDefensive.loadUrl(Api.LOGO + "${defensive.logo}")
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The lateinit fields can only be read after ButterKnife.bind in init has assigned them;
     * reading one earlier throws.
     */
    inner class ViewHolder(parentView:View) : RecyclerView.ViewHolder(parentView) {
        @BindView(R.id.viewColor)
        lateinit var viewColor : View
        @BindView(R.id.imgLogoDefensive)
        lateinit var imgLogoDefensive : ImageView
        @BindView(R.id.txtGCDefensive)
        lateinit var txtGCDefensive : TextView
        @BindView(R.id.txtPositionDefensive)
        lateinit var txtPositionDefensive: TextView

        init {
            ButterKnife.bind(this,parentView)
        }
    }
}
