/*
 * ViewPager whose swipe paging can be switched off and whose page changes never animate.
 */
package vn.evnoro.user.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class CustomViewPager extends ViewPager {
    private boolean enableSwipe;

    public final boolean getEnableSwipe() {
        return this.enableSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // With swiping off, the pager neither intercepts nor consumes touches, so they pass on to
        // its children and parents.
        return this.enableSwipe ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return this.enableSwipe ? super.onTouchEvent(event) : false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Both setCurrentItem overloads force smoothScroll to false, so even setCurrentItem(2,
        // true) jumps straight to page 2.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    public final void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        // Swiping starts enabled; setEnableSwipe(false) leaves setCurrentItem as the only way to
        // change pages.
        this.enableSwipe = true;
    }
}
