/*
 * Encodes MenuState with tags 1 for Empty, 2 for Unchanged and 3 for Updated. Updated is followed
 * by a whole MenuUpdate record, which itself begins with a ComposerUpdate tag and then holds a
 * string and two unsigned ints.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object MenuStateConverter : FfiConverter<MenuState, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): MenuState {
        // Unknown tags throw instead of returning a state.
        return when(buf.getInt()) {
            1 -> MenuState.Empty
            2 -> MenuState.Unchanged
            3 -> MenuState.Updated(
                MenuUpdateConverter.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: MenuState): ULong {
        return when(value) {
            is MenuState.Empty -> 4UL
            is MenuState.Unchanged -> 4UL
            is MenuState.Updated -> {
                // The size is 4 tag bytes plus the nested MenuUpdate size, which already counts
                // its inner update tag and string.
                4UL +
                    MenuUpdateConverter.allocationSize(value.menuUpdate)
            }
        }
    }

    override fun write(value: MenuState, buf: ByteBuffer) {
        when(value) {
            is MenuState.Empty -> {
                buf.putInt(1)
                Unit
            }
            is MenuState.Unchanged -> {
                buf.putInt(2)
                Unit
            }
            is MenuState.Updated -> {
                // The tag is written first and the record second, in the same order read expects
                // them.
                buf.putInt(3)
                MenuUpdateConverter.write(value.menuUpdate, buf)
                Unit
            }
        }.let { /* used as an expression so every case must be covered */ }
    }
}
