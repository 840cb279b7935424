/*
 * Registers, in one setupModule call, the JsonNullable serializer and deserializer providers, the
 * type modifier and the bean property modifier. The type modifier makes Jackson treat JsonNullable
 * as a reference type, which is what the reference-type lookups in both providers match on.
 */
package app.jackson.nullable;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.cfg.PackageVersion;

/**
 * Jackson module adding serialization and deserialization support for
 * JsonNullable values.
 */
public class JsonNullableModule extends Module
{

    public final String moduleName = "JsonNullableModule";

    @Override
    public String getModuleName() { return moduleName; }

    @Override
    public void setupModule(Module.SetupContext context) {
        context.addSerializers(new JsonNullableSerializers());
        context.addDeserializers(new JsonNullableDeserializers());
        context.addTypeModifier(new JsonNullableTypeModifier());
        context.addBeanSerializerModifier(new JsonNullableBeanModifier());
    }

    @Override
    public Version version() {
        return PackageVersion.VERSION;
    }

    /**
     * Equality is by identity, while hashCode is a fixed constant, so separate instances are
     * unequal but hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return -378616747;
    }
}
