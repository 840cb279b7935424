/*
 * Immutable value holding three crypto switches. Equality and hashing use all three flags, so
 * configs with the same settings compare equal and hash alike.
 */
package crypto;

public final class GlobalCryptoConfig {
    public final boolean globalBlockUnverifiedDevices;
    public final boolean globalEnableKeyGossiping;
    public final boolean enableKeyForwardingOnInvite;

    public GlobalCryptoConfig(boolean globalBlockUnverifiedDevices, boolean globalEnableKeyGossiping, boolean enableKeyForwardingOnInvite) {
        this.globalBlockUnverifiedDevices = globalBlockUnverifiedDevices;
        this.globalEnableKeyGossiping = globalEnableKeyGossiping;
        this.enableKeyForwardingOnInvite = enableKeyForwardingOnInvite;
    }

    /**
     * Only the first flag has a getter. The other two are read through their public final fields.
     */
    public final boolean getGlobalBlockUnverifiedDevices() {
        return this.globalBlockUnverifiedDevices;
    }

    public String toString() {
        return "GlobalCryptoConfig(globalBlockUnverifiedDevices=" + this.globalBlockUnverifiedDevices + ", globalEnableKeyGossiping=" + this.globalEnableKeyGossiping + ", enableKeyForwardingOnInvite=" + this.enableKeyForwardingOnInvite + ")";
    }

    /**
     * Combines the flags in field order with multiplier 31. With all flags false, each
     * Boolean.hashCode is 1237, giving ((1237*31)+1237)*31+1237 = 1228341.
     */
    public int hashCode() {
        return (((Boolean.hashCode(this.globalBlockUnverifiedDevices) * 31) + Boolean.hashCode(this.globalEnableKeyGossiping)) * 31) + Boolean.hashCode(this.enableKeyForwardingOnInvite);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof GlobalCryptoConfig)) {
            return false;
        }
        GlobalCryptoConfig globalCryptoConfig = (GlobalCryptoConfig) other;
        return this.globalBlockUnverifiedDevices == globalCryptoConfig.globalBlockUnverifiedDevices && this.globalEnableKeyGossiping == globalCryptoConfig.globalEnableKeyGossiping && this.enableKeyForwardingOnInvite == globalCryptoConfig.enableKeyForwardingOnInvite;
    }
}
