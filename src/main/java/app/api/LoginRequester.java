/*
 * Declares one login call that takes credentials plus device, region, platform and QR options,
 * with a Kotlin Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

public interface LoginRequester {
    Object request(String login, String password, String deviceName, boolean rememberDevice, int loginType, int region, int platform, boolean qrLogin, Continuation continuation);
}
