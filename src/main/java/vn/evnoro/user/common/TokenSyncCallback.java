package vn.evnoro.user.common;

import unnamed.EventConsumer;
import unnamed.FcmTokenManager;
import unnamed.ResponseData;

import vn.evnoro.user.model.ResponseModel;

final class TokenSyncCallback<T> implements EventConsumer<ResponseModel<ResponseData, Object>> {
    public static final TokenSyncCallback instance = new TokenSyncCallback<>();

    @Override
    public final void accept(ResponseModel<ResponseData, Object> model) {
        // Only code 200 marks the token synced. Any other code leaves it unsynced, so the next
        // sendFcmToken call sends it again.
        if (model.getCode() == 200) {
            // cập nhật trạng thái đã đồng bộ
            FcmTokenManager.INSTANCE.updateSync(true);
        }
    }
}
