package app.metadata.read

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Pairs a package fragment read from metadata with the version it was read under.
 */
object PackageFragmentFactory {
    fun create(packageProto: ProtoBuf.PackageFragment?, version: MetadataVersion): Pair<ProtoBuf.PackageFragment?, MetadataVersion> =
        Pair(packageProto, version)
}
