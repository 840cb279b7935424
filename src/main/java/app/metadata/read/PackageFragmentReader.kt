/*
 * Decodes a package fragment from a stream. It reads a version header first, parses the protobuf
 * body only when that version is compatible, and then hands both to PackageFragmentFactory.
 */
package app.metadata.read

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

// Reads the version header, then the package proto only when that version is compatible
fun InputStream.readPackageFragment(): Pair<ProtoBuf.PackageFragment?, MetadataVersion> {
    // use closes the stream when the block ends, even if reading or parsing throws.
    return use {
        val version = MetadataVersion.read(it)
        val packageProto = if (version.isCompatibleWithCurrent()) {
            // Parsing continues from the same stream right after the version ints. The registry
            // has the built-ins extensions registered so those extension fields are recognised.
            ProtoBuf.PackageFragment.parseFrom(it, ExtensionRegistryLite.newInstance().also {
                BuiltInsProtoBuf.registerAllExtensions(it)
            })
        } else null
        // When the version is incompatible, create receives a null proto along with the version
        // that was read.
        PackageFragmentFactory.create(packageProto, version)
    }
}
