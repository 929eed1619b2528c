package vn.evnoro.user.ui.splash.activity

import android.content.Intent

/**
 * Applied to the login intent just before the splash screen starts it.
 */
object LoginIntentConfigurer : (Intent) -> Unit {
    // The login screen needs no extras.
    override fun invoke(intent: Intent) {
    }
}
