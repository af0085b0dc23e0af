/*
 * Connects a TeamsFragment to the LinearLayout, RecyclerView and loading indicator in its layout,
 * each found by id under the given root view. Unbind nulls the three fields again.
 */
package mx.solnetia.miliga.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import mx.solnetia.miliga.R;

public final class TeamsFragment_ViewBinding implements Unbinder {
  private TeamsFragment target;

  @UiThread
  public TeamsFragment_ViewBinding(TeamsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type. Fields already assigned stay set.
    target.rllTeams = Utils.findRequiredViewAsType(source, R.id.rllTeams, "field 'rllTeams'", LinearLayout.class);
    target.rcvTeams = Utils.findRequiredViewAsType(source, R.id.rcvTeams, "field 'rcvTeams'", RecyclerView.class);
    target.aviTeams = Utils.findRequiredViewAsType(source, R.id.aviTeams, "field 'aviTeams'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    TeamsFragment target = this.target;
    // This is reached on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rllTeams = null;
    target.rcvTeams = null;
    target.aviTeams = null;
  }
}
