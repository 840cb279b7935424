/*
 * Builds FlatBuffers tables with the generated MixedTable, IntArrayTable and ByteIntTable
 * builders, then reads them back by slot number through a small Table subclass. This checks that
 * each value lands in its slot and that vectors and structs are laid out as expected.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer

class TablesTest {
    /** Reads a finished buffer back through the FlatBuffers Table accessors. */
    private class Reader(buffer: ByteBuffer) : MixedTable() {
        init {
            // A finished buffer begins with the offset of the root table, relative to the buffer's
            // position; adding the position gives the table's absolute start.
            __reset(buffer.getInt(buffer.position()) + buffer.position(), buffer)
        }

        /**
         * The vtable holds two shorts (vtable and table size) before the field offsets, so slot n
         * is at 4 + 2n. `__offset` gives 0 when the field is absent.
         */
        private fun at(slot: Int) = __offset(4 + 2 * slot)
        fun has(slot: Int) = at(slot) != 0
        fun long(slot: Int) = bb.getLong(bb_pos + at(slot))
        fun byte(slot: Int) = bb.get(bb_pos + at(slot))
        /**
         * An absent field reads as false, not as a byte read at offset 0.
         */
        fun bool(slot: Int) = has(slot) && bb.get(bb_pos + at(slot)).toInt() != 0
        fun string(slot: Int): String = __string(bb_pos + at(slot))
        fun vectorLength(slot: Int) = __vector_len(at(slot))
        /**
         * Vector entries are 4-byte offsets, so element i is 4·i past the vector's start;
         * `__string` follows the offset to the text.
         */
        fun stringInVector(slot: Int, index: Int): String = __string(__vector(at(slot)) + index * 4)
        fun structLong(slot: Int) = bb.getLong(bb_pos + at(slot))
        /**
         * The struct sits inline in its slot: the long at bytes 0–7 and the int right after, at
         * byte 8.
         */
        fun structInt(slot: Int) = bb.getInt(bb_pos + at(slot) + 8)
    }

    @Test
    fun mixedTableKeepsEachValueInItsSlot() {
        val builder = FlatBufferBuilder(64)
        // Strings are created before the table, as FlatBuffers does not allow nested objects to be
        // built while a table is open.
        val names = (1..12).associateWith { builder.createString("s$it") }
        // Arguments follow slot order 0..12: a byte in slot 0, strings in 1–4, 7, 8 and 12, longs
        // in 5, 6 and 10, a byte in 9 and a boolean in 11.
        val root = MixedTable.createTable(
            builder, 7, names.getValue(1), names.getValue(2), names.getValue(3), names.getValue(4),
            50L, 60L, names.getValue(7), names.getValue(8), 9, 100L, true, names.getValue(12),
        )
        builder.finish(root)

        val table = Reader(builder.dataBuffer())
        assertEquals(7.toByte(), table.byte(0))
        listOf(1, 2, 3, 4, 7, 8, 12).forEach { assertEquals("s$it", table.string(it)) }
        assertEquals(50L, table.long(5))
        assertEquals(60L, table.long(6))
        assertEquals(9.toByte(), table.byte(9))
        assertEquals(100L, table.long(10))
        assertTrue(table.bool(11))
    }

    @Test
    fun vectorsKeepTheirOrder() {
        val builder = FlatBufferBuilder(64)
        val items = intArrayOf(builder.createString("a"), builder.createString("b"), builder.createString("c"))
        val vector = IntArrayTable.createIntVector(builder, items)
        builder.finish(IntArrayTable.createTable(builder, vector, 0, 0, 1))

        val table = Reader(builder.dataBuffer())
        assertEquals(3, table.vectorLength(0))
        assertEquals(listOf("a", "b", "c"), (0 until 3).map { table.stringInVector(0, it) })
        // Slot 3 has no field in the finished table.
        assertFalse(table.has(3))
    }

    @Test
    fun structIsWrittenInlineIntoItsSlot() {
        val builder = FlatBufferBuilder(64)
        ByteIntTable.startTable(builder)
        // The struct is built inline just before being added, since structs are written where they
        // are used.
        ByteIntTable.addIntSlot0(builder, LongStruct.createStruct(builder, 1L shl 40, 42))
        // Slots 0 and 10 are set while the slots between stay empty.
        ByteIntTable.addByteSlot10(builder, 3)
        builder.finish(ByteIntTable.endTable(builder))

        val table = Reader(builder.dataBuffer())
        assertEquals(1L shl 40, table.structLong(0))
        assertEquals(42, table.structInt(0))
        assertEquals(3.toByte(), table.byte(10))
    }
}
