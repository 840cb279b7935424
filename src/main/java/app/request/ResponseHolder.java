package app.request;

import okhttp3.z_2;

/**
 * Holder exposing one response object through a single getter.
 */
public interface ResponseHolder {
    z_2 getResponse();
}
