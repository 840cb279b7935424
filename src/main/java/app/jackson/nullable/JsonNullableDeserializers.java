/*
 * Supplies a JsonNullableDeserializer when Jackson asks for a deserializer for a reference type,
 * passing on the content type deserializer and content deserializer that Jackson resolved. For any
 * other type it returns null, so Jackson keeps looking in other providers.
 */
package app.jackson.nullable;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.Deserializers;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.type.ReferenceType;

import org.openapitools.jackson.nullable.JsonNullable;
import org.openapitools.jackson.nullable.JsonNullableDeserializer;

public class JsonNullableDeserializers extends Deserializers.Base {

    @Override
    public JsonDeserializer<?> findReferenceDeserializer(
            ReferenceType type,
            DeserializationConfig config,
            BeanDescription beanDesc,
            TypeDeserializer contentTypeDeserializer,
            JsonDeserializer<?> contentDeserializer)
    {
        // hasRawClass matches only JsonNullable itself, not subclasses. The serializer side uses
        // isAssignableFrom instead.
        if (type.hasRawClass(JsonNullable.class)) {
            return new JsonNullableDeserializer(type, null, contentTypeDeserializer,
                    contentDeserializer);
        }
        return null;
    }

}
