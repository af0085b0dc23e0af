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
    this.target!!.lnlHeaderTable = Utils.findRequiredViewAsType(view, R.id.lnlHeaderTable, "field 'lnlHeaderTable'", LinearLayout::class.java)
    this.target!!.viewColor = Utils.findRequiredView(view, R.id.viewColor, "field 'viewColor'")
    this.target!!.imgLogoGT = Utils.findRequiredViewAsType(view, R.id.imgLogoGT, "field 'imgLogoGT'", ImageView::class.java)
    this.target!!.txtPositionGLV = Utils.findRequiredViewAsType(view, R.id.txtPositionGLV, "field 'txtPositionGLV'", TextView::class.java)
    this.target!!.txtJJTeamGT = Utils.findRequiredViewAsType(view, R.id.txtJJTeamGT, "field 'txtJJTeamGT'", TextView::class.java)
    this.target!!.txtJGTeamGT = Utils.findRequiredViewAsType(view, R.id.txtJGTeamGT, "field 'txtJGTeamGT'", TextView::class.java)
    this.target!!.txtJETeamGT = Utils.findRequiredViewAsType(view, R.id.txtJETeamGT, "field 'txtJETeamGT'", TextView::class.java)
    this.target!!.txtJPTeamGT = Utils.findRequiredViewAsType(view, R.id.txtJPTeamGT, "field 'txtJPTeamGT'", TextView::class.java)
    this.target!!.txtGFTeamGT = Utils.findRequiredViewAsType(view, R.id.txtGFTeamGT, "field 'txtGFTeamGT'", TextView::class.java)
    this.target!!.txtGCTeamGT = Utils.findRequiredViewAsType(view, R.id.txtGCTeamGT, "field 'txtGCTeamGT'", TextView::class.java)
    this.target!!.txtDIFTeamGT = Utils.findRequiredViewAsType(view, R.id.txtDIFTeamGT, "field 'txtDIFTeamGT'", TextView::class.java)
    this.target!!.txtPTSTeamGT = Utils.findRequiredViewAsType(view, R.id.txtPTSTeamGT, "field 'txtPTSTeamGT'", TextView::class.java)
  }

  override fun unbind() {
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

    this.target = null
  }
}
