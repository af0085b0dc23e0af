/*
 * Looks up the toolbar, loading indicator and recycler view of a CalendarTeamActivity by resource
 * id and stores them in its fields, then nulls those fields on unbind. It must be built after the
 * activity's layout is set, and unbind may run only once.
 */
package mx.solnetia.miliga.ui.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import mx.solnetia.miliga.R;

public final class CalendarTeamActivity_ViewBinding implements Unbinder {
  private CalendarTeamActivity target;

  @UiThread
  public CalendarTeamActivity_ViewBinding(CalendarTeamActivity target) {
    // Uses the window's decor view as the search root, so the activity layout must already be
    // inflated or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarTeamActivity_ViewBinding(CalendarTeamActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.toolbarCalendarTeam = Utils.findRequiredViewAsType(source, R.id.toolbarCalendarTeam, "field 'toolbarCalendarTeam'", Toolbar.class);
    target.aviCalendarTeam = Utils.findRequiredViewAsType(source, R.id.aviCalendarTeam, "field 'aviCalendarTeam'", AVLoadingIndicatorView.class);
    target.rcvCalendarTeam = Utils.findRequiredViewAsType(source, R.id.rcvCalendarTeam, "field 'rcvCalendarTeam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarTeamActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCalendarTeam = null;
    target.aviCalendarTeam = null;
    target.rcvCalendarTeam = null;
  }
}
