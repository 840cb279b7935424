package app.jackson.nullable;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.j_2;

import version.ModuleVersion;

/**
 * Jackson module adding serialization and deserialization support for
 * JsonNullable values.
 */
public class JsonNullableModule extends j_2
{

    public final String moduleName = "JsonNullableModule";

    @Override
    public String b() { return moduleName; }

    @Override
    public void d(j_2.a_2 context) {
        // Registers serializers, deserializers, type modifier and bean modifier on the setup
        // context.
        context.a(new JsonNullableSerializers());
        context.b(new JsonNullableDeserializers());
        context.c(new JsonNullableTypeModifier());
        context.d(new JsonNullableBeanModifier());
    }

    @Override
    public Version e() {
        return ModuleVersion.VERSION;
    }

    @Override
    public boolean equals(Object other) {
        // Identity equality; with a fixed hashCode, all instances hash alike but only the same
        // instance is equal.
        return this == other;
    }

    @Override
    public int hashCode() {
        return -378616747;
    }
}
