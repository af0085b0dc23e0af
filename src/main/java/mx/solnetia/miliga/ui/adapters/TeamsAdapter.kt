/*
 * Shows a list of teams in a RecyclerView, one item_team card per Team. Each bind picks a Labels
 * entry by the team id to set the card background and the name color. It then either hides the
 * logo for the team equal to AscensoMX.OAXACA or loads it with Picasso from Api.LOGO plus the
 * team's logo path. The ViewHolder gets its three views from ButterKnife when it is built.
 */
package mx.solnetia.miliga.ui.adapters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import mx.solnetia.miliga.R
import mx.solnetia.miliga.api.Api
import mx.solnetia.miliga.config.labels.AscensoMX
import mx.solnetia.miliga.config.labels.Labels
import mx.solnetia.miliga.models.Team
import mx.solnetia.miliga.ui.extensions.inflate
import mx.solnetia.miliga.ui.extensions.loadUrl

class TeamsAdapter(private val list: List<Team>, private val context: Context):RecyclerView.Adapter<TeamsAdapter.ViewHolder>(){


    companion object {
        private const val TAG = "TeamsAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_team)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val team = list[position]
        val label = Labels.getLabelForTeam(team.idEquipo)
        holder.crvTeam.setBackgroundResource(label.label)
        val ctx = holder.txtNameTeam.context
        holder.txtNameTeam.setTextColor(ContextCompat.getColor(ctx,label.textColor))
        holder.txtNameTeam.text = team.nombre
        // Visibility is set in both branches because recycled holders keep the state of the team
        // they showed before. Without the VISIBLE reset, a logo hidden once would stay hidden for
        // later teams.
        when {
            isOaxacaTeam(team) -> holder.imgLogoTeam.visibility = View.GONE
            else -> {
                holder.imgLogoTeam.visibility = View.VISIBLE
                holder.imgLogoTeam.loadUrl(Api.LOGO+team.logo)
            }
        }

    }

    /**
     * Parses idEquipo as a decimal int, so an id that is not a number throws NumberFormatException
     * during binding.
     */
    private fun isOaxacaTeam(team: Team): Boolean = Integer.parseInt(team.idEquipo) == AscensoMX.OAXACA

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(parentView: View):RecyclerView.ViewHolder(parentView){
        init {
            ButterKnife.bind(this, parentView)
        }

        @BindView(R.id.crvTeam)
        lateinit var crvTeam : CardView

        @BindView(R.id.imgLogoTeam)
        lateinit var imgLogoTeam: ImageView

        @BindView(R.id.txtNameTeam)
        lateinit var txtNameTeam: TextView


    }


}
