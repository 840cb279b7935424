/*
 * Supplies a JsonNullableSerializer for reference types whose raw class is JsonNullable or a
 * subclass of it. For anything else it returns null, so Jackson falls through to other providers.
 */
package app.jackson.nullable;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.Serializers;
import com.fasterxml.jackson.databind.type.ReferenceType;

import org.openapitools.jackson.nullable.JsonNullable;
import org.openapitools.jackson.nullable.JsonNullableSerializer;

public class JsonNullableSerializers extends Serializers.Base {
    @Override
    public JsonSerializer<?> findReferenceSerializer(
            SerializationConfig config, ReferenceType type,
            BeanDescription beanDesc,
            TypeSerializer contentTypeSerializer,
            JsonSerializer<Object> contentValueSerializer)
    {
        Class<?> raw = type.getRawClass();
        if (JsonNullable.class.isAssignableFrom(raw)) {
            // Static typing is used only when there is no content type serializer and
            // USE_STATIC_TYPING is enabled. For example, when a type serializer is present the
            // value is false whatever the feature says.
            boolean staticTyping = (contentTypeSerializer == null) && config.isEnabled(MapperFeature.USE_STATIC_TYPING);
            return new JsonNullableSerializer(type, staticTyping,
                    contentTypeSerializer, contentValueSerializer) {};
        }
        return null;
    }
}
