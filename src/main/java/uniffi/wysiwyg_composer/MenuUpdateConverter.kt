/*
 * Reads and writes a MenuUpdate record as its four fields laid end to end, with no tag or length
 * prefix: a ComposerUpdate, a string, and then start and end as unsigned ints.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object MenuUpdateConverter : FfiConverter<MenuUpdate, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): MenuUpdate {
        return MenuUpdate(
            update = (ComposerUpdateConverter.read(buf)),
            text = (RustBufferStringConverter.read(buf)),
            start = (FfiConverterUInt.read(buf)),
            end = (FfiConverterUInt.read(buf))
        )
    }

    override fun allocationSize(value: MenuUpdate): ULong {
        return ComposerUpdateConverter.allocationSize(value.update) +
            RustBufferStringConverter.allocationSize(value.text) +
            FfiConverterUInt.allocationSize(value.start) +
            FfiConverterUInt.allocationSize(value.end)
    }

    /**
     * Field order here must stay identical to read, because fields are located only by their
     * position.
     */
    override fun write(value: MenuUpdate, buf: ByteBuffer) {
        ComposerUpdateConverter.write(value.update, buf)
        RustBufferStringConverter.write(value.text, buf)
        FfiConverterUInt.write(value.start, buf)
        FfiConverterUInt.write(value.end, buf)
    }
}
