package mx.solnetia.miliga

import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import futmex.FutMexServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import mx.solnetia.miliga.ui.activities.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Test helpers: the stub server (one per JVM, set before the app's first request), starting the app and reading its screens. */
object Screen {

    /** A tournament that the server doesn't have: it answers 404. */
    const val UNKNOWN_TOURNAMENT = "0"

    /**
     * Started once per JVM on first read, and the URL is published as a system property before the
     * app's first request can read it.
     */
    val serverUrl: String by lazy { FutMexServer.fromSetting().start().also { System.setProperty("futmex.url", it) } }

    /** Runs the main looper, its clock following real time, until [condition] holds, or fails after a deadline. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // A fixed 15 s limit for every wait.
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            // The looper clock advances 20 ms while real time also passes 20 ms, so main-thread
            // work and background replies keep pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The condition is checked before the deadline, so a success on the last pass still
            // counts.
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts the app on the stub server and waits for Home's dashboard. */
    fun launch(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
        // Read before setup, which is when the app's first request starts.
        serverUrl
        val activity = controller.setup().get()
        waitFor("the dashboard") { text(activity, R.id.txtLeader).isNotEmpty() }
        return activity
    }

    /** Chooses a drawer item, as a user's tap does. */
    fun MainActivity.choose(item: Int) {
        // Runs the item's listener as a tap does; idle then runs the fragment commit it posted.
        navigationView.menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Shows [fragment] in the container, as the app's menu does. */
    fun MainActivity.show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /** Shows [fragment], whose request the server refuses, and returns the toast shown once the spinner [spinner] stops. */
    fun MainActivity.failedAnswer(fragment: Fragment, spinner: Int): String {
        ShadowToast.reset()
        show(fragment)
        // Both the toast and the stopped spinner are required, so the request has really finished.
        waitFor("the failed answer") { ShadowToast.shownToastCount() > 0 && !findViewById(spinner).isShown }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Runs [leave] with the app's requests held, then lets them answer; returns what the answers threw, which crashes the app. */
    fun crashesAfter(leave: () -> Unit): List<Throwable> {
        // The TestScheduler holds all IO work until triggerActions; the error handler collects the
        // errors that would otherwise crash the process.
        val io = TestScheduler()
        val crashes = mutableListOf<Throwable>()
        RxJavaPlugins.setIoSchedulerHandler { io }
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            leave()
            io.triggerActions()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Reset even when leave throws, so later tests get the real schedulers.
            RxJavaPlugins.reset()
        }
        return crashes
    }

    /**
     * A missing view or empty text reads as "".
     */
    fun text(activity: android.app.Activity, id: Int): String = (activity.findViewById(id) as TextView?)?.text?.toString() ?: ""

    fun title(activity: android.app.Activity, id: Int): String = (activity.findViewById(id) as Toolbar).title.toString()

    /** The texts of each row that the list [id] shows, once it shows [count] rows. */
    fun rows(activity: android.app.Activity, id: Int, count: Int): List<List<String>> {
        val list = activity.findViewById(id) as RecyclerView
        // Waits for the adapter's count and at least one laid-out row; only rows attached to the
        // list are read, not rows off the screen.
        waitFor("$count rows") { list.adapter?.itemCount == count && list.childCount > 0 }
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // Invisible and gone subtrees add nothing.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
