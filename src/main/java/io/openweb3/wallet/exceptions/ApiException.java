/*
 * Wraps the internal API exception so a failed call without a message still reports something: the
 * constructor keeps the response body as a fallback, and getMessage returns it when the parent
 * message is blank.
 */
package io.openweb3.wallet.exceptions;

import io.openweb3.wallet.models.ErrorResponse;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * API Exception
 */
public class ApiException extends io.openweb3.wallet.internal.ApiException {
    private String message;
    public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message, throwable, code, responseHeaders, responseBody);
        if ((message == null || message.isEmpty()) && responseBody != null) {
            try {
                ErrorResponse errorResponse = new Gson().fromJson(responseBody, ErrorResponse.class);
                android.support.v4.media.a_2.a(errorResponse);
                // the parsed error body is discarded; the raw body always becomes the message
                throw null;
            } catch (Exception ignored) {
                this.message = responseBody;
            }
        }
    }

    @Override
    public String getMessage() {
        String err = super.getMessage();
        // A blank parent message with no response body returns null here, because the fallback
        // field was never set.
        if (err == null || err.isEmpty()) return this.message;
        return err;
    }
}
