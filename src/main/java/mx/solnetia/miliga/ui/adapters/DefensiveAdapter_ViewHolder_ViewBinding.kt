/*
 * Assigns the four DefensiveAdapter.ViewHolder view fields by looking up their ids in the row
 * view, and drops its reference to the holder on unbind.
 */
package mx.solnetia.miliga.ui.adapters

import android.support.annotation.UiThread
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import mx.solnetia.miliga.R

// ButterKnife looks this class up by the holder's binary name plus "_ViewBinding"
class `DefensiveAdapter$ViewHolder_ViewBinding` @UiThread constructor(target: DefensiveAdapter.ViewHolder, view: View) : Unbinder {
  private var target: DefensiveAdapter.ViewHolder? = target

  init {
    // A missing id or a view of the wrong type makes the lookup fail, naming the quoted field.
    target.imgLogoDefensive = Utils.findRequiredViewAsType(view, R.id.imgLogoDefensive, "field 'imgLogoDefensive'", ImageView::class.java)
    target.viewColor = Utils.findRequiredView(view, R.id.viewColor, "field 'viewColor'")
    target.txtPositionDefensive = Utils.findRequiredViewAsType(view, R.id.txtPositionDefensive, "field 'txtPositionDefensive'", TextView::class.java)
    target.txtGCDefensive = Utils.findRequiredViewAsType(view, R.id.txtGCDefensive, "field 'txtGCDefensive'", TextView::class.java)
  }

  /**
   * A second call throws IllegalStateException because the first one set target to null; the
   * holder's view fields are left as they are.
   */
  override fun unbind() {
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

    this.target = null
  }
}
