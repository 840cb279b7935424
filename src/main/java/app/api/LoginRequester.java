package app.api;

import async.ResultCallback;

/**
 * Login call; the result goes to continuation.
 */
public interface LoginRequester {
    Object request(String login, String password, String deviceName, boolean rememberDevice, int loginType, int region, int platform, boolean qrLogin, ResultCallback continuation);
}
