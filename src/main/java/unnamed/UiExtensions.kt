/*
 * Extension helpers for closing an activity with a slide-down animation, inflating layouts into a
 * parent and showing short toasts from text or string resources. Java sees them as static methods
 * of UiExtensionsKt.
 */
@file:JvmName("UiExtensionsKt")

package unnamed

import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity

fun BaseActivity.finishWithAnim() {
    finish()
    // Must follow finish() so that the transition applies to this exit.
    overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
}

/**
 * With attachToRoot true, the returned view is this group rather than the inflated layout.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun BaseFragment.printToast(message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

fun BaseFragment.printToast(@StringRes message: Int) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

fun BaseActivity.printToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun BaseActivity.printToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun DialogFragment.printToast(@StringRes message: Int) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}
