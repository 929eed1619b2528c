package vn.evnoro.user.ui.main.activity

import android.content.Intent

/**
 * Applied to the intent just before NotificationActivity is started.
 */
object NotificationIntentConfigurer : (Intent) -> Unit {
    // The notification screen needs no extras.
    override fun invoke(intent: Intent) {
    }
}
