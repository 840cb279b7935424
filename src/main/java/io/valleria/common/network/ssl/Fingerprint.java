package io.valleria.common.network.ssl;

import java.util.Arrays;

/**
 * The hash of a server certificate that the user accepted, with the algorithm that made it.
 * Plain fields, so Moshi's reflective adapter reads and writes it inside the connection config.
 */
public final class Fingerprint {
    public enum HashType { SHA1, SHA256 }

    public final byte[] bytes;
    public final HashType hashType;

    public Fingerprint(byte[] bytes, HashType hashType) {
        this.bytes = bytes;
        this.hashType = hashType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Fingerprint)) return false;
        Fingerprint that = (Fingerprint) other;
        return hashType == that.hashType && Arrays.equals(bytes, that.bytes);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(bytes) + (hashType == null ? 0 : hashType.hashCode());
    }
}
