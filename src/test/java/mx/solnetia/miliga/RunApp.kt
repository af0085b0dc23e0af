package mx.solnetia.miliga

import android.support.v7.widget.Toolbar
import android.widget.TextView
import mx.solnetia.miliga.ui.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app as a user would here (README: mvn -q test -Dtest=RunApp) and prints the dashboard. */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        // Reading the URL starts the stub server before the activity's first request.
        println("FutMex stub server: ${Screen.serverUrl}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view can be absent until Home is attached, hence the nullable cast.
        Screen.waitFor("the dashboard") { (activity.findViewById(R.id.txtLeader) as TextView?)?.text?.isNotEmpty() == true }
        println("Toolbar: ${(activity.findViewById(R.id.toolbar) as Toolbar).title}")
        Screen.texts(activity.findViewById(R.id.container)).forEach { println("  $it") }
    }
}
