/*
 * Lists teams as RecyclerView rows, each showing a rank, a team color strip, goals for, and a
 * logo. The rank comes only from list position, so the order of the given list is the order shown.
 * The color comes from the team's label, and the logo is loaded from a URL.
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
import mx.solnetia.miliga.models.Ofensive
import mx.solnetia.miliga.ui.extensions.inflate
import mx.solnetia.miliga.ui.extensions.loadUrl

class OfensiveAdapter(private val list: List<Ofensive>, private val context: Context):
    RecyclerView.Adapter<OfensiveAdapter.ViewHolder>() {

  companion object {
    private const val TAG = "OfensiveAdapter"
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfensiveAdapter.ViewHolder {
    val view = parent.inflate(R.layout.item_ofensive_table)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: OfensiveAdapter.ViewHolder, position: Int) {
    val item = list[position]

    // Adapter positions start at 0, so the first row is shown as rank 1.
    val pos = position + 1

    // idEquipo must be non-null. label.color is a color resource id, resolved against the strip
    // view's own context.
    val label = Labels.getLabelForTeam(item.idEquipo!!)
    holder.viewColor.setBackgroundColor(ContextCompat.getColor(holder.viewColor.context, label.color))
    holder.txtPositionOfensive.text = pos.toString()
    holder.txtGFOfensive.text = item.golesFavor
    // The logo URL is Api.LOGO with the item's logo value appended directly.
    holder.imgLogoOfensive.loadUrl(Api.LOGO + item.logo)

  }

  override fun getItemCount(): Int {
    return list.size
  }

  class ViewHolder constructor(parentView: View): RecyclerView.ViewHolder(parentView) {
    @BindView(R.id.viewColor) lateinit var viewColor: View
    @BindView(R.id.txtPositionOfensive) lateinit var txtPositionOfensive: TextView
    @BindView(R.id.txtGFOfensive) lateinit var txtGFOfensive: TextView
    @BindView(R.id.imgLogoOfensive) lateinit var imgLogoOfensive: ImageView

    init {
      ButterKnife.bind(this, parentView)
    }

  }
}
