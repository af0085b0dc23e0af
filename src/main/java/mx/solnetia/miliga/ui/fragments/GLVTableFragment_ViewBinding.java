/*
 * Ties the lnlContainer scroll view, the rcvGLVTable list and the aviGLV indicator of a
 * GLVTableFragment to views found by id under source, and clears them in unbind.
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

public final class GLVTableFragment_ViewBinding implements Unbinder {
  private GLVTableFragment target;

  @UiThread
  public GLVTableFragment_ViewBinding(GLVTableFragment target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error raised when the view is missing or of
    // another class; it does not affect the lookup.
    target.lnlContainer = Utils.findRequiredViewAsType(source, R.id.lnlContainer, "field 'lnlContainer'", ScrollView.class);
    target.rcvGLVTable = Utils.findRequiredViewAsType(source, R.id.rcvGLVTable, "field 'rcvGLVTable'", RecyclerView.class);
    target.aviGLV = Utils.findRequiredViewAsType(source, R.id.aviGLV, "field 'aviGLV'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    GLVTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnlContainer = null;
    target.rcvGLVTable = null;
    target.aviGLV = null;
  }
}
