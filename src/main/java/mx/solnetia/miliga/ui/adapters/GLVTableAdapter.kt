/*
 * Lists GLVTable standings rows in a RecyclerView, each with a team color strip, a small logo, the
 * rank and the entry's statistics from jugados to puntos. The ViewHolder binds its views through
 * ButterKnife when it is created, and onBindViewHolder fills them from the entry at the bound
 * position. Only the first row shows the column header, which sits inside the row layout, since
 * the adapter uses a single view type.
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

import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.Api
import mx.solnetia.miliga.config.labels.Labels
import mx.solnetia.miliga.models.GLVTable
import mx.solnetia.miliga.ui.extensions.inflate
import mx.solnetia.miliga.ui.extensions.loadUrl

class GLVTableAdapter(private val list: List<GLVTable>,
                      private val context:Context):RecyclerView.Adapter<GLVTableAdapter.ViewHolder>() {
    companion object {
        private val TAG : String = GLVTableAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GLVTableAdapter.ViewHolder {
        var view = parent.inflate(R.layout.item_gral_table)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: GLVTableAdapter.ViewHolder, position: Int) {
        val table = list[position]
        // Rank is position plus one, so the first entry reads 1 whatever its points.
        val num = position+1
        // The else branch is needed because holders are recycled: a holder first bound at position
        // 0 and later reused for position 7 would otherwise keep its header visible.
        if(position==0)
            holder.lnlHeaderTable.visibility = View.VISIBLE
        else
            holder.lnlHeaderTable.visibility = View.GONE

        // A null idEquipo throws here via !!, after the header visibility has already been set for
        // the row.
        val teamLabel = Labels.getLabelForTeam(table.idEquipo!!)
        holder.viewColor.setBackgroundColor(ContextCompat.getColor(holder.viewColor.context,teamLabel.color))

        holder.txtPositionGLV.text = "$num"
        holder.txtJJTeamGT.text = table.jugados
        holder.txtJGTeamGT.text = table.ganados
        holder.txtJETeamGT.text = table.empatados
        holder.txtJPTeamGT.text = table.perdidos
        holder.txtGFTeamGT.text = table.golesFavor
        holder.txtGCTeamGT.text = table.golesContra
        holder.txtDIFTeamGT.text = table.diferencia
        holder.txtPTSTeamGT.text = table.puntos
        // Uses the LOGO_MINI prefix, not the LOGO prefix that DefensiveAdapter uses, to build the
        // image address from the entry's logo value.
        holder.imgLogoGT.loadUrl(Api.LOGO_MINI + "${table.logo}")
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(parentView:View) : RecyclerView.ViewHolder(parentView) {
        @BindView(R.id.lnlHeaderTable)
        lateinit var lnlHeaderTable : LinearLayout
        @BindView(R.id.viewColor)
        lateinit var viewColor : View
        @BindView(R.id.imgLogoGT)
        lateinit var imgLogoGT : ImageView
        @BindView(R.id.txtPositionGLV)
        lateinit var txtPositionGLV: TextView
        @BindView(R.id.txtJJTeamGT)
        lateinit var txtJJTeamGT: TextView
        @BindView(R.id.txtJGTeamGT)
        lateinit var txtJGTeamGT: TextView
        @BindView(R.id.txtJETeamGT)
        lateinit var txtJETeamGT: TextView
        @BindView(R.id.txtJPTeamGT)
        lateinit var txtJPTeamGT: TextView
        @BindView(R.id.txtGFTeamGT)
        lateinit  var txtGFTeamGT: TextView
        @BindView(R.id.txtGCTeamGT)
        lateinit var txtGCTeamGT: TextView
        @BindView(R.id.txtDIFTeamGT)
        lateinit var txtDIFTeamGT: TextView
        @BindView(R.id.txtPTSTeamGT)
        lateinit var txtPTSTeamGT: TextView

        init {
            ButterKnife.bind(this,parentView)
        }
    }
}
