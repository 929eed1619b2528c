/*
 * Supplies the current UserInfo singleton as a no-argument Kotlin function; its shared INSTANCE is
 * handed to LazyKt.lazy by ProfileChangePasswordActivity.
 */
package vn.evnoro.user.ui.profile.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.evnoro.user.model.UserInfo;

final class ChangePasswordUserInfoProvider extends Lambda<UserInfo> implements Function0<UserInfo> {

   public static final ChangePasswordUserInfoProvider INSTANCE = new ChangePasswordUserInfoProvider();

   ChangePasswordUserInfoProvider() {
      super(0);
   }

   public final UserInfo invoke() {
      return UserInfo.Companion.getInstance();
   }
}
