/*
 * Lists league weeks in a RecyclerView, each row an expandable section holding that week's games.
 * onBindViewHolder sets the week name and hooks an expand listener that swaps the arrow icon
 * between up and down. It also builds a GamesAdapter for the week's games and sets it on the row's
 * ListView. The ViewHolder keeps that GamesAdapter, so the row refers to the adapter for the week
 * it last showed.
 */
package mx.solnetia.miliga.ui.adapters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.silencedut.expandablelayout.ExpandableLayout

import mx.solnetia.miliga.R
import mx.solnetia.miliga.models.refactoring.Week
import mx.solnetia.miliga.ui.extensions.inflate

class CalendarWeekAdapter(private val list: List<Week>, private val context: Context) : RecyclerView.Adapter<CalendarWeekAdapter.ViewHolder>() {

    inner class ViewHolder(parentView: View) : RecyclerView.ViewHolder(parentView) {

        @BindView(R.id.explWeek) lateinit var explWeek: ExpandableLayout
        @BindView(R.id.imgStateWeek) lateinit var imgStateWeek: ImageView
        @BindView(R.id.txtNameWeek) lateinit var txtNameWeek: TextView
        @BindView(R.id.rcvGames) lateinit var rcvGames: ListView
        /**
         * Replaced on every bind with a new adapter for that row's week. It is null only until the
         * first bind.
         */
        var adapter: GamesAdapter? = null

        init {
            ButterKnife.bind(this, parentView)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = parent.inflate(R.layout.item_week, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val week = list[position]

        // Set again on each bind and captures this holder's arrow, so a recycled row updates its
        // own icon.
        holder.explWeek.setOnExpandListener(object : ExpandableLayout.OnExpandListener {
            override fun onExpand(isExpand: Boolean) {

                holder.imgStateWeek.run {
                    if (isExpand)
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_white_24dp))
                    else
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_white_24dp))
                }
            }
        })

        holder.txtNameWeek.text = week.week

        // A fresh GamesAdapter is built per bind, so a recycled row never shows games from the
        // week it held before.
        holder.adapter = GamesAdapter(week.gamesList, context)

        holder.rcvGames.run {
            adapter = holder.adapter
            // Removes the ListView's separator lines between games.
            divider = null
            holder.adapter!!.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        private val TAG = "CalendarWeekAdapter"
    }
}
