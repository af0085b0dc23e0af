/*
 * Fills the eight view fields of a goals-by-week row holder by looking up each id inside the given
 * root view, and clears them again on unbind. The constructor has to run before the holder's views
 * are read. unbind works once per binding: a second call finds the target already null and throws
 * IllegalStateException.
 */
package mx.solnetia.miliga.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import mx.solnetia.miliga.R;

public final class GoalsByWeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoalsByWeekAdapter.ViewHolder target;

  @UiThread
  public GoalsByWeekAdapter$ViewHolder_ViewBinding(GoalsByWeekAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time with an exception naming the field if the id is absent from
    // the source view or the view is not of the expected class. A layout change therefore shows up
    // here rather than as a later null.
    target.lnlHeaderGoalByWeek = Utils.findRequiredViewAsType(source, R.id.lnlHeaderGoalByWeek, "field 'lnlHeaderGoalByWeek'", LinearLayout.class);
    target.txtNameWeekGBW = Utils.findRequiredViewAsType(source, R.id.txtNameWeekGBW, "field 'txtNameWeekGBW'", TextView.class);
    target.txtGoalLocalGBW = Utils.findRequiredViewAsType(source, R.id.txtGoalLocalGBW, "field 'txtGoalLocalGBW'", TextView.class);
    target.txtAverageLocalGBW = Utils.findRequiredViewAsType(source, R.id.txtAverageLocalGBW, "field 'txtAverageLocalGBW'", TextView.class);
    target.txtGoalVisitorGBW = Utils.findRequiredViewAsType(source, R.id.txtGoalVisitorGBW, "field 'txtGoalVisitorGBW'", TextView.class);
    target.txtAverageVisitorGBW = Utils.findRequiredViewAsType(source, R.id.txtAverageVisitorGBW, "field 'txtAverageVisitorGBW'", TextView.class);
    target.txtGoalWeekGBW = Utils.findRequiredViewAsType(source, R.id.txtGoalWeekGBW, "field 'txtGoalWeekGBW'", TextView.class);
    target.txtAverageWeekGBW = Utils.findRequiredViewAsType(source, R.id.txtAverageWeekGBW, "field 'txtAverageWeekGBW'", TextView.class);
  }

  @Override
  public void unbind() {
    GoalsByWeekAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above
    // instead of silently nulling again.
    this.target = null;

    target.lnlHeaderGoalByWeek = null;
    target.txtNameWeekGBW = null;
    target.txtGoalLocalGBW = null;
    target.txtAverageLocalGBW = null;
    target.txtGoalVisitorGBW = null;
    target.txtAverageVisitorGBW = null;
    target.txtGoalWeekGBW = null;
    target.txtAverageWeekGBW = null;
  }
}
