/*
 * Attaches each view of a calendar-team row to the matching field of
 * CalendarTeamAdapter.ViewHolder and later detaches them. The constructor looks up all eight views
 * by id inside the given row view, and unbind clears the same eight fields so the holder no longer
 * refers to them. The constructor runs first, and unbind may then be called once.
 */
package mx.solnetia.miliga.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapLabel;

import mx.solnetia.miliga.R;

public final class CalendarTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private CalendarTeamAdapter.ViewHolder target;

    @UiThread
    public CalendarTeamAdapter$ViewHolder_ViewBinding(CalendarTeamAdapter.ViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent from the row or the
        // view has another type. So a layout change that drops or retypes one of these ids fails
        // at binding time.
        target.lnlRowWeek = Utils.findRequiredViewAsType(view, R.id.lnlRowWeek, "field 'lnlRowWeek'", LinearLayout.class);
        target.txtWeekCalendarTeam = Utils.findRequiredViewAsType(view, R.id.txtWeekCalendarTeam, "field 'txtWeekCalendarTeam'", TextView.class);
        target.txtDateLongCalendarTeam = Utils.findRequiredViewAsType(view, R.id.txtDateLongCalendarTeam, "field 'txtDateLongCalendarTeam'", TextView.class);
        target.txtTimeCalendarTeam = Utils.findRequiredViewAsType(view, R.id.txtTimeCalendarTeam, "field 'txtTimeCalendarTeam'", TextView.class);
        target.txtLabelGoalsLocalCalendarTeam = Utils.findRequiredViewAsType(view, R.id.txtLabelGoalsLocalCalendarTeam, "field 'txtLabelGoalsLocalCalendarTeam'", BootstrapLabel.class);
        target.txtLabelGoalsVisitorCalendarTeam = Utils.findRequiredViewAsType(view, R.id.txtLabelGoalsVisitorCalendarTeam, "field 'txtLabelGoalsVisitorCalendarTeam'", BootstrapLabel.class);
        target.imgLogoLocalCalendarTeam = Utils.findRequiredViewAsType(view, R.id.imgLogoLocalCalendarTeam, "field 'imgLogoLocalCalendarTeam'", ImageView.class);
        target.imgLogoVisitorCalendarTeam = Utils.findRequiredViewAsType(view, R.id.imgLogoVisitorCalendarTeam, "field 'imgLogoVisitorCalendarTeam'", ImageView.class);
    }

    @Override
    public void unbind() {
        CalendarTeamAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the reference before nulling the fields means any later unbind hits the check
        // above and throws instead of running again.
        this.target = null;

        target.lnlRowWeek = null;
        target.txtWeekCalendarTeam = null;
        target.txtDateLongCalendarTeam = null;
        target.txtTimeCalendarTeam = null;
        target.txtLabelGoalsLocalCalendarTeam = null;
        target.txtLabelGoalsVisitorCalendarTeam = null;
        target.imgLogoLocalCalendarTeam = null;
        target.imgLogoVisitorCalendarTeam = null;
    }
}
