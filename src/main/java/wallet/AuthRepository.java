package wallet;

import io.openweb3.wallet.exceptions.ApiException;
import io.openweb3.wallet.internal.ApiConfig;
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
     * ApiException from UserApi is converted before it leaves. The token it returns is kept on
     * the shared config for the calls that use the "Credentials" scheme.
     */
    public AuthResult authenticate(String verifier, String idToken) throws ApiException {
        Credentials credentials = new Credentials();
        credentials.setVerifier(verifier);
        credentials.putOptionsItem("id_token", idToken);
        try {
            AuthResult result = this.userApi.authenticate(credentials);
            if (result != null) this.userApi.apiClient.setAccessToken(result.getToken());
            return result;
        } catch (io.openweb3.wallet.internal.ApiException e) {
            throw ExceptionConverter.convert(e);
        }
    }
}
