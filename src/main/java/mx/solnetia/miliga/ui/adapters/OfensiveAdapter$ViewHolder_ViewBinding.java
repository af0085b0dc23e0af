/*
 * Looks up the four view fields of an offensive-ranking row holder in the given root view and
 * stores them on the holder. unbind releases them again. A second unbind call throws because the
 * target is already null.
 */
package mx.solnetia.miliga.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import mx.solnetia.miliga.R;

public final class OfensiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfensiveAdapter.ViewHolder target;

  @UiThread
  public OfensiveAdapter$ViewHolder_ViewBinding(OfensiveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgLogoOfensive = Utils.findRequiredViewAsType(source, R.id.imgLogoOfensive, "field 'imgLogoOfensive'", ImageView.class);
    // The color strip needs no type check, since the field is a plain View.
    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.txtPositionOfensive = Utils.findRequiredViewAsType(source, R.id.txtPositionOfensive, "field 'txtPositionOfensive'", TextView.class);
    target.txtGFOfensive = Utils.findRequiredViewAsType(source, R.id.txtGFOfensive, "field 'txtGFOfensive'", TextView.class);
  }

  @Override
  public void unbind() {
    OfensiveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogoOfensive = null;
    target.viewColor = null;
    target.txtPositionOfensive = null;
    target.txtGFOfensive = null;
  }
}
