/*
 * Connects a games-list row holder to the views in that row. The constructor looks up each view by
 * id in the inflated row, checks its type and stores it in the matching holder field. unbind later
 * clears those fields. The two calls must run in that order, and unbind only once per instance.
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

public final class GamesAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private GamesAdapter.ViewHolder target;

    @UiThread
    public GamesAdapter$ViewHolder_ViewBinding(GamesAdapter.ViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the row or the view has another
        // class, and the quoted text names the field in the error it raises.
        target.lnlRowDate = Utils.findRequiredViewAsType(view, R.id.lnlRowDate, "field 'lnlRowDate'", LinearLayout.class);
        target.lnlRowGame = Utils.findRequiredViewAsType(view, R.id.lnlRowGame, "field 'lnlRowGame'", LinearLayout.class);
        target.txtDateLong = Utils.findRequiredViewAsType(view, R.id.txtDateLong, "field 'txtDateLong'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(view, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtLabelGoalsLocal = Utils.findRequiredViewAsType(view, R.id.txtLabelGoalsLocal, "field 'txtLabelGoalsLocal'", BootstrapLabel.class);
        target.txtLabelGoalsVisitor = Utils.findRequiredViewAsType(view, R.id.txtLabelGoalsVisitor, "field 'txtLabelGoalsVisitor'", BootstrapLabel.class);
        target.imgLogoLocal = Utils.findRequiredViewAsType(view, R.id.imgLogoLocal, "field 'imgLogoLocal'", ImageView.class);
        target.imgLogoVisitor = Utils.findRequiredViewAsType(view, R.id.imgLogoVisitor, "field 'imgLogoVisitor'", ImageView.class);
    }

    @Override
    public void unbind() {
        GamesAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the fields so that any later unbind reaches the exception above.
        this.target = null;

        // Dropping each view reference stops the holder from pointing at the row's views once it
        // is unbound.
        target.lnlRowDate = null;
        target.lnlRowGame = null;
        target.txtDateLong = null;
        target.txtTime = null;
        target.txtLabelGoalsLocal = null;
        target.txtLabelGoalsVisitor = null;
        target.imgLogoLocal = null;
        target.imgLogoVisitor = null;
    }
}
