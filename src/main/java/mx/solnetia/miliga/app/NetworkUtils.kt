/*
 * Reports whether the device has a connected Wi-Fi or mobile network, reading ConnectivityManager
 * through App.instance, so App.onCreate must have run first. getConnectivityStatus reduces the
 * active network to one of three private codes, and isNetworkConnected maps them to a Boolean.
 */
package mx.solnetia.miliga.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import mx.solnetia.miliga.App

object NetworkUtils {

    private const val TYPE_WIFI = 1
    private const val TYPE_MOBILE = 2
    private const val TYPE_NOT_CONNECTED = 0

    private fun getConnectivityStatus(): Int {
        val cm = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (null != activeNetwork) {
            if (activeNetwork.type == ConnectivityManager.TYPE_WIFI && activeNetwork.state == NetworkInfo.State.CONNECTED)
                return TYPE_WIFI

            if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE && activeNetwork.state == NetworkInfo.State.CONNECTED)
                return TYPE_MOBILE
        }

        // Reached with no active network, a network of another type, or one not yet in the
        // CONNECTED state.
        return TYPE_NOT_CONNECTED
    }

    fun isNetworkConnected(): Boolean {
        return when (getConnectivityStatus()) {
            TYPE_WIFI -> true
            TYPE_MOBILE -> true
            TYPE_NOT_CONNECTED -> false
            else -> false
        }
    }

}
