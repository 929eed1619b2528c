/*
 * Single-method callback that delivers two int values to its caller.
 */
package unnamed;

public interface IntPairCallback {
    void onCallBack(int first, int second);
}
