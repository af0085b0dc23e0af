/*
 * Binds a MainActivity's drawer, toolbar, navigation view and loading indicator to its fields by
 * resource id, and nulls them on unbind so the activity no longer refers to them. Bind after the
 * layout is in place and unbind at most once.
 */
package mx.solnetia.miliga.ui.activities;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import mx.solnetia.miliga.R;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates with the window's decor view as root, so all four views are searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is of another class, so
    // a layout change that drops one of these ids fails at bind time.
    target.drawerMain = Utils.findRequiredViewAsType(source, R.id.drawerMain, "field 'drawerMain'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.aviHome = Utils.findRequiredViewAsType(source, R.id.aviHome, "field 'aviHome'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the exception above.
    this.target = null;

    target.drawerMain = null;
    target.toolbar = null;
    target.navigationView = null;
    // From here on the activity's fields are null, so code using them after unbind gets a
    // NullPointerException.
    target.aviHome = null;
  }
}
