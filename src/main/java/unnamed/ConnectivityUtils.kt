package unnamed

import android.content.Context
import android.net.ConnectivityManager

/***
 * @return True if the device is connected to a network, false otherwise.
 */
fun Context.isNetworkConnected(): Boolean {
    // activeNetworkInfo is null when there is no default network. It is read once, so a network
    // that goes away meanwhile gives false.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo?.isConnected == true
}
