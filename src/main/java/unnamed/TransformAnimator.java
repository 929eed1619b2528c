/*
 * Routes image transform animations to an ImageTransformer that is chosen once when the class
 * loads: TransformImplApi21 on API 21 and above, and TransformImplBase below that. Each static
 * method passes its arguments unchanged to that single shared instance.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.os.Build;
import android.widget.ImageView;

public class TransformAnimator {

    private static final ImageTransformer impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new TransformImplApi21();
        } else {
            impl = new TransformImplBase();
        }
    }

    public static void startTransform(ImageView imageView) {
        impl.startAnimateTransform(imageView);
    }

    public static void reserveEndTransform(ImageView imageView, Animator reverseAnimator) {
        impl.reserveEndAnimateTransform(imageView, reverseAnimator);
    }

    public static void animateTransform(ImageView view, Matrix matrix) {
        impl.animateTransform(view, matrix);
    }
}
