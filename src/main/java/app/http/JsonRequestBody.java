/*
 * HTTP request content that streams one value as JSON, optionally wrapped in a single-key object
 * named by rootName, using a google-http-client JsonFactory.
 */
package app.http;

import com.google.api.client.http.AbstractHttpContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;
import com.google.api.client.util.Preconditions;

import java.io.IOException;
import java.io.OutputStream;

public class JsonRequestBody extends AbstractHttpContent {
    public String rootName;
    public final JsonFactory mapper;
    public final Object value;

    /**
     * The media type fixes UTF-8, which getCharset later hands to the generator. A null mapper or
     * value fails here rather than at write time.
     */
    public JsonRequestBody(JsonFactory mapper, Object value) {
        super("application/json; charset=UTF-8");
        this.mapper = Preconditions.checkNotNull(mapper);
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        // Each call makes a fresh generator, so the body can be written more than once. Example:
        // with rootName set to data, the output is an object whose only key is data, holding the
        // serialized value.
        JsonGenerator gen = mapper.createJsonGenerator(os, getCharset());
        // When a root name is set, the value is wrapped in an object under that key.
        if (rootName != null) {
            gen.writeStartObject();
            gen.writeFieldName(rootName);
        }
        gen.serialize(value);
        if (rootName != null) {
            gen.writeEndObject();
        }
        // Flushing pushes the buffered JSON into the stream. The generator is not closed, so
        // closing the stream is left to the caller.
        gen.flush();
    }

    public JsonRequestBody setRootName(String rootName) {
        this.rootName = rootName;
        return this;
    }
}
