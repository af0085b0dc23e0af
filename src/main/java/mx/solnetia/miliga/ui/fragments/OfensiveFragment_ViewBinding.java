/*
 * Connects an OfensiveFragment to three views from its layout. The constructor finds each view by
 * id under the given root and stores it in the fragment. Later, unbind sets those fields back to
 * null so the fragment stops holding the views.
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

public final class OfensiveFragment_ViewBinding implements Unbinder {
  private OfensiveFragment target;

  @UiThread
  public OfensiveFragment_ViewBinding(OfensiveFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception that names the field.
    target.containerOfensive = Utils.findRequiredViewAsType(source, R.id.containerOfensive, "field 'containerOfensive'", ScrollView.class);
    target.rcvOfensives = Utils.findRequiredViewAsType(source, R.id.rcvOfensives, "field 'rcvOfensives'", RecyclerView.class);
    target.aviOfensive = Utils.findRequiredViewAsType(source, R.id.aviOfensive, "field 'aviOfensive'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    OfensiveFragment target = this.target;
    // Because target is cleared before the fields are, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerOfensive = null;
    target.rcvOfensives = null;
    target.aviOfensive = null;
  }
}
