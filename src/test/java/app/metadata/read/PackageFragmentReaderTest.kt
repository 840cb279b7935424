/*
 * Builds an in-memory metadata file, a length-prefixed list of version ints followed by an empty
 * protobuf package fragment, and feeds it to readPackageFragment. The fragment is parsed only for
 * a compatible version, but the version is returned either way.
 */
package app.metadata.read

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

class PackageFragmentReaderTest {
    private fun file(vararg version: Int): ByteArrayInputStream {
        val bytes = ByteArrayOutputStream()
        // The header is the count followed by each component as a big-endian int, so (1, 0, 5)
        // writes four ints.
        DataOutputStream(bytes).apply { writeInt(version.size); version.forEach { writeInt(it) } }
        // flush pushes the CodedOutputStream's buffered bytes into the byte stream before
        // toByteArray copies it.
        CodedOutputStream.newInstance(bytes, 64).apply { ProtoBuf.PackageFragment.newBuilder().build().writeTo(this); flush() }
        return ByteArrayInputStream(bytes.toByteArray())
    }

    @Test
    fun compatibleVersionReadsTheFragment() {
        val (fragment, version) = file(1, 0, 5).readPackageFragment()
        assertNotNull(fragment)
        assertEquals(MetadataVersion(1, 0, 5), version)
    }

    @Test
    fun newerVersionLeavesTheFragmentUnread() {
        val (fragment, version) = file(1, 1, 0).readPackageFragment()
        assertNull(fragment)
        // Version 1.1.0 counts as too new here: the fragment stays null, yet the parsed version is
        // still handed back.
        assertEquals(listOf(1, 1, 0), version.toArray().toList())
    }
}
