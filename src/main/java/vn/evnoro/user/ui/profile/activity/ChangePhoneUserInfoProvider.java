/*
 * Supplies the current UserInfo singleton as a no-argument Kotlin function;
 * ProfileChangePhoneActivity passes its INSTANCE to LazyKt.lazy and reads it through getUserInfo.
 */
package vn.evnoro.user.ui.profile.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.evnoro.user.model.UserInfo;

final class ChangePhoneUserInfoProvider extends Lambda<UserInfo> implements Function0<UserInfo> {

   public static final ChangePhoneUserInfoProvider INSTANCE = new ChangePhoneUserInfoProvider();

   ChangePhoneUserInfoProvider() {
      super(0);
   }

   public final UserInfo invoke() {
      return UserInfo.Companion.getInstance();
   }
}
