/*
 * Looks up the scroll container, list and loading indicator of a DefensiveFragment in the given
 * root view and stores them on the fragment, then nulls them again on unbind.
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

public final class DefensiveFragment_ViewBinding implements Unbinder {
  private DefensiveFragment target;

  @UiThread
  public DefensiveFragment_ViewBinding(DefensiveFragment target, View source) {
    this.target = target;

    // Any missing or wrongly typed view aborts the constructor with an exception, leaving fields
    // assigned before it already set.
    target.containerDefensive = Utils.findRequiredViewAsType(source, R.id.containerDefensive, "field 'containerDefensive'", ScrollView.class);
    target.rcvDefensives = Utils.findRequiredViewAsType(source, R.id.rcvDefensives, "field 'rcvDefensives'", RecyclerView.class);
    target.aviDefensive = Utils.findRequiredViewAsType(source, R.id.aviDefensive, "field 'aviDefensive'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    DefensiveFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerDefensive = null;
    target.rcvDefensives = null;
    target.aviDefensive = null;
  }
}
