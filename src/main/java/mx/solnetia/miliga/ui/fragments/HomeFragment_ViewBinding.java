/*
 * Connects a HomeFragment to twenty-nine views in its layout: ten ImageViews, ten TextViews and
 * nine LinearLayouts, each found by id under source and stored in the fragment field of the same
 * name. The constructor does all lookups in one pass and unbind undoes them in the same order. The
 * target field is both the link to the fragment and the marker that unbind has not yet run.
 */
package mx.solnetia.miliga.ui.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.solnetia.miliga.R;

public final class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; non-null from construction until unbind, and it doubles as the flag that
   * blocks a second unbind.
   */
  private HomeFragment target;

  /**
   * Meant to run on the main thread with the inflated layout as source; all twenty-nine lookups
   * happen here, so a layout missing any one id fails at this point rather than later when the
   * field is used.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The image fields run leader, last, then Best and Losser for Local, Visitor, Ofensive and
    // Defensive; each imgX has a txtX with the same suffix further down.
    target.imgLeader = Utils.findRequiredViewAsType(source, R.id.imgLeader, "field 'imgLeader'", ImageView.class);
    target.imgLast = Utils.findRequiredViewAsType(source, R.id.imgLast, "field 'imgLast'", ImageView.class);
    target.imgLocalBest = Utils.findRequiredViewAsType(source, R.id.imgLocalBest, "field 'imgLocalBest'", ImageView.class);
    target.imgLocalLosser = Utils.findRequiredViewAsType(source, R.id.imgLocalLosser, "field 'imgLocalLosser'", ImageView.class);
    target.imgVisitorBest = Utils.findRequiredViewAsType(source, R.id.imgVisitorBest, "field 'imgVisitorBest'", ImageView.class);
    target.imgVisitorLosser = Utils.findRequiredViewAsType(source, R.id.imgVisitorLosser, "field 'imgVisitorLosser'", ImageView.class);
    target.imgOfensiveBest = Utils.findRequiredViewAsType(source, R.id.imgOfensiveBest, "field 'imgOfensiveBest'", ImageView.class);
    target.imgOfensiveLosser = Utils.findRequiredViewAsType(source, R.id.imgOfensiveLosser, "field 'imgOfensiveLosser'", ImageView.class);
    target.imgDefensiveBest = Utils.findRequiredViewAsType(source, R.id.imgDefensiveBest, "field 'imgDefensiveBest'", ImageView.class);
    target.imgDefensiveLosser = Utils.findRequiredViewAsType(source, R.id.imgDefensiveLosser, "field 'imgDefensiveLosser'", ImageView.class);
    // The ten TextViews repeat the image suffixes in the same order, giving ten image and text
    // pairs.
    target.txtLeader = Utils.findRequiredViewAsType(source, R.id.txtLeader, "field 'txtLeader'", TextView.class);
    target.txtLast = Utils.findRequiredViewAsType(source, R.id.txtLast, "field 'txtLast'", TextView.class);
    target.txtLocalBest = Utils.findRequiredViewAsType(source, R.id.txtLocalBest, "field 'txtLocalBest'", TextView.class);
    target.txtLocalLosser = Utils.findRequiredViewAsType(source, R.id.txtLocalLosser, "field 'txtLocalLosser'", TextView.class);
    target.txtVisitorBest = Utils.findRequiredViewAsType(source, R.id.txtVisitorBest, "field 'txtVisitorBest'", TextView.class);
    target.txtVisitorLosser = Utils.findRequiredViewAsType(source, R.id.txtVisitorLosser, "field 'txtVisitorLosser'", TextView.class);
    target.txtOfensiveBest = Utils.findRequiredViewAsType(source, R.id.txtOfensiveBest, "field 'txtOfensiveBest'", TextView.class);
    target.txtOfensiveLosser = Utils.findRequiredViewAsType(source, R.id.txtOfensiveLosser, "field 'txtOfensiveLosser'", TextView.class);
    target.txtDefensiveBest = Utils.findRequiredViewAsType(source, R.id.txtDefensiveBest, "field 'txtDefensiveBest'", TextView.class);
    target.txtDefensiveLosser = Utils.findRequiredViewAsType(source, R.id.txtDefensiveLosser, "field 'txtDefensiveLosser'", TextView.class);
    // The nine LinearLayouts come last; a failing lookup here still leaves all twenty image and
    // text fields already assigned, since assignments happen one by one.
    target.lnlTeams = Utils.findRequiredViewAsType(source, R.id.lnlTeams, "field 'lnlTeams'", LinearLayout.class);
    target.lnlCalendar = Utils.findRequiredViewAsType(source, R.id.lnlCalendar, "field 'lnlCalendar'", LinearLayout.class);
    target.lnlGeneral = Utils.findRequiredViewAsType(source, R.id.lnlGeneral, "field 'lnlGeneral'", LinearLayout.class);
    target.lnlLocal = Utils.findRequiredViewAsType(source, R.id.lnlLocal, "field 'lnlLocal'", LinearLayout.class);
    target.lnlVisitor = Utils.findRequiredViewAsType(source, R.id.lnlVisitor, "field 'lnlVisitor'", LinearLayout.class);
    target.lnlOfensive = Utils.findRequiredViewAsType(source, R.id.lnlOfensive, "field 'lnlOfensive'", LinearLayout.class);
    target.lnlDefensive = Utils.findRequiredViewAsType(source, R.id.lnlDefensive, "field 'lnlDefensive'", LinearLayout.class);
    target.lnlGoalWeek = Utils.findRequiredViewAsType(source, R.id.lnlGoalWeek, "field 'lnlGoalWeek'", LinearLayout.class);
    target.lnlPlayoffs = Utils.findRequiredViewAsType(source, R.id.lnlPlayoffs, "field 'lnlPlayoffs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copy to a local first so this.target can be reset before the fields are cleared.
    HomeFragment target = this.target;
    // Guards against a double unbind: the first call leaves target null, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty-nine fields the constructor set, so the fragment keeps no views after
    // unbind; a field added to the constructor needs a matching line here.
    target.imgLeader = null;
    target.imgLast = null;
    target.imgLocalBest = null;
    target.imgLocalLosser = null;
    target.imgVisitorBest = null;
    target.imgVisitorLosser = null;
    target.imgOfensiveBest = null;
    target.imgOfensiveLosser = null;
    target.imgDefensiveBest = null;
    target.imgDefensiveLosser = null;
    target.txtLeader = null;
    target.txtLast = null;
    target.txtLocalBest = null;
    target.txtLocalLosser = null;
    target.txtVisitorBest = null;
    target.txtVisitorLosser = null;
    target.txtOfensiveBest = null;
    target.txtOfensiveLosser = null;
    target.txtDefensiveBest = null;
    target.txtDefensiveLosser = null;
    target.lnlTeams = null;
    target.lnlCalendar = null;
    target.lnlGeneral = null;
    target.lnlLocal = null;
    target.lnlVisitor = null;
    target.lnlOfensive = null;
    target.lnlDefensive = null;
    target.lnlGoalWeek = null;
    target.lnlPlayoffs = null;
  }
}
