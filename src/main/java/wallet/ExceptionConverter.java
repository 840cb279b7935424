package wallet;

/**
 * Turns the client's internal ApiException into the public one, keeping code, headers and body.
 */
final class ExceptionConverter {
    private ExceptionConverter() {
    }

    static io.openweb3.wallet.exceptions.ApiException convert(io.openweb3.wallet.internal.ApiException e) {
        return new io.openweb3.wallet.exceptions.ApiException(e.getMessage(), e, e.getCode(), e.getResponseHeaders(), e.getResponseBody());
    }
}
