/*
 * Lists the storage permissions the app asks for and offers a helper that requests whichever
 * permissions in a given list are not yet granted. Below Android M nothing is checked and the
 * helper returns true. Otherwise it returns false while the system dialog is shown, and the answer
 * arrives in onRequestPermissionsResult with the same request code.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

/**
 * Check the permissions required by App.
 */
private val requiredPermissions = mutableListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Exposes the list typed as read-only `List`, backed by the same mutable list.
 */
val PERMISSION: List<String>
    get() = requiredPermissions

fun doCheckPermissions(context: Context,
                       requestCode: Int, permissions: List<String>): Boolean {
    val listPermissionsNeeded = ArrayList<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        /* Check grant permission flow in Marshmallow or above versions */
        for (per in permissions) {
            if (ContextCompat.checkSelfPermission(context,
                    per) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(per)
            }
        }
    }
    // An empty input list also ends here with true, and no request is made.
    if (listPermissionsNeeded.isEmpty())
        return true
    else {
        // The context must be an Activity, or the cast throws.
        ActivityCompat.requestPermissions(context as Activity,
                listPermissionsNeeded.toTypedArray(), requestCode)
    }
    return false
}
