/*
 * Binds three views of a CalendarFragment layout to the fragment's fields by id and later clears
 * them; the constructor does every lookup at once, and unbind releases the fragment and its view
 * references once.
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

public final class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  @UiThread
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view has another type.
    target.scrollViewCalendar = Utils.findRequiredViewAsType(source, R.id.scrollViewCalendar, "field 'scrollViewCalendar'", ScrollView.class);
    target.aviCalendarWeek = Utils.findRequiredViewAsType(source, R.id.aviCalendarWeek, "field 'aviCalendarWeek'", AVLoadingIndicatorView.class);
    target.rcvCalendarWeek = Utils.findRequiredViewAsType(source, R.id.rcvCalendarWeek, "field 'rcvCalendarWeek'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.scrollViewCalendar = null;
    target.aviCalendarWeek = null;
    target.rcvCalendarWeek = null;
  }
}
