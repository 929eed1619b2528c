/*
 * Zero-argument Kotlin function used as the lazy initializer of the activity's userInfo; each
 * invoke returns UserInfo.Companion.getInstance(), and the Lazy calls it once.
 */
package vn.evnoro.user.ui.profile.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.evnoro.user.model.UserInfo;

final class UserInfoProvider extends Lambda<UserInfo>
        implements Function0<UserInfo> {

    public static final UserInfoProvider INSTANCE;

    static {
        INSTANCE = new UserInfoProvider();
    }

    UserInfoProvider() {
        super(0);
    }

    @Override
    public final UserInfo invoke() {
        return UserInfo.Companion.getInstance();
    }
}
