/*
 * Consumes the addDeviceToken response from MainApp.Companion.sendFcmToken and marks the FCM token
 * synced on success.
 */
package vn.evnoro.user.common;

import io.reactivex.functions.Consumer;
import unnamed.FcmTokenManager;
import com.google.gson.JsonObject;

import vn.evnoro.user.model.ResponseModel;

final class TokenSyncCallback implements Consumer<ResponseModel<JsonObject, Object>> {
    public static final TokenSyncCallback instance = new TokenSyncCallback();

    @Override
    public final void accept(ResponseModel<JsonObject, Object> model) {
        // Any other code leaves the flag unchanged, so a later sendFcmToken call sends again.
        if (model.getCode() == 200) {
            // cập nhật trạng thái đã đồng bộ
            FcmTokenManager.INSTANCE.updateSync(true);
        }
    }
}
