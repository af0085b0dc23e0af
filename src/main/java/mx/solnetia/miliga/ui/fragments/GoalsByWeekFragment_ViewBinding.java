/*
 * Fills three view fields of a GoalsByWeekFragment from the view source and later resets them, so
 * the fragment holds those views only between construction of this binder and its unbind.
 */
package mx.solnetia.miliga.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import mx.solnetia.miliga.R;

public final class GoalsByWeekFragment_ViewBinding implements Unbinder {
  private GoalsByWeekFragment target;

  @UiThread
  public GoalsByWeekFragment_ViewBinding(GoalsByWeekFragment target, View source) {
    this.target = target;

    target.containerGoalsByWeek = Utils.findRequiredViewAsType(source, R.id.containerGoalsByWeek, "field 'containerGoalsByWeek'", ScrollView.class);
    target.rcvGoalsByWeek = Utils.findRequiredViewAsType(source, R.id.rcvGoalsByWeek, "field 'rcvGoalsByWeek'", RecyclerView.class);
    target.aviGW = Utils.findRequiredViewAsType(source, R.id.aviGW, "field 'aviGW'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before the null check so the fields can still be cleared after
    // this.target is reset.
    GoalsByWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerGoalsByWeek = null;
    target.rcvGoalsByWeek = null;
    target.aviGW = null;
  }
}
