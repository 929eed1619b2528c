/*
 * Leaves the given intent unchanged before the change-password screen starts.
 */
package unnamed

import android.content.Intent

object PasswordIntentConfigurer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

    }

}
