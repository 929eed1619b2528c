/*
 * Maps an error to a message from the application's string resources, through a single shared
 * instance with a private constructor. Malformed JSON and HTTP errors share one message and socket
 * timeouts get another. Anything else, including null, falls back to a generic message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

import com.google.gson.stream.MalformedJsonException;

import java.net.SocketTimeoutException;

import vn.evnoro.user.R;
import vn.evnoro.user.common.MainApp;

public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    private ErrorMessages() {
    }

    public final <T> String getError(T error) {
        String string;
        // HttpException is grouped with malformed JSON, so a non-success HTTP response shows the
        // response message rather than the generic one.
        if (error instanceof MalformedJsonException || (error instanceof HttpException)) {
            string = MainApp.companion.getInstance().getResources().getString(R.string.error_network_response_json);
            Intrinsics.checkExpressionValueIsNotNull(string, "MainApp.instance.resourc\u2026or_network_response_json)");
        } else if (error instanceof SocketTimeoutException) {
            string = MainApp.companion.getInstance().getResources().getString(R.string.error_network_timeout);
            Intrinsics.checkExpressionValueIsNotNull(string, "MainApp.instance.resourc\u2026ng.error_network_timeout)");
        } else {
            // Reached for every other type and for a null argument, because instanceof is false
            // for null.
            string = MainApp.companion.getInstance().getResources().getString(R.string.error_undefined);
            Intrinsics.checkExpressionValueIsNotNull(string, "MainApp.instance.resourc\u2026R.string.error_undefined)");
        }
        return string;
    }
}
