/*
 * Copies each field of a send-order request into a string map under fixed form keys, sends it
 * through the shared API service without blocking, and reports back to the listener. A network
 * failure calls onFailure. Any HTTP response, even an error status, calls onSuccess, and the body
 * is then null.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderApi {
    public static final void sendOrderRequest(SendOrderRequest sendOrderRequest, final SendOrderListener listener) {
        Intrinsics.checkParameterIsNotNull(sendOrderRequest, "sendOrderRequest");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        HashMap<String, String> map = new HashMap<>();
        map.put("func", sendOrderRequest.getFunc());
        map.put("version", sendOrderRequest.getVersion());
        map.put("merchant_id", sendOrderRequest.getMerchantID());
        map.put("merchant_account", sendOrderRequest.getMerchantAccount());
        map.put("order_code", sendOrderRequest.getOrderCode());
        // String.valueOf turns the amount into text so the map holds only strings; an amount of
        // 50000 becomes "50000".
        map.put("total_amount", String.valueOf(sendOrderRequest.getTotalAmount()));
        map.put("currency", sendOrderRequest.getCurrency());
        map.put("language", sendOrderRequest.getLanguage());
        map.put("return_url", sendOrderRequest.getReturnUrl());
        map.put("cancel_url", sendOrderRequest.getCancelUrl());
        map.put("notify_url", sendOrderRequest.getNotifyUrl());
        map.put("buyer_fullname", sendOrderRequest.getBuyerFullName());
        map.put("buyer_email", sendOrderRequest.getBuyerEmail());
        map.put("buyer_mobile", sendOrderRequest.getBuyerMobile());
        map.put("buyer_address", sendOrderRequest.getBuyerAddress());
        map.put("checksum", sendOrderRequest.getChecksum());
        // enqueue returns at once, so this method returns before either listener call runs.
        ApiClient.companion.getMService().doSendOrder(map).enqueue(new Callback<SendOrderResponse>() {
            @Override
            public void onFailure(Call<SendOrderResponse> call, Throwable t) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call<SendOrderResponse> call, Response<SendOrderResponse> response) {
                // Retrofit gives a null body for a non-2xx status, and this null reaches the
                // listener unchecked.
                listener.onSuccess(response.body());
            }
        });
    }
}
