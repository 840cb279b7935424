package io.openweb3.wallet.internal.api;

import io.openweb3.wallet.internal.ApiCallback;
import io.openweb3.wallet.internal.ApiConfig;
import io.openweb3.wallet.internal.AppConfigTask;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.internal.ApiException;
import io.openweb3.wallet.models.AuthResult;
import io.openweb3.wallet.models.Credentials;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Wraps POST /api/v1/users/auth.
 */
public class UserApi {
    public ApiConfig apiClient;

    /**
     * There is no default constructor, so callers must supply the config.
     */
    public UserApi(ApiConfig apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Authenticate
     * @param request  (required)
     * @return AuthResult
     * @throws ApiException if fails to make API call
     */
    public AuthResult authenticate(Credentials request) throws ApiException {
        AppConfigTask<AuthResult> resp = authenticateRequest(request);
        return resp.getData();
    }

    /**
     * Build call for authenticate
     * @param request  (required)
     * @param _callback Callback passed on to the call
     * @return Call to execute
     * @throws ApiException If the call cannot be built
     */
    public Call buildAuthenticateCall(Credentials request, final ApiCallback _callback) throws ApiException {
        // Public field that stays null unless the caller sets it. It is passed on as is.
        String basePath = this.basePath;
        // create path and map variables
        String localVarPath = "/api/v1/users/auth";

        List queryParams = new ArrayList<>();
        List collectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        final String[] localVarAccepts = new String[] { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);
        // Uses a JSON content type because the credentials travel as the request body.
        final String[] localVarContentTypes = new String[] { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        if (localVarContentType != null) localVarHeaderParams.put("Content-Type", localVarContentType);

        // No auth scheme is applied to this request, unlike the currency and wallet calls.
        String[] localVarAuthNames = new String[] { };
        // The Credentials object is sent as the body.
        return apiClient.buildCall(basePath, localVarPath, "POST", queryParams, collectionQueryParams, request, localVarHeaderParams, localVarCookieParams, formParams, localVarAuthNames, _callback);
    }

    @SuppressWarnings("rawtypes")
    public final Call prepareAuthenticateCall(Credentials request, final ApiCallback _callback) throws ApiException {
        // verify the required parameter 'request' is set
        if (request == null) {
            // A null request fails here, before any call is built.
            throw new ApiException("Missing the required parameter 'request' when calling v1UsersAuth(Async)");
        }

        return buildAuthenticateCall(request, _callback);
    }

    /**
     * Authenticate
     * @param request  (required)
     * @return AppConfigTask&lt;AuthResult&gt;
     * @throws ApiException if an error occurs while making the API call
     */
    public AppConfigTask<AuthResult> authenticateRequest(Credentials request) throws ApiException {
        Call localVarCall = prepareAuthenticateCall(request, null);
        // The anonymous subclass keeps the generic return type at runtime for deserialization.
        Type localVarReturnType = new TypeToken<AuthResult>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType);
    }

    public String basePath;

}
