/*
 * Callback pair for a send-order request: either a parsed SendOrderResponse or a failure with no
 * cause.
 */
package unnamed;

public interface SendOrderListener {
    void onFailure();

    void onSuccess(SendOrderResponse response);
}
