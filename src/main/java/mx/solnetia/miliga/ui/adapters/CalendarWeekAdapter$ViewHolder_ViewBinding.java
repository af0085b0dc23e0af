/*
 * Attaches four views of a week row to CalendarWeekAdapter.ViewHolder and clears them on unbind.
 * These are the expandable section, the state arrow, the week name and the games list. Binding
 * comes first, and unbind works only once.
 */
package mx.solnetia.miliga.ui.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.silencedut.expandablelayout.ExpandableLayout;

import mx.solnetia.miliga.R;

public final class CalendarWeekAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CalendarWeekAdapter.ViewHolder target;

    @UiThread
    public CalendarWeekAdapter$ViewHolder_ViewBinding(CalendarWeekAdapter.ViewHolder target, View view) {
        this.target = target;

        target.explWeek = Utils.findRequiredViewAsType(view, R.id.explWeek, "field 'explWeek'", ExpandableLayout.class);
        target.imgStateWeek = Utils.findRequiredViewAsType(view, R.id.imgStateWeek, "field 'imgStateWeek'", ImageView.class);
        target.txtNameWeek = Utils.findRequiredViewAsType(view, R.id.txtNameWeek, "field 'txtNameWeek'", TextView.class);
        // rcvGames is looked up as a ListView, so the layout must hold a ListView under this id.
        target.rcvGames = Utils.findRequiredViewAsType(view, R.id.rcvGames, "field 'rcvGames'", ListView.class);
    }

    @Override
    public void unbind() {
        CalendarWeekAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes a repeat unbind fail the check above with
        // IllegalStateException.
        this.target = null;

        target.explWeek = null;
        target.imgStateWeek = null;
        target.txtNameWeek = null;
        target.rcvGames = null;
    }
}
