package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import java.util.Random;
import java.util.StringTokenizer;

public final class TextFormatUtils {
    // Groups the integer part in threes with '.' and appends the part after ',' as decimals.
    public static final String getDecimalFormattedString(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Empty input gives "0".
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        // Only the first two comma-separated parts are used: "1234567,89" gives "1.234.567,89",
        // and "1,2,3" gives "1,2".
        StringTokenizer lst = new StringTokenizer(value, ",");
        String str = "";
        String decfrac = str;
        if (lst.countTokens() > 1) {
            value = lst.nextToken();
            Intrinsics.checkExpressionValueIsNotNull(value, "lst.nextToken()");
            decfrac = lst.nextToken();
            Intrinsics.checkExpressionValueIsNotNull(decfrac, "lst.nextToken()");
        }
        String rv = str;
        int i = value.length() - 1;
        // A single trailing comma survives the split above, so "1234," keeps it and becomes
        // "1.234,".
        if (value.charAt(value.length() - 1) == ',') {
            rv = ",";
            i--;
        }
        int count = 0;
        for (int i2 = i; i2 >= 0; i2--) {
            if (count == 3) {
                String str2 = ".";
                rv = str2 + rv;
                count = 0;
            }
            String stringBuilder = String.valueOf(value.charAt(i2)) + rv;
            rv = stringBuilder;
            count++;
        }
        if (decfrac.length() < 1) {
            return rv;
        }
        return rv + "," + decfrac;
    }

    public static final String getPriceWithVND(String price) {
        Intrinsics.checkParameterIsNotNull(price, "price");
        String stringBuilder = getDecimalFormattedString(price) + " VNĐ";
        return stringBuilder;
    }

    /**
     * The result lies in [min, max); max must be greater than min, or nextInt throws.
     */
    public static final int rand(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }
}
