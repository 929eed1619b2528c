/*
 * Declares three ImageView operations to be implemented: one takes a Matrix, one an Animator, and
 * one only the view. It is marked as requiring API level 14.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

@RequiresApi(
        api = 14
)
interface ImageTransformer {
    void animateTransform( ImageView imageView, Matrix matrix);

    void reserveEndAnimateTransform( ImageView imageView, Animator animator);

    void startAnimateTransform( ImageView imageView);
}
