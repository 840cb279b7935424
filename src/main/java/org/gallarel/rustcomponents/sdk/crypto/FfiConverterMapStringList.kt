/*
 * Reads and writes a map from strings to string lists as a 4-byte entry count followed by each key
 * and its list in turn. The string and string-sequence converters encode the entries.
 * allocationSize must add up the same pieces that write emits, so that the buffer it sizes fits
 * the written bytes.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

// This converter implements Map<K,V> using a simple list of key, value pairs.
public object FfiConverterMapStringList: FfiConverterRustBuffer<Map<String, List<String>>> {
    override fun read(buf: ByteBuffer): Map<String, List<String>> {
        val items_count = buf.getInt()

        return buildMap<String, List<String>>(items_count) {
            repeat(items_count) {
                // A repeated key overwrites the earlier entry, so the result can hold fewer than
                // items_count entries.
                put(
                    FfiConverterString.read(buf),
                    FfiConverterSequenceString.read(buf),
                )
            }
        }
    }

    override fun allocationSize(value: Map<String, List<String>>): ULong {
        val items_space = value.map { (k, v) ->
            (FfiConverterString.allocationSize(k) +
            FfiConverterSequenceString.allocationSize(v) 
            )
        }.sum()
        // The 4 bytes hold the Int count that write puts first, so an empty map needs exactly 4
        // bytes.
        return 4UL + items_space
    }

    override fun write(value: Map<String, List<String>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterSequenceString.write(v, buf)
        }
    }
}
