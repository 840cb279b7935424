/*
 * Checks the Jackson module for JsonNullable fields and both validation value extractors. Fields
 * start as undefined. Writing leaves undefined fields out and writes a present null as JSON null.
 * Reading tells a missing field, an explicit null and a value apart. Each extractor passes a
 * present value to its receiver, and passes null for an undefined one; one extractor uses the
 * jakarta API and the other the javax API.
 */
package app.jackson.nullable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.openapitools.jackson.nullable.JsonNullable;

public class JsonNullableModuleTest {
    /**
     * All three fields start undefined, so a field counts as present only when it is set or read
     * from JSON.
     */
    public static class Patch {
        public JsonNullable<String> name = JsonNullable.undefined();
        public JsonNullable<Long> age = JsonNullable.undefined();
        public JsonNullable<String> note = JsonNullable.undefined();
    }

    /**
     * The module is registered on this mapper, so the tests below depend on it.
     */
    private final ObjectMapper mapper = new ObjectMapper().registerModule(new JsonNullableModule());

    @Test
    public void undefinedIsLeftOutAndNullIsWritten() throws Exception {
        Patch patch = new Patch();
        patch.name = JsonNullable.of("Ana");
        patch.note = JsonNullable.of(null);
        // age is undefined and is left out entirely, while note holds a present null and is
        // written as null.
        assertEquals("{\"name\":\"Ana\",\"note\":null}", mapper.writeValueAsString(patch));
    }

    @Test
    public void absentNullAndValueAreTold() throws Exception {
        Patch patch = mapper.readValue("{\"age\":7,\"note\":null}", Patch.class);
        // A key that is absent from the JSON leaves the field undefined.
        assertFalse(patch.name.isPresent());
        assertEquals(Long.valueOf(7), patch.age.get());
        // An explicit JSON null gives a present value that holds null.
        assertTrue(patch.note.isPresent());
        assertNull(patch.note.get());
    }

    @Test
    public void extractorsHandValuesToTheValidator() {
        List<Object> received = new ArrayList<>();
        new JsonNullableValueExtractor().extractValues(JsonNullable.of("x"), new JakartaReceiver(received));
        new JsonNullableValueExtractor().extractValues(JsonNullable.undefined(), new JakartaReceiver(received));
        new LegacyJsonNullableValueExtractor().extractValues(JsonNullable.of(3), new JavaxReceiver(received));
        new LegacyJsonNullableValueExtractor().extractValues(JsonNullable.undefined(), new JavaxReceiver(received));
        // Each undefined wrapper still calls value(), with null, so four entries arrive from four
        // calls.
        assertEquals(java.util.Arrays.asList("x", null, 3, null), received);
    }

    /**
     * Only value() records anything. A call to any of the other three methods would leave the list
     * short and fail the assertion.
     */
    private static class JakartaReceiver implements jakarta.validation.valueextraction.ValueExtractor.ValueReceiver {
        private final List<Object> received;
        JakartaReceiver(List<Object> received) { this.received = received; }
        @Override public void value(String nodeName, Object object) { received.add(object); }
        @Override public void iterableValue(String nodeName, Object object) { }
        @Override public void indexedValue(String nodeName, int i, Object object) { }
        @Override public void keyedValue(String nodeName, Object key, Object object) { }
    }

    private static class JavaxReceiver implements javax.validation.valueextraction.ValueExtractor.ValueReceiver {
        private final List<Object> received;
        JavaxReceiver(List<Object> received) { this.received = received; }
        @Override public void value(String nodeName, Object object) { received.add(object); }
        @Override public void iterableValue(String nodeName, Object object) { }
        @Override public void indexedValue(String nodeName, int i, Object object) { }
        @Override public void keyedValue(String nodeName, Object key, Object object) { }
    }
}
