// Stand-in for ExpandableLayout (com.silencedut.expandablelayout), which no registry here serves: a vertical
// layout whose first child is the header and whose second is the content. The content starts collapsed;
// tapping the header shows or hides it and tells the listener.
package com.silencedut.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnExpandListener {
        fun onExpand(isExpand: Boolean)
    }

    private var listener: OnExpandListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnExpandListener(listener: OnExpandListener) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val content = getChildAt(1)
        content.visibility = View.GONE
        getChildAt(0).setOnClickListener {
            val expand = content.visibility != View.VISIBLE
            content.visibility = if (expand) View.VISIBLE else View.GONE
            listener?.onExpand(expand)
        }
    }

    // Inside a scrolling parent the content gets its full height, so that a list shows all its rows.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unbounded = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        super.onMeasure(widthMeasureSpec, if (unbounded) MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST) else heightMeasureSpec)
    }
}
