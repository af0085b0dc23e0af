/*
 * Binds four views of a GoalsPlayOffFragment, a scroll container, a list, a loading indicator and
 * a LinearLayout, to its fields by id, and nulls all four in unbind.
 */
package mx.solnetia.miliga.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import mx.solnetia.miliga.R;

public final class GoalsPlayOffFragment_ViewBinding implements Unbinder {
  private GoalsPlayOffFragment target;

  @UiThread
  public GoalsPlayOffFragment_ViewBinding(GoalsPlayOffFragment target, View source) {
    this.target = target;

    target.containerGoalsByPO = Utils.findRequiredViewAsType(source, R.id.containerGoalsByPO, "field 'containerGoalsByPO'", ScrollView.class);
    target.rcvGoalsByPO = Utils.findRequiredViewAsType(source, R.id.rcvGoalsByPO, "field 'rcvGoalsByPO'", RecyclerView.class);
    target.aviPO = Utils.findRequiredViewAsType(source, R.id.aviPO, "field 'aviPO'", AVLoadingIndicatorView.class);
    // Unlike the other fragment bindings here this one also needs lnlContainerInfo, so the layout
    // passed as source must contain that id as a LinearLayout.
    target.lnlContainerInfo = Utils.findRequiredViewAsType(source, R.id.lnlContainerInfo, "field 'lnlContainerInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoalsPlayOffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, calling unbind again throws IllegalStateException.
    this.target = null;

    target.containerGoalsByPO = null;
    target.rcvGoalsByPO = null;
    target.aviPO = null;
    target.lnlContainerInfo = null;
  }
}
