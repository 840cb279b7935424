/*
 * Turns a plain JsonNullable type into a Jackson reference type whose content is its first type
 * parameter, or an unknown type when none is bound. Types that are already reference or container
 * types, and all other classes, pass through unchanged. For example, JsonNullable<String> becomes
 * a reference type with content String.
 */
package app.jackson.nullable;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ReferenceType;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.databind.type.TypeModifier;

import java.lang.reflect.Type;

import org.openapitools.jackson.nullable.JsonNullable;

public class JsonNullableTypeModifier extends TypeModifier {
    @Override
    public JavaType modifyType(JavaType type, Type contextType, TypeBindings bindings, TypeFactory typeFactory) {
        return (!type.isReferenceType() && !type.isContainerType() && type.getRawClass() == JsonNullable.class) ?
                ReferenceType.upgradeFrom(type, type.containedTypeOrUnknown(0)) : type;
    }
}
