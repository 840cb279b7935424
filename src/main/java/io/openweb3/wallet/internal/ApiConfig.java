/*
 * Turns the parts of a wallet API call into an OkHttp call and runs it. buildCall joins base path
 * and path, then adds query pairs, headers, one cookie header, the bearer token and a Gson body;
 * execute runs the call on the calling thread and wraps the parsed reply in an AppConfigTask, or
 * throws ApiException. The base path, token and client are shared state, set through chained
 * setters before calls are built.
 */
package io.openweb3.wallet.internal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds and runs the wallet API's HTTP calls: the base path, JSON bodies through Gson, and the
 * "Credentials" scheme, a bearer token that authenticate() hands out.
 */
public class ApiConfig {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String basePath;
    private String accessToken;
    private final Gson gson = new Gson();
    /**
     * Each call is made on this client; setDebugging swaps it for a new one, and calls built
     * earlier keep the old client.
     */
    private OkHttpClient httpClient = new OkHttpClient();

    /** A name and value of one query parameter. */
    public static final class Pair {
        final String name;
        final String value;

        Pair(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public String getBasePath() {
        return basePath;
    }

    public ApiConfig setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /** Token sent as "Authorization: Bearer" with the calls that name the "Credentials" scheme. */
    public ApiConfig setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public ApiConfig setDebugging(boolean debugging) {
        // A fresh builder, so nothing from the previous client carries over; with debugging off
        // the result is a plain client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (debugging) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        httpClient = builder.build();
        return this;
    }

    public List<Pair> parameterToPairs(String name, Object value) {
        // A null or empty name, or a null value, leaves the parameter out; otherwise one pair,
        // e.g. ("limit", 20) gives limit=20.
        if (name == null || name.isEmpty() || value == null) return Collections.emptyList();
        List<Pair> pairs = new ArrayList<>();
        pairs.add(new Pair(name, String.valueOf(value)));
        return pairs;
    }

    /** The JSON type when offered, else all offered types joined; null when none are offered. */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) return null;
        for (String accept : accepts) {
            // The match ignores case and the first match wins, e.g. "Application/JSON".
            if (accept.toLowerCase().contains("json")) return accept;
        }
        // E.g. ["text/plain", "text/html"] gives "text/plain,text/html".
        return String.join(",", accepts);
    }

    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) return null;
        for (String contentType : contentTypes) {
            if (contentType.toLowerCase().contains("json")) return contentType;
        }
        // Unlike the accept header, this falls back to the first type only, e.g. ["text/plain",
        // "application/xml"] gives "text/plain".
        return contentTypes[0];
    }

    @SuppressWarnings("rawtypes")
    public Call buildCall(String basePath, String path, String method, List queryParams, List collectionQueryParams,
                          Object body, Map<String, String> headerParams, Map<String, String> cookieParams,
                          Map<String, String> formParams, String[] authNames, ApiCallback callback) throws ApiException {
        // A basePath passed to this call overrides the configured one.
        String base = basePath != null ? basePath : this.basePath;
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base + path);
        // A null base, or a string that is not an http or https URL, fails here before any request
        // is built.
        if (baseUrl == null) {
            throw new ApiException("Invalid wallet API URL: " + base + path);
        }
        HttpUrl.Builder url = baseUrl.newBuilder();
        // Each element must be a Pair, and both lists must be non-null.
        for (Object param : queryParams) {
            url.addQueryParameter(((Pair) param).name, ((Pair) param).value);
        }
        for (Object param : collectionQueryParams) {
            url.addQueryParameter(((Pair) param).name, ((Pair) param).value);
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            // Content-Type is skipped because the body's media type sets it.
            if (!header.getKey().equals("Content-Type")) request.header(header.getKey(), header.getValue());
        }
        StringBuilder cookies = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookieParams.entrySet()) {
            if (cookies.length() > 0) cookies.append("; ");
            // E.g. {a=1, b=2} gives "a=1; b=2", in map iteration order.
            cookies.append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        if (cookies.length() > 0) request.header("Cookie", cookies.toString());
        for (String authName : authNames) {
            // With no token set, no header is added; other auth names add nothing.
            if (authName.equals("Credentials") && accessToken != null) {
                request.header("Authorization", "Bearer " + accessToken);
            }
        }
        RequestBody requestBody = body == null ? null : RequestBody.create(gson.toJson(body), JSON);
        if (requestBody == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
            // OkHttp rejects these methods without a body, so an empty one is sent.
            requestBody = RequestBody.create(new byte[0], null);
        }
        request.method(method, requestBody);
        return httpClient.newCall(request.build());
    }

    /** Runs the call and parses a 2xx body as the given type; any other reply throws. */
    public <T> AppConfigTask<T> execute(Call call, Type returnType) throws ApiException {
        // The body is read in full before the status check, so an error reply carries it; the
        // response is closed afterwards.
        try (Response response = call.execute()) {
            ResponseBody responseBody = response.body();
            String body = responseBody == null ? null : responseBody.string();
            if (!response.isSuccessful()) {
                throw new ApiException(response.message(), null, response.code(), response.headers().toMultimap(), body);
            }
            // An absent or empty body gives null data, not a parse error.
            T data = body == null || body.isEmpty() ? null : gson.<T>fromJson(body, returnType);
            return new AppConfigTask<>(data);
        } catch (IOException e) {
            throw new ApiException(e);
        } catch (JsonParseException e) {
            // A JSON reply that does not fit returnType is reported with code 0.
            throw new ApiException(e.getMessage(), e, 0, null, null);
        }
    }
}
