/*
 * Leaves the given intent unchanged before the user-info screen starts.
 */
package unnamed

import android.content.Intent

object UserInfoIntentConfigurer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

    }

}
