// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: a plain view that the
// screens show while a request runs and hide when it ends. It draws no animation.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
