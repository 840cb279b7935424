package io.openweb3.wallet.internal.api;

import io.openweb3.wallet.internal.ApiCallback;
import io.openweb3.wallet.internal.ApiConfig;
import io.openweb3.wallet.internal.ApiConfigFactory;
import io.openweb3.wallet.internal.AppConfigTask;

import com.google.gson.reflect.TypeToken;

import io.openweb3.wallet.internal.ApiException;
import io.openweb3.wallet.models.CursorPageCurrency;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Wraps GET /api/v1/currencies. Each call runs prepare (argument checks), then build, then
 * execute.
 */
public class CurrenciesApi {
    public ApiConfig apiClient;
    public CurrenciesApi() {
        // Takes the factory default config. basePath still starts as null.
        this(ApiConfigFactory.defaultConfig());
    }

    public CurrenciesApi(ApiConfig apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * List currencies
     * @param limit  (required)
     * @param cursor  (optional)
     * @param rated  (optional)
     * @return CursorPageCurrency
     * @throws ApiException if fails to make API call
     */
    public CursorPageCurrency listCurrencies(Integer limit, String cursor, Boolean rated) throws ApiException {
        // Blocks on the request and returns only the parsed body.
        AppConfigTask<CursorPageCurrency> resp = listCurrenciesRequest(limit, cursor, rated);
        return resp.getData();
    }

    /**
     * Build call for listCurrencies
     * @param limit  (required)
     * @param cursor  (optional)
     * @param rated  (optional)
     * @param _callback Callback passed on to the call
     * @return Call to execute
     * @throws ApiException If the call cannot be built
     */
    public Call buildListCurrenciesCall(Integer limit, String cursor, Boolean rated, final ApiCallback _callback) throws ApiException {
        // Read from the public field on every build, so a change applies to the next call. A null
        // value is passed on unchanged.
        String basePath = this.basePath;
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/api/v1/currencies";

        // Every container is handed to buildCall, even when empty.
        List queryParams = new ArrayList<>();
        List collectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        // Null optional parameters are left out rather than sent empty. Pairs are added in the
        // order cursor, limit, rated.
        if (cursor != null)
            queryParams.addAll(apiClient.parameterToPairs("cursor", cursor));
        if (limit != null)
            queryParams.addAll(apiClient.parameterToPairs("limit", limit));
        if (rated != null)
            queryParams.addAll(apiClient.parameterToPairs("rated", rated));
        final String[] localVarAccepts = new String[] { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);
        // No content types are listed, since this GET sends no body.
        final String[] localVarContentTypes = new String[] { };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        if (localVarContentType != null) localVarHeaderParams.put("Content-Type", localVarContentType);

        // Requests the "Credentials" auth scheme, unlike the authenticate call.
        String[] localVarAuthNames = new String[] {"Credentials" };
        return apiClient.buildCall(basePath, localVarPath, "GET", queryParams, collectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, formParams, localVarAuthNames, _callback);
    }

    @SuppressWarnings("rawtypes")
    public final Call prepareListCurrenciesCall(Integer limit, String cursor, Boolean rated, final ApiCallback _callback) throws ApiException {
        // verify the required parameter 'limit' is set
        if (limit == null) {
            // limit is the only required argument and is checked before building. Calling
            // buildListCurrenciesCall directly skips this check.
            throw new ApiException("Missing the required parameter 'limit' when calling v1CurrenciesList(Async)");
        }

        return buildListCurrenciesCall(limit, cursor, rated, _callback);
    }

    /**
     * List currencies
     * @param limit  (required)
     * @param cursor  (optional)
     * @param rated  (optional)
     * @return AppConfigTask&lt;CursorPageCurrency&gt;
     * @throws ApiException if an error occurs while making the API call
     */
    public AppConfigTask<CursorPageCurrency> listCurrenciesRequest(Integer limit, String cursor, Boolean rated) throws ApiException {
        Call localVarCall = prepareListCurrenciesCall(limit, cursor, rated, null);
        // The anonymous subclass keeps the generic return type at runtime for deserialization.
        Type localVarReturnType = new TypeToken<CursorPageCurrency>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType);
    }

    public String basePath;
}
