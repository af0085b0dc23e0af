package mx.solnetia.miliga

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import futmex.FutMexServer
import java.time.Duration
import mx.solnetia.miliga.ui.activities.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: the stub server (one per JVM, set before the app's first request), starting the app and reading its screens. */
object Screen {

    val serverUrl: String by lazy { FutMexServer.fromSetting().start().also { System.setProperty("futmex.url", it) } }

    /** Runs the main looper, its clock following real time, until [condition] holds, or fails after a deadline. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts the app on the stub server and waits for Home's dashboard. */
    fun launch(): MainActivity {
        serverUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the dashboard") { text(activity, R.id.txtLeader).isNotEmpty() }
        return activity
    }

    /** Chooses a drawer item, as a user's tap does. */
    fun MainActivity.choose(item: Int) {
        navigationView.menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(activity: android.app.Activity, id: Int): String = (activity.findViewById(id) as TextView?)?.text?.toString() ?: ""

    fun title(activity: android.app.Activity, id: Int): String = (activity.findViewById(id) as Toolbar).title.toString()

    /** The texts of each row that the list [id] shows, once it shows [count] rows. */
    fun rows(activity: android.app.Activity, id: Int, count: Int): List<List<String>> {
        val list = activity.findViewById(id) as RecyclerView
        waitFor("$count rows") { list.adapter?.itemCount == count && list.childCount > 0 }
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
