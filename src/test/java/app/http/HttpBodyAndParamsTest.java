/*
 * Checks the JSON request body and where API parameters are written. JsonRequestBody serializes
 * its data with Gson under an optional root name and reports a UTF-8 JSON content type.
 * ApiParameter writes itself, according to its location string, into the query list, the header
 * map or the cookie map. A parameter with no value writes nothing, and a prefix is joined to the
 * value with a single space.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.http.params.ApiParameter;
import app.http.params.QueryParam;

import com.google.api.client.json.gson.GsonFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HttpBodyAndParamsTest {
    @Test
    public void bodyIsWrittenAsJsonUnderItsRootName() throws Exception {
        // A singleton map gives a one-key object, so the exact JSON text can be compared.
        JsonRequestBody body = new JsonRequestBody(GsonFactory.getDefaultInstance(), Collections.singletonMap("n", 1));
        assertEquals("application/json; charset=UTF-8", body.getType());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.writeTo(out);
        assertEquals("{\"n\":1}", out.toString("UTF-8"));

        // reset() empties the stream so that the second write is compared alone.
        out.reset();
        // setRootName returns the body, so the call chains, and it wraps the data in an object
        // under that name.
        body.setRootName("data").writeTo(out);
        assertEquals("{\"data\":{\"n\":1}}", out.toString("UTF-8"));
    }

    @Test
    public void parameterGoesWhereItsLocationSays() {
        List<Object> query = new ArrayList<>();
        Map<Object, Object> headers = new HashMap<>();
        Map<Object, Object> cookies = new HashMap<>();

        ApiParameter header = new ApiParameter("header", "Authorization");
        // No value has been set yet, so nothing is written.
        header.writeParameter(query, headers, cookies, null, null, null);
        assertTrue(headers.isEmpty());
        header.value = "t0k";
        header.prefix = "Bearer";
        header.writeParameter(query, headers, cookies, null, null, null);
        assertEquals("Bearer t0k", headers.get("Authorization"));

        ApiParameter key = new ApiParameter("query", "api_key");
        key.value = "k";
        key.prefix = "Key";
        key.writeParameter(query, headers, cookies, null, null, null);
        // A query parameter is appended to the list as a QueryParam carrying its name and its
        // prefixed value.
        assertEquals("Key k", ((QueryParam) query.get(0)).value);
        assertEquals("api_key", ((QueryParam) query.get(0)).name);

        ApiParameter session = new ApiParameter("cookie", "sid");
        session.value = "s";
        session.prefix = "v1";
        session.writeParameter(query, headers, cookies, null, null, null);
        assertEquals("v1 s", cookies.get("sid"));
        // Neither the header nor the cookie parameter added anything to the query list.
        assertEquals(1, query.size());
    }
}
