// Stand-in for com.facebook.accountkit.ui.LoginType (Facebook Account Kit, not served by any
// registry). Only the login type this app asks for: verification by phone number.
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
