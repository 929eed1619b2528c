/*
 * Singleton (Intent) -> Unit whose invoke accepts an Intent and does nothing.
 */
package unnamed

import android.content.Intent

private object NoOpIntentCallback: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
