/*
 * Exposes an OkHttp Request object through its getResponse method.
 */
package app.request;

import okhttp3.Request;

public interface ResponseHolder {
    Request getResponse();
}
