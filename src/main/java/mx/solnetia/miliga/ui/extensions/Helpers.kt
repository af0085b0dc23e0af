/*
 * Kotlin helpers for views and lambdas: inflating a layout from a ViewGroup, loading an image URL
 * with Picasso, and running a block either always, returning true, or only for a non-null
 * receiver.
 */
package mx.solnetia.miliga.ui.extensions

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso

inline fun consume(f: () -> Unit): Boolean {
    f()
    return true
}

//Extension function to inflate views
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // The receiver is passed as parent so the layout params come from it. attachToRoot defaults to
    // false, since adapters add the view themselves.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}


fun ImageView.loadUrl(url: String) {
    Picasso.with(context).load(url).into(this)
}

inline fun Any?.notNull(f: () -> Unit) {
    if (this == null) return
    f()
}
