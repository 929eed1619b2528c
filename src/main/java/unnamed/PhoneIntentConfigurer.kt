/*
 * Leaves the given intent unchanged before the change-phone screen starts.
 */
package unnamed

import android.content.Intent

object PhoneIntentConfigurer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

    }

}
