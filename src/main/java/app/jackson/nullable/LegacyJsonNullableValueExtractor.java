/*
 * Does the same extraction as the jakarta variant, but for the javax.validation API. A present
 * JsonNullable yields its contents and an absent one yields null, each reported with a null node
 * name.
 */
package app.jackson.nullable;

import javax.validation.valueextraction.ValueExtractor;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * {@link ValueExtractor} for {@link JsonNullable}.
 */
public class LegacyJsonNullableValueExtractor implements ValueExtractor {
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
