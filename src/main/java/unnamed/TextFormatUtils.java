/*
 * String helpers for display: grouping the integer part of a number with dots, adding a currency
 * suffix, and drawing a random int from a half-open range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import java.util.Random;
import java.util.StringTokenizer;

public final class TextFormatUtils {
    // Groups the integer part in threes with '.' and appends the part after ',' as decimals.
    public static final String getDecimalFormattedString(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Empty input returns "0" early, because charAt below would fail on an empty string.
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        // Only the first two comma-separated pieces are used. For example, "1234,5,6" keeps "1234"
        // and "5".
        StringTokenizer lst = new StringTokenizer(value, ",");
        String decfrac = "";
        if (lst.countTokens() > 1) {
            value = lst.nextToken();
            Intrinsics.checkExpressionValueIsNotNull(value, "lst.nextToken()");
            decfrac = lst.nextToken();
            Intrinsics.checkExpressionValueIsNotNull(decfrac, "lst.nextToken()");
        }
        String rv = "";
        int last = value.length() - 1;
        // A trailing comma is still present only when tokenizing gave a single piece. For example,
        // "500," comes out as "500,".
        if (value.charAt(value.length() - 1) == ',') {
            rv = ",";
            last--;
        }
        int count = 0;
        // Walks right to left and inserts a dot before every fourth digit. "1234567" with fraction
        // "89" becomes "1.234.567", then "1.234.567,89".
        for (int i = last; i >= 0; i--) {
            if (count == 3) {
                rv = "." + rv;
                count = 0;
            }
            rv = String.valueOf(value.charAt(i)) + rv;
            count++;
        }
        if (decfrac.length() < 1) {
            return rv;
        }
        return rv + "," + decfrac;
    }

    public static final String getPriceWithVND(String price) {
        Intrinsics.checkParameterIsNotNull(price, "price");
        return getDecimalFormattedString(price) + " VNĐ";
    }

    public static final int rand(int min, int max) {
        // The result lies in [min, max), so rand(1, 4) gives 1, 2 or 3. max must exceed min, or
        // nextInt throws.
        return new Random().nextInt(max - min) + min;
    }
}
