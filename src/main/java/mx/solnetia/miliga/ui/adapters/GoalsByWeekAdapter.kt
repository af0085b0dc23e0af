/*
 * Shows per-week goal totals as RecyclerView rows, one row per GoalsByWeek item. The first row
 * also shows a header block. For each item, onBindViewHolder parses the home, away and games
 * counts from text, adds home and away goals into a week total, and divides each figure by games
 * played. It rounds the results to two decimals with round, and turns playoff week codes into
 * readable labels.
 */
package mx.solnetia.miliga.ui.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import mx.solnetia.miliga.R
import mx.solnetia.miliga.config.StatisticsType
import mx.solnetia.miliga.models.GoalsByWeek
import mx.solnetia.miliga.ui.extensions.inflate

class GoalsByWeekAdapter(private val list: List<GoalsByWeek>, private val context: Context): RecyclerView.Adapter<GoalsByWeekAdapter.ViewHolder>() {

  companion object {
    private const val TAG = "GoalsByWeekAdapter"

    // Rounds the value to the given number of decimal places
    fun round(value: Double, places: Int): Double {
      // A negative places value would make factor truncate to 0, so it is rejected up front.
      if (places < 0) throw IllegalArgumentException()

      // Example: places 2 gives factor 100, so value 1.666 becomes round(166.6) = 167, then 167 /
      // 100 = 1.67.
      val factor = Math.pow(10.0, places.toDouble()).toLong()
      return Math.round(value * factor).toDouble() / factor
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalsByWeekAdapter.ViewHolder {
    val view = parent.inflate(R.layout.item_goal_by_week_table)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: GoalsByWeekAdapter.ViewHolder, position: Int) {
    val item = list[position]

    // Both branches are needed because holders are recycled: a holder that showed the header at
    // position 0 can be reused for a later position.
    if (position == 0) {
      holder.lnlHeaderGoalByWeek.visibility = View.VISIBLE

    } else {
      holder.lnlHeaderGoalByWeek.visibility = View.GONE
    }

    // These counts arrive as text, so a null fails at !! and non-integer text throws
    // NumberFormatException.
    val gl = item.golLocales!!.toInt()
    val gv = item.golVisitas!!.toInt()
    val jt = item.juegosTotales!!.toInt()

    val glw = gl + gv

    // Averages are goals per game. For example, gl 7, gv 5 and jt 4 give "1.75", "1.25" and "3.0".
    // A jt of 0 does not throw, because Double division yields Infinity or NaN instead.
    val agl = "" + round((gl.toDouble() / jt.toDouble()), 2)
    val agv = "" + round((gv.toDouble() / jt.toDouble()), 2)
    val aglw = "" + round((glw.toDouble() / jt.toDouble()), 2)

    // jornada must be non-null; the raw goal strings are shown unchanged, while the total and
    // averages come from the parsed values.
    holder.txtNameWeekGBW.text = getLabelJornada(item.jornada!!)
    holder.txtGoalLocalGBW.text = item.golLocales
    holder.txtGoalVisitorGBW.text = item.golVisitas
    holder.txtAverageLocalGBW.text = agl
    holder.txtAverageVisitorGBW.text = agv
    holder.txtGoalWeekGBW.text = glw.toString()
    holder.txtAverageWeekGBW.text = aglw

  }

  /**
   * Maps the six StatisticsType playoff codes to display labels; any other value is returned as it
   * came.
   */
  private fun getLabelJornada(jornada: String): String {
    return when(jornada) {
      StatisticsType.CUARTOS_IDA -> "4tos - Ida"
      StatisticsType.CUARTOS_VUELTA -> "4tos - Vuelta"
      StatisticsType.SEMIFINALES_IDA -> "Semifinal - Ida"
      StatisticsType.SEMIFINALES_VUELTA -> "Semifinal - Vuelta"
      StatisticsType.FINAL_IDA -> "Final - Ida"
      StatisticsType.FINAL_VUELTA -> "Final - Vuelta"
      else -> jornada
    }
  }

  override fun getItemCount(): Int {
    return list.size
  }

  class ViewHolder constructor(parentView: View) : RecyclerView.ViewHolder(parentView) {
    @BindView(R.id.lnlHeaderGoalByWeek) lateinit var lnlHeaderGoalByWeek: LinearLayout
    @BindView(R.id.txtNameWeekGBW) lateinit var txtNameWeekGBW: TextView
    @BindView(R.id.txtGoalLocalGBW) lateinit var txtGoalLocalGBW: TextView
    @BindView(R.id.txtAverageLocalGBW) lateinit var txtAverageLocalGBW: TextView
    @BindView(R.id.txtGoalVisitorGBW) lateinit var txtGoalVisitorGBW: TextView
    @BindView(R.id.txtAverageVisitorGBW) lateinit var txtAverageVisitorGBW: TextView
    @BindView(R.id.txtGoalWeekGBW) lateinit var txtGoalWeekGBW: TextView
    @BindView(R.id.txtAverageWeekGBW) lateinit var txtAverageWeekGBW: TextView

    /**
     * Binding in init fills the lateinit fields before onBindViewHolder can touch them.
     */
    init {
      ButterKnife.bind(this, parentView)
    }

  }
}
