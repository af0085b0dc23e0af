// Stand-in for Flashbar (com.andrognito.flashbar), which no registry here serves: shows a message in a bar
// at the top or bottom edge of the activity, in the given background colour, and removes it after the duration.
package com.andrognito.flashbar

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.view.Gravity as ViewGravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class Flashbar private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    fun show() {
        val activity = builder.activity
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val bar = TextView(activity)
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        bar.text = builder.message
        bar.setPadding(padding, padding, padding, padding)
        bar.setBackgroundColor(ContextCompat.getColor(activity, builder.backgroundColorRes))
        val edge = if (builder.gravity == Gravity.TOP) ViewGravity.TOP else ViewGravity.BOTTOM
        content.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, edge))
        bar.postDelayed({ content.removeView(bar) }, builder.duration)
    }

    class Builder(internal val activity: Activity) {
        internal var gravity = Gravity.BOTTOM
        internal var message: String? = null
        internal var duration = 0L
        internal var backgroundColorRes = android.R.color.black

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }

        fun message(message: String) = apply { this.message = message }

        fun duration(duration: Long) = apply { this.duration = duration }

        fun backgroundColorRes(colorRes: Int) = apply { backgroundColorRes = colorRes }

        fun build() = Flashbar(this)
    }
}
