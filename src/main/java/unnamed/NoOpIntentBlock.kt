/*
 * Takes an Intent and ignores it, a do-nothing (Intent) -> Unit singleton.
 */
package unnamed

import android.content.Intent

private object NoOpIntentBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) = Unit
}
