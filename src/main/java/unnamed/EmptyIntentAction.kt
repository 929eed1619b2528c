/*
 * A callable that takes an Intent, leaves it unchanged and returns Unit.
 */
package unnamed

import android.content.Intent

object EmptyIntentAction : (Intent) -> Unit {
    override fun invoke(intent: Intent): Unit = Unit
}
