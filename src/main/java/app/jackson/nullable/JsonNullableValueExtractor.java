/*
 * Feeds bean validation the value inside a JsonNullable: the wrapped value when present, otherwise
 * null, so an undefined value is validated as null. Both cases report a null node name.
 */
package app.jackson.nullable;

import jakarta.validation.valueextraction.ValueExtractor;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * {@link ValueExtractor} for {@link JsonNullable}.
 */
public class JsonNullableValueExtractor implements ValueExtractor {
    @Override
    public void extractValues(Object originalValue, ValueExtractor.ValueReceiver receiver) {
        JsonNullable<?> nullable = (JsonNullable<?>) originalValue;
        if (nullable.isPresent()) {
            receiver.value(null, nullable.get());
        } else {
            receiver.value(null, null);
        }
    }
}
