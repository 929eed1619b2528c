package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * ImageTransformer for API levels below 21: the matrix is set at once, there is nothing to start
 * or to finish.
 */
class TransformImplBase implements ImageTransformer {
    @Override
    public void animateTransform(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    @Override
    public void reserveEndAnimateTransform(ImageView imageView, Animator animator) {
    }

    @Override
    public void startAnimateTransform(ImageView imageView) {
    }
}
