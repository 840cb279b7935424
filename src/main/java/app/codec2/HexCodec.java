/*
 * Converts bytes to lowercase hex through a 256-entry table of two-character strings built at
 * class load, and converts back by parsing each pair of characters.
 */
package app.codec2;

public abstract class HexCodec {
    public static String[] HEX_DIGITS = {"0","1","2","3","4","5","6","7","8","9","a","b","c","d","e","f"};
    public static String[] HEX_BYTE_STRINGS = new String[256];
    static {
        for (int i = 0; i < 256; ++i) {
            // High nibble then low nibble; i = 171 gives "a" + "b".
            HEX_BYTE_STRINGS[i] = (HEX_DIGITS[(i >> 4)&0xf]+HEX_DIGITS[i&0xf]);
        }
    }
    public static String byteToHex(byte b) {
        // Masking maps negative bytes to 128..255, so -1 looks up "ff".
        return HEX_BYTE_STRINGS[b & 0xff];
    }
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }
    /**
     * Odd length throws IllegalStateException; a pair that isn't valid hex makes parseInt throw
     * NumberFormatException.
     */
    public static byte[] fromHex(String hexEncoded) {
        if ((hexEncoded.length() % 2) == 1) {
            throw new IllegalStateException("Must have an even number of hex digits to convert to bytes!");
        } else {
            byte[] ret = new byte[hexEncoded.length() / 2];
            for (int i = 0; i < ret.length; ++i) {
                int charIndex = i * 2;
                // parseInt gives 0..255, and the cast wraps the upper half, so "ff" becomes -1.
                ret[i] = (byte) Integer.parseInt(hexEncoded.substring(charIndex,charIndex+2), 16);
            }
            return ret;
        }
    }
    public static String encode(byte[] input) {
        return toHex(input);
    }
}
