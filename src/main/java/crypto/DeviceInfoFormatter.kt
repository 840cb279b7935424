package crypto

import session3.CryptoDeviceInfo

/**
 * Shows the fingerprint of a device in groups of four characters, as users read it out to compare.
 */
object DeviceInfoFormatter {
    fun format(device: CryptoDeviceInfo): String = device.fingerprint()?.chunked(4)?.joinToString(" ").orEmpty()
}
