/*
 * Encodes ArgbColor as its raw int, so serialized data holds a single number instead of an object.
 */
package app.ui2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ArgbColorSerializer : KSerializer<ArgbColor> {
    /**
     * A new descriptor is built on each access, and it declares a primitive INT kind named Color.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            serialName = "Color",
            kind = PrimitiveKind.INT
        )

    override fun deserialize(decoder: Decoder): ArgbColor =
        decoder.decodeInt().toArgbColor()

    override fun serialize(encoder: Encoder, value: ArgbColor) {
        encoder.encodeInt(value.argb)
    }
}
