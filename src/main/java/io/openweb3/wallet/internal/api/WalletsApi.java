package io.openweb3.wallet.internal.api;

import io.openweb3.wallet.internal.ApiCallback;
import io.openweb3.wallet.internal.ApiConfig;
import io.openweb3.wallet.internal.ApiConfigFactory;
import io.openweb3.wallet.internal.AppConfigTask;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.internal.ApiException;
import io.openweb3.wallet.models.Balance;
import io.openweb3.wallet.models.ListBalanceHistoryResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Wraps the wallet balance and balance history endpoints. Both are GETs that send the
 * "Credentials" auth scheme.
 */
public class WalletsApi {

    public ApiConfig apiClient;
    public WalletsApi() {
        // Takes the factory default config. basePath still starts as null.
        this(ApiConfigFactory.defaultConfig());
    }

    public WalletsApi(ApiConfig apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Get balance
     * Get the balance of the wallet.
     * @return Balance
     * @throws ApiException if fails to make API call
     */
    public Balance getBalance() throws ApiException {
        AppConfigTask<Balance> resp = getBalanceRequest();
        return resp.getData();
    }

    /**
     * Build call for getBalance
     * @param _callback Callback passed on to the call
     * @return Call to execute
     * @throws ApiException If the call cannot be built
     */
    public Call buildGetBalanceCall(final ApiCallback _callback) throws ApiException {
        // Read from the public field on every build. A null value is passed on unchanged.
        String basePath = this.basePath;
        // create path and map variables
        String localVarPath = "/api/v1/wallets/balance";

        List queryParams = new ArrayList<>();
        List collectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        final String[] localVarAccepts = new String[] { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);
        // No content types are listed, since this GET sends no body.
        final String[] localVarContentTypes = new String[] { };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        if (localVarContentType != null) localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { "Credentials" };
        // The body is null because this is a GET.
        return apiClient.buildCall(basePath, localVarPath, "GET", queryParams, collectionQueryParams, null, localVarHeaderParams, localVarCookieParams, formParams, localVarAuthNames, _callback);
    }

    /**
     * There are no required parameters, so this method only delegates.
     */
    @SuppressWarnings("rawtypes")
    public final Call prepareGetBalanceCall(final ApiCallback _callback) throws ApiException {
        return buildGetBalanceCall(_callback);
    }

    /**
     * Get balance
     * Get the balance of the wallet.
     * @return AppConfigTask&lt;Balance&gt;
     * @throws ApiException if an error occurs while making the API call
     */
    public AppConfigTask<Balance> getBalanceRequest() throws ApiException {
        Call localVarCall = prepareGetBalanceCall(null);
        // The anonymous subclass keeps the generic return type at runtime for deserialization.
        Type localVarReturnType = new TypeToken<Balance>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * List balance history
     * List the balance history of the wallet.
     * @param beginAt Begin at (required)
     * @param endAt End at (required)
     * @return ListBalanceHistoryResponse
     * @throws ApiException if fails to make API call
     */
    public ListBalanceHistoryResponse listBalanceHistory(String beginAt, String endAt) throws ApiException {
        // Both bounds are strings passed through unchanged. Their format is not checked here.
        AppConfigTask<ListBalanceHistoryResponse> resp = listBalanceHistoryRequest(beginAt, endAt);
        return resp.getData();
    }

    /**
     * Build call for listBalanceHistory
     * @param beginAt Begin at (required)
     * @param endAt End at (required)
     * @param _callback Callback passed on to the call
     * @return Call to execute
     * @throws ApiException If the call cannot be built
     */
    public Call buildListBalanceHistoryCall(String beginAt, String endAt, final ApiCallback _callback) throws ApiException {
        // Read from the public field on every build. A null value is passed on unchanged.
        String basePath = this.basePath;
        // create path and map variables
        String localVarPath = "/api/v1/wallets/balance_history";

        List queryParams = new ArrayList<>();
        List collectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        // The query names are begin_at and end_at. These null checks only matter when build is
        // called directly, because prepare already rejects nulls.
        if (beginAt != null)
            queryParams.addAll(apiClient.parameterToPairs("begin_at", beginAt));
        if (endAt != null)
            queryParams.addAll(apiClient.parameterToPairs("end_at", endAt));
        final String[] localVarAccepts = new String[] { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);
        final String[] localVarContentTypes = new String[] { };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        if (localVarContentType != null) localVarHeaderParams.put("Content-Type", localVarContentType);
        
        // Requests the "Credentials" auth scheme.
        String[] localVarAuthNames = new String[] { "Credentials" };
        return apiClient.buildCall(basePath, localVarPath, "GET", queryParams, collectionQueryParams, null, localVarHeaderParams, localVarCookieParams, formParams, localVarAuthNames, _callback);
    }

    @SuppressWarnings("rawtypes")
    public final Call prepareListBalanceHistoryCall(String beginAt, String endAt, final ApiCallback _callback) throws ApiException {
        // verify the required parameter 'beginAt' is set
        if (beginAt == null) {
            // beginAt is checked first, so when both are null only beginAt is reported.
            throw new ApiException("Missing the required parameter 'beginAt' when calling v1WalletsListBalanceHistory(Async)");
        }
        
        // verify the required parameter 'endAt' is set
        if (endAt == null) {
            throw new ApiException("Missing the required parameter 'endAt' when calling v1WalletsListBalanceHistory(Async)");
        }
        
        return buildListBalanceHistoryCall(beginAt, endAt, _callback);
    }

    /**
     * List balance history
     * List the balance history of the wallet.
     * @param beginAt Begin at (required)
     * @param endAt End at (required)
     * @return AppConfigTask&lt;ListBalanceHistoryResponse&gt;
     * @throws ApiException if an error occurs while making the API call
     */
    public AppConfigTask<ListBalanceHistoryResponse> listBalanceHistoryRequest(String beginAt, String endAt) throws ApiException {
        Call localVarCall = prepareListBalanceHistoryCall(beginAt, endAt, null);
        // The anonymous subclass keeps the generic return type at runtime for deserialization.
        Type localVarReturnType = new TypeToken<ListBalanceHistoryResponse>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Public and unset by both constructors. Callers assign it before building calls.
     */
    public String basePath;
}
