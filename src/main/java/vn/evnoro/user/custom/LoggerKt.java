/*
 * Debug logging helpers that take a receiver, a RecyclerView.ViewHolder or a BaseFragment, and
 * write through Log.d. The tag is the receiver's class name unless a tag is passed in.
 */
package vn.evnoro.user.custom;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import unnamed.BaseFragment;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;

public final class LoggerKt {
    public static final void log(RecyclerView.ViewHolder holder, String msg) {
        Intrinsics.checkParameterIsNotNull(holder, "$receiver");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // The tag is the fully qualified canonical class name, unlike the fragment overloads,
        // which use the simple name.
        Log.d(holder.getClass().getCanonicalName(), msg);
    }

    public static final void log(BaseFragment fragment, String msg) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        String simpleName = fragment.getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        Log.d(simpleName, msg);
    }

    public static final void log(BaseFragment fragment, String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // The fragment receiver is only null-checked; the given tag is used as is.
        Log.d(tag, msg);
    }

    public static final void log(BaseFragment fragment, KFunction<? extends Object> function) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(function, "method");
        // Logs the function's name, not a call result, so it records which method was reached.
        String msg = function.getName();
        String simpleName = fragment.getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        Log.d(simpleName, msg);
    }
}
