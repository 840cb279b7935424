/*
 * Converts between byte arrays and base-58 text, in both directions by schoolbook long division.
 * decode and encode each keep a digit array and call divmod on it over and over; divmod rewrites
 * that array in place and returns the next output digit, least significant first. Leading zero
 * bytes and leading '1' characters map one to one, because the division alone would drop them.
 * ALPHABET and the reverse table INDEXES are shared public arrays that are filled once when the
 * class initializes.
 */
package app.codec2;

import java.util.Arrays;

public abstract class Base58Codec {
    /**
     * Each character's position is its digit value; the string has no '0', 'O', 'I' or 'l'.
     */
    public static final char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    public static final char ENCODED_ZERO = ALPHABET[0];
    /**
     * Reverse lookup for decode, sized to cover the 7-bit character range; -1 marks characters
     * outside ALPHABET.
     */
    public static final int[] INDEXES = new int[128];
    static {
        Arrays.fill(INDEXES, -1);
        for (int i = 0; i < ALPHABET.length; i++) {
            // For example, INDEXES['1'] = 0 and INDEXES['A'] = 9.
            INDEXES[ALPHABET[i]] = i;
        }
    }

    /**
     * Returns the bytes of a base-58 string; empty input gives an empty array, and any character
     * outside ALPHABET throws IllegalStateException.
     */
    public static byte[] decode(String encoded) {
        int encLen = encoded.length();
        if (encLen == 0) {
            return new byte[0];
        }
        byte[] input58 = new byte[encLen];
        for (int i = 0; i < encoded.length(); ++i) {
            char c = encoded.charAt(i);

            // The c < 128 check keeps characters above the table's range from indexing past
            // INDEXES.
            int digit = c < 128 ? INDEXES[c] : -1;
            if (digit < 0) {
                throw new IllegalStateException("InvalidCharacter in base 58");
            }
            input58[i] = (byte) digit;
        }

        // Count leading zeroes
        int zeroCount = 0;
        // Each leading '1' (digit 0) stands for one zero byte and is restored at the end.
        while (zeroCount < input58.length && input58[zeroCount] == 0) {
            ++zeroCount;
        }

        // The actual decoding
        byte[] temp = new byte[encoded.length()];
        // Output bytes are written right to left from j; encLen slots are enough because 58 < 256,
        // so the value never needs more bytes than it has base-58 digits.
        int j = temp.length;

        int startAt = zeroCount;
        while (startAt < input58.length) {
            // Divides the base-58 number by 256 in place and yields the next low byte; once the
            // digit at startAt becomes zero, later passes skip it. Example "12": input58 = [0,1],
            // zeroCount 1, divmod returns 1, leaving temp = [0,1].
            byte mod = divmod(input58, startAt, 58, 256);
            if (input58[startAt] == 0) {
                ++startAt;
            }
            temp[--j] = mod;
        }

        // Do no add extra leading zeroes, move j to first non null byte.
        while (j < temp.length && temp[j] == 0) {
            ++j;
        }

        // The slots left of j are still zero, so stepping back zeroCount slots restores one zero
        // byte for each leading '1'; "12" gives [0,1].
        return Arrays.copyOfRange(temp, j - zeroCount, temp.length);
    }
    /**
     * Treats num[startAt..] as big-endian digits in base byteBase, divides by divisor in place and
     * returns the remainder. Example: num = [1,0], base 256, divisor 58 (value 256) leaves [0,4]
     * and returns 24, since 256 = 4*58 + 24. Every digit must be below byteBase; a remainder above
     * 127 wraps to a negative byte, but its low 8 bits are kept.
     */
    public static byte divmod(byte[] num, int startAt, int byteBase, int divisor) {
        int remainder = 0;
        for (int i = startAt; i < num.length; i++) {
            int digit0 = num[i] & 0xFF;
            int temp1 = remainder * byteBase + digit0;
            num[i] = (byte) (temp1 / divisor);
            remainder = temp1 % divisor;
        }

        return (byte) remainder;
    }


    /**
     * Returns the base-58 text of input; the division runs on a copy, so the caller's array is
     * left unchanged.
     */
    public static String encode(byte[] input) {
        if (input.length == 0) {
            return "";
        }

        // Count leading zeroes.
        int zeroCount = 0;
        while (zeroCount < input.length && input[zeroCount] == 0) {
            ++zeroCount;
        }

        // The actual encoding.
        byte[] temp = Arrays.copyOf(input, input.length);
        // Each byte needs at most about 1.37 base-58 characters, so two per byte leaves room for
        // the digits and the leading '1's.
        int j = temp.length * 2;  // Will be bigger than we need, just the way it is.
        char[] output = new char[j];

        int startAt = zeroCount;
        while (startAt < temp.length) {
            // The remainder is between 0 and 57, so it is always a valid index into ALPHABET.
            byte mod = divmod(temp, startAt, 256, 58);
            if (temp[startAt] == 0) {
                ++startAt;
            }
            output[--j] = ALPHABET[mod];
        }

        // Strip extra '1' if there are some after encoding.
        while (j < output.length && output[j] == ALPHABET[0]) {
            // Skips zero digits left in front of the number so that only the '1's added below
            // stand for leading zero bytes.
            ++j;
        }

        // Add as many leading '1' as there were leading zeros.
        while (--zeroCount >= 0) {
            // Example: [0,1] gives the digit '2', and one zero byte adds '1' in front, producing
            // "12".
            output[--j] = ENCODED_ZERO;
        }

        return new String(output, j, output.length - j);
    }
}
