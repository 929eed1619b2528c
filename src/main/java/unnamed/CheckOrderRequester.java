/*
 * Turns a CheckOrderBean into form fields, posts them to the payment gateway asynchronously, and
 * reports either the parsed reply or a failure to the given listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

public final class CheckOrderRequester {
    public static final void checkOrderRequest(CheckOrderBean checkOrderBean, final CheckOrderListener listener) {
        Intrinsics.checkParameterIsNotNull(checkOrderBean, "checkOrderBean");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Retrofit rejects a null @FieldMap value, so the request cannot be built unless every
        // bean field is set.
        HashMap<String, String> map = new HashMap<>();
        map.put("func", checkOrderBean.getFunc());
        map.put("version", checkOrderBean.getVersion());
        map.put("merchant_id", checkOrderBean.getMerchantID());
        map.put("token_code", checkOrderBean.getTokenCode());
        map.put("checksum", checkOrderBean.getChecksum());
        // enqueue returns at once. On Android, Retrofit delivers both callbacks on the main
        // thread.
        ApiClient.companion.getMService().doCheckOrder(map).enqueue(new Callback<CheckOrderResponse>() {
            @Override
            public void onFailure(Call<CheckOrderResponse> call, Throwable t) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call<CheckOrderResponse> call, Response<CheckOrderResponse> response) {
                if (response != null) {
                    CheckOrderResponse body = response.body();
                    // A reply with no parsed body, such as an HTTP error, makes this throw a
                    // NullPointerException inside the callback instead of reaching the listener.
                    if (body == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                    listener.onSuccess(body);
                }
            }
        });
    }
}
