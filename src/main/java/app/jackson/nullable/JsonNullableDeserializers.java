package app.jackson.nullable;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.type.ReferenceType;

import org.openapitools.jackson.nullable.JsonNullable;
import org.openapitools.jackson.nullable.JsonNullableDeserializer;

public class JsonNullableDeserializers extends com.fasterxml.jackson.databind.deser.g_2.a_2 {

    @Override
    public com.fasterxml.jackson.databind.e_2 d(
            ReferenceType type,
            DeserializationConfig config,
            com.fasterxml.jackson.databind.b_2 beanDesc,
            com.fasterxml.jackson.databind.jsontype.b_2 contentTypeDeserializer,
            com.fasterxml.jackson.databind.e_2 contentDeserializer)
    {
        // Only JsonNullable reference types get a deserializer here; returning null leaves every
        // other type to the remaining registered deserializers.
        if (type.hasRawClass(JsonNullable.class)) {
            return new JsonNullableDeserializer(type, null, contentTypeDeserializer,
                    contentDeserializer);
        }
        return null;
    }

}
