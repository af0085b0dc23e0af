/*
 * Fills in the twelve view fields of GLVTableAdapter.ViewHolder from a row view by id, and drops
 * its reference to the holder on unbind. The constructor does every lookup at once, so each id
 * must exist in the row layout when a holder is created.
 */
package mx.solnetia.miliga.ui.adapters

import android.support.annotation.UiThread
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import mx.solnetia.miliga.R

// ButterKnife looks this class up by the holder's binary name plus "_ViewBinding"
class `GLVTableAdapter$ViewHolder_ViewBinding` @UiThread constructor(target: GLVTableAdapter.ViewHolder, view: View) : Unbinder {
  private var target: GLVTableAdapter.ViewHolder? = target

  init {
    // The header is looked up as a LinearLayout, so the lookup fails if that id belongs to another
    // kind of view in the layout.
    target.lnlHeaderTable = Utils.findRequiredViewAsType(view, R.id.lnlHeaderTable, "field 'lnlHeaderTable'", LinearLayout::class.java)
    // viewColor is fetched without a type check because the field is declared as a plain View.
    target.viewColor = Utils.findRequiredView(view, R.id.viewColor, "field 'viewColor'")
    target.imgLogoGT = Utils.findRequiredViewAsType(view, R.id.imgLogoGT, "field 'imgLogoGT'", ImageView::class.java)
    target.txtPositionGLV = Utils.findRequiredViewAsType(view, R.id.txtPositionGLV, "field 'txtPositionGLV'", TextView::class.java)
    target.txtJJTeamGT = Utils.findRequiredViewAsType(view, R.id.txtJJTeamGT, "field 'txtJJTeamGT'", TextView::class.java)
    target.txtJGTeamGT = Utils.findRequiredViewAsType(view, R.id.txtJGTeamGT, "field 'txtJGTeamGT'", TextView::class.java)
    target.txtJETeamGT = Utils.findRequiredViewAsType(view, R.id.txtJETeamGT, "field 'txtJETeamGT'", TextView::class.java)
    target.txtJPTeamGT = Utils.findRequiredViewAsType(view, R.id.txtJPTeamGT, "field 'txtJPTeamGT'", TextView::class.java)
    target.txtGFTeamGT = Utils.findRequiredViewAsType(view, R.id.txtGFTeamGT, "field 'txtGFTeamGT'", TextView::class.java)
    target.txtGCTeamGT = Utils.findRequiredViewAsType(view, R.id.txtGCTeamGT, "field 'txtGCTeamGT'", TextView::class.java)
    target.txtDIFTeamGT = Utils.findRequiredViewAsType(view, R.id.txtDIFTeamGT, "field 'txtDIFTeamGT'", TextView::class.java)
    target.txtPTSTeamGT = Utils.findRequiredViewAsType(view, R.id.txtPTSTeamGT, "field 'txtPTSTeamGT'", TextView::class.java)
  }

  /**
   * Only the first call succeeds; later ones throw IllegalStateException because target is null by
   * then. The holder keeps its assigned views.
   */
  override fun unbind() {
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

    this.target = null
  }
}
