/*
 * Connects a PlayOffsFragment to thirty-three views of its layout. Each of eight numbered slots,
 * One through Eight, gets a TextView label, a BootstrapLabel, a points BootstrapLabel and an
 * ImageView, and there is one loading indicator besides. The constructor looks up every view by id
 * under the given root and writes it into the fragment. Unbind, called once, nulls the same fields
 * in the same grouping so the fragment no longer references the views.
 */
package mx.solnetia.miliga.ui.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapLabel;
import com.wang.avi.AVLoadingIndicatorView;

import mx.solnetia.miliga.R;

public final class PlayOffsFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and unbind uses null here to detect a
   * repeated call.
   */
  private PlayOffsFragment target;

  /**
   * As the annotation marks, this is meant for the UI thread. The source view must contain every
   * id below.
   */
  @UiThread
  public PlayOffsFragment_ViewBinding(PlayOffsFragment target, View source) {
    this.target = target;

    // These are plain TextViews for the eight label slots. A missing id or a wrong view type
    // throws an exception that quotes the field description string.
    target.txtLabelTeamOne = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamOne, "field 'txtLabelTeamOne'", TextView.class);
    target.txtLabelTeamTwo = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamTwo, "field 'txtLabelTeamTwo'", TextView.class);
    target.txtLabelTeamThree = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamThree, "field 'txtLabelTeamThree'", TextView.class);
    target.txtLabelTeamFour = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamFour, "field 'txtLabelTeamFour'", TextView.class);
    target.txtLabelTeamFive = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamFive, "field 'txtLabelTeamFive'", TextView.class);
    target.txtLabelTeamSix = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamSix, "field 'txtLabelTeamSix'", TextView.class);
    target.txtLabelTeamSeven = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamSeven, "field 'txtLabelTeamSeven'", TextView.class);
    target.txtLabelTeamEight = Utils.findRequiredViewAsType(source, R.id.txtLabelTeamEight, "field 'txtLabelTeamEight'", TextView.class);
    // The second series of eight uses BootstrapLabel, so the layout must declare that class, or a
    // subclass of it, at these ids.
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txtOne, "field 'txtOne'", BootstrapLabel.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txtTwo, "field 'txtTwo'", BootstrapLabel.class);
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txtThree, "field 'txtThree'", BootstrapLabel.class);
    target.txtFour = Utils.findRequiredViewAsType(source, R.id.txtFour, "field 'txtFour'", BootstrapLabel.class);
    target.txtFive = Utils.findRequiredViewAsType(source, R.id.txtFive, "field 'txtFive'", BootstrapLabel.class);
    target.txtSix = Utils.findRequiredViewAsType(source, R.id.txtSix, "field 'txtSix'", BootstrapLabel.class);
    target.txtSeven = Utils.findRequiredViewAsType(source, R.id.txtSeven, "field 'txtSeven'", BootstrapLabel.class);
    target.txtEight = Utils.findRequiredViewAsType(source, R.id.txtEight, "field 'txtEight'", BootstrapLabel.class);
    // The Pts series is also BootstrapLabel, and its slot order matches the series above, One to
    // Eight.
    target.txtPtsOne = Utils.findRequiredViewAsType(source, R.id.txtPtsOne, "field 'txtPtsOne'", BootstrapLabel.class);
    target.txtPtsTwo = Utils.findRequiredViewAsType(source, R.id.txtPtsTwo, "field 'txtPtsTwo'", BootstrapLabel.class);
    target.txtPtsThree = Utils.findRequiredViewAsType(source, R.id.txtPtsThree, "field 'txtPtsThree'", BootstrapLabel.class);
    target.txtPtsFour = Utils.findRequiredViewAsType(source, R.id.txtPtsFour, "field 'txtPtsFour'", BootstrapLabel.class);
    target.txtPtsFive = Utils.findRequiredViewAsType(source, R.id.txtPtsFive, "field 'txtPtsFive'", BootstrapLabel.class);
    target.txtPtsSix = Utils.findRequiredViewAsType(source, R.id.txtPtsSix, "field 'txtPtsSix'", BootstrapLabel.class);
    target.txtPtsSeven = Utils.findRequiredViewAsType(source, R.id.txtPtsSeven, "field 'txtPtsSeven'", BootstrapLabel.class);
    target.txtPtsEight = Utils.findRequiredViewAsType(source, R.id.txtPtsEight, "field 'txtPtsEight'", BootstrapLabel.class);
    // There is one ImageView per slot, and any subclass of ImageView passes the type check.
    target.imgTeamOne = Utils.findRequiredViewAsType(source, R.id.imgTeamOne, "field 'imgTeamOne'", ImageView.class);
    target.imgTeamTwo = Utils.findRequiredViewAsType(source, R.id.imgTeamTwo, "field 'imgTeamTwo'", ImageView.class);
    target.imgTeamThree = Utils.findRequiredViewAsType(source, R.id.imgTeamThree, "field 'imgTeamThree'", ImageView.class);
    target.imgTeamFour = Utils.findRequiredViewAsType(source, R.id.imgTeamFour, "field 'imgTeamFour'", ImageView.class);
    target.imgTeamFive = Utils.findRequiredViewAsType(source, R.id.imgTeamFive, "field 'imgTeamFive'", ImageView.class);
    target.imgTeamSix = Utils.findRequiredViewAsType(source, R.id.imgTeamSix, "field 'imgTeamSix'", ImageView.class);
    target.imgTeamSeven = Utils.findRequiredViewAsType(source, R.id.imgTeamSeven, "field 'imgTeamSeven'", ImageView.class);
    target.imgTeamEight = Utils.findRequiredViewAsType(source, R.id.imgTeamEight, "field 'imgTeamEight'", ImageView.class);
    // The single loading indicator is looked up last. If an earlier lookup throws, this field
    // stays unassigned while the fields before it remain set.
    target.aviPlayOffs = Utils.findRequiredViewAsType(source, R.id.aviPlayOffs, "field 'aviPlayOffs'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local so it can be cleared before the views are released.
    PlayOffsFragment target = this.target;
    // This throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here. A view added to the constructor needs a
    // matching line in this block.
    target.txtLabelTeamOne = null;
    target.txtLabelTeamTwo = null;
    target.txtLabelTeamThree = null;
    target.txtLabelTeamFour = null;
    target.txtLabelTeamFive = null;
    target.txtLabelTeamSix = null;
    target.txtLabelTeamSeven = null;
    target.txtLabelTeamEight = null;
    target.txtOne = null;
    target.txtTwo = null;
    target.txtThree = null;
    target.txtFour = null;
    target.txtFive = null;
    target.txtSix = null;
    target.txtSeven = null;
    target.txtEight = null;
    target.txtPtsOne = null;
    target.txtPtsTwo = null;
    target.txtPtsThree = null;
    target.txtPtsFour = null;
    target.txtPtsFive = null;
    target.txtPtsSix = null;
    target.txtPtsSeven = null;
    target.txtPtsEight = null;
    target.imgTeamOne = null;
    target.imgTeamTwo = null;
    target.imgTeamThree = null;
    target.imgTeamFour = null;
    target.imgTeamFive = null;
    target.imgTeamSix = null;
    target.imgTeamSeven = null;
    target.imgTeamEight = null;
    // The indicator is released last, mirroring its lookup order. No step here depends on that
    // order.
    target.aviPlayOffs = null;
  }
}
