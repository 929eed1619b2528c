/*
 * Interpolates float arrays element by element for property animations, and can write every frame
 * into one array that is passed in once.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArrayEvaluator implements TypeEvaluator<float[]> {
    private float[] values;

    public ArrayEvaluator(float[] values) {
        this.values = values;
    }

    @Override
    public float[] evaluate(float f, float[] startValues, float[] endValues) {
        // When an array was given it is overwritten and returned on each call, so a caller must
        // copy a frame to keep it. Its length, not that of startValues, sets how many elements are
        // computed.
        float[] value = this.values;
        if (value == null) {
            value = new float[startValues.length];
        }
        for (int i = 0; i < value.length; i++) {
            // Linear blend: with start 2, end 10 and fraction 0.25 the element becomes 2 + 8 *
            // 0.25 = 4.
            value[i] = startValues[i] + ((endValues[i] - startValues[i]) * f);
        }
        return value;
    }
}
