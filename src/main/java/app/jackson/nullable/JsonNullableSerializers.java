package app.jackson.nullable;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.k_2;
import com.fasterxml.jackson.databind.type.ReferenceType;

import org.openapitools.jackson.nullable.JsonNullable;
import org.openapitools.jackson.nullable.JsonNullableSerializer;

public class JsonNullableSerializers extends k_2.a_2 {
    @Override
    public com.fasterxml.jackson.databind.g_2 a(
            SerializationConfig config, ReferenceType type,
            com.fasterxml.jackson.databind.b_2 beanDesc,
            com.fasterxml.jackson.databind.jsontype.e_2 contentTypeSerializer,
            com.fasterxml.jackson.databind.g_2 contentValueSerializer)
    {
        Class<?> raw = type.getRawClass();
        if (JsonNullable.class.isAssignableFrom(raw)) {
            // Static typing applies only when no content type serializer is given and
            // USE_STATIC_TYPING is enabled. Subtypes of JsonNullable match too; other types get
            // null.
            boolean staticTyping = (contentTypeSerializer == null) && config.isEnabled(MapperFeature.USE_STATIC_TYPING);
            return new JsonNullableSerializer(type, staticTyping,
                    contentTypeSerializer, contentValueSerializer);
        }
        return null;
    }
}
