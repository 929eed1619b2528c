package vn.evnoro.user.ui.splash.activity

import android.content.Intent

/**
 * Applied to the main-screen intent just before the splash screen starts it.
 */
object MainIntentConfigurer : (Intent) -> Unit {
    // The main screen needs no extras.
    override fun invoke(intent: Intent) {
    }
}
