package unnamed

import android.content.Intent

/**
 * Shared handler that accepts any Intent and does nothing.
 */
private object NoOpIntentBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) = Unit
}
