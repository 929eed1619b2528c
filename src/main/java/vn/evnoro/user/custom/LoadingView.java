/*
 * ImageView that plays its drawable as a frame animation while attached and visible, and stops it
 * on detach or when hidden. isStart guards start and stop, so each runs only when the state
 * changes. If the drawable is not an AnimationDrawable, none of this does anything.
 */
package vn.evnoro.user.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public final class LoadingView extends ImageView {
    /**
     * Records whether start was last called, so repeated attach or visibility calls do not restart
     * the animation.
     */
    private boolean isStart;

    private AnimationDrawable getAnimator() {
        Drawable drawable = this.getDrawable();
        // Returns null for a missing or non-animation drawable, which turns start and stop into
        // no-ops.
        return (AnimationDrawable) (drawable instanceof AnimationDrawable ? drawable : null);
    }

    private void startAnimation() {
        AnimationDrawable animator = this.getAnimator();
        if (animator != null) {
            if (!this.isStart) {
                this.isStart = true;
                animator.start();
            }
        }
    }

    private void stopAnimation() {
        AnimationDrawable animator = this.getAnimator();
        if (animator != null) {
            if (this.isStart) {
                this.isStart = false;
                animator.stop();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopAnimation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE on an attached view starts the animation; INVISIBLE, GONE, or VISIBLE
        // before attach stop it, and onAttachedToWindow starts it later.
        if (visibility == View.VISIBLE && this.isAttachedToWindow()) {
            this.startAnimation();
        } else {
            this.stopAnimation();
        }
        super.setVisibility(visibility);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context) {
        super(context);
    }
}
