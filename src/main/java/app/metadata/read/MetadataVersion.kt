/*
 * Represents a metadata binary version as a list of ints on top of BinaryVersion. It can decode
 * such a version from a stream and check it against the fixed LATEST version.
 */
package app.metadata.read

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    fun isCompatibleWithCurrent() = isCompatibleTo(LATEST)

    companion object {
        val LATEST = MetadataVersion(1, 0, 7)
        // Has no numbers at all.
        val INVALID = MetadataVersion()

        // Reads a count followed by that many version numbers
        @Throws(IOException::class)
        fun read(stream: InputStream): MetadataVersion {
            val input = DataInputStream(stream)
            // Both ints are read big-endian by DataInputStream. The stream 3, 1, 0, 7 yields
            // MetadataVersion(1, 0, 7). A count of zero or less gives an empty range and no
            // numbers.
            return MetadataVersion(*(1..input.readInt()).map { input.readInt() }.toIntArray())
        }
    }
}
