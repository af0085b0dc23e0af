/*
 * Fills the three view fields of a TeamsAdapter.ViewHolder from an inflated item view by resource
 * id, and clears them again in unbind. Each lookup checks that the view exists and has the
 * expected type. Unbind nulls the fields and then the stored target.
 */
package mx.solnetia.miliga.ui.adapters;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mx.solnetia.miliga.R;

public final class TeamsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TeamsAdapter.ViewHolder target;

    @UiThread
    public TeamsAdapter$ViewHolder_ViewBinding(TeamsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.crvTeam = Utils.findRequiredViewAsType(source, R.id.crvTeam, "field 'crvTeam'", CardView.class);
        target.imgLogoTeam = Utils.findRequiredViewAsType(source, R.id.imgLogoTeam, "field 'imgLogoTeam'", ImageView.class);
        target.txtNameTeam = Utils.findRequiredViewAsType(source, R.id.txtNameTeam, "field 'txtNameTeam'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamsAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, because the reference is cleared last, so a
        // second call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.crvTeam = null;
        target.imgLogoTeam = null;
        target.txtNameTeam = null;

        this.target = null;
    }
}
