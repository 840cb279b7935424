package wallet;

import config.ApiConfig;

import io.openweb3.wallet.exceptions.ApiException;
import io.openweb3.wallet.internal.api.UserApi;
import io.openweb3.wallet.models.AuthResult;
import io.openweb3.wallet.models.Credentials;

/**
 * API adapter for authentication.
 */
public final class AuthRepository {
    public final UserApi userApi;

    public AuthRepository(ApiConfig apiConfig) {
        this.userApi = new UserApi(apiConfig);
    }

    /**
     * The ID token goes in as the options entry id_token, next to the verifier. An internal
     * ApiException from UserApi is converted before it leaves.
     */
    public AuthResult authenticate(String verifier, String idToken) throws ApiException {
        Credentials credentials = new Credentials();
        credentials.setVerifier(verifier);
        credentials.putOptionsItem("id_token", idToken);
        try {
            return this.userApi.authenticate(credentials);
        } catch (io.openweb3.wallet.internal.ApiException e) {
            throw ExceptionConverter.convert(e);
        }
    }
}
