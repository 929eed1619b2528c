/*
 * Receives doCheckOrder's outcome: either a parsed response or a failure with no cause.
 */
package unnamed;

public interface CheckOrderListener {
    void onFailure();

    void onSuccess(CheckOrderResponse response);
}
