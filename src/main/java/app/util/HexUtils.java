/*
 * Converts between byte arrays and uppercase hexadecimal text, and renders a string's char codes
 * as hex. hexToBytes parses through toBytesWithRadix, while bytesToHex formats each byte with
 * byteToHex.
 */
package app.util;

import java.math.BigInteger;

public abstract class HexUtils {
	
    // The "10" prefix keeps leading zero digits; its byte is dropped from the result.
    public static byte[] toBytesWithRadix(String rawS, int radix) {
        // For example, "0AFF" in radix 16 becomes 0x100AFF, toByteArray gives 10 0A FF, and
        // dropping the first byte leaves 0A FF. Invalid digits throw NumberFormatException.
        BigInteger bigInteger = new BigInteger("10" + rawS, radix);
        byte[] primaryByteArray = bigInteger.toByteArray();
        byte[] resultByteArray = new byte[primaryByteArray.length - 1];
        for (int i = 0; i < resultByteArray.length; i++) {
            resultByteArray[i] = primaryByteArray[i + 1];
        }
        return resultByteArray;
    }

    
    public static String byteToHex(byte b) {
        char hexDigit;
        // Masking before the shift keeps a negative byte's sign bits out. For example, (byte)0xB4
        // gives 11, and 'A' + 11 % 10 is 'B', so the result is "B4".
        int hexVal = (b & 0xf0) >> 4;
        if (hexVal > 9) {
            hexDigit = (char) ('A' + hexVal % 10);
        } else {
            hexDigit = (char) ('0' + hexVal);
        }
        char hexDigit2;
        hexVal = b & 15;
        if (hexVal > 9) {
            hexDigit2 = (char) ('A' + hexVal % 10);
        } else {
            hexDigit2 = (char) ('0' + hexVal);
        }
        return String.valueOf(hexDigit) + String.valueOf(hexDigit2);
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        if (bytes.length == 0) {
            return "";
        }
        return bytesToHexRange(bytes, 0, bytes.length, "");
    }

    public static String bytesToHexRange(byte[] bytes, int start, int end, String split) {
        // Requires 0 <= start < end <= length, otherwise it throws. The separator follows every
        // byte, including the last, so {01, FF} with ":" gives "01:FF:".
        if (bytes == null || bytes.length < end || start < 0 || start >= end) {
            throw new RuntimeException("param format error");
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = start; i < end; i++) {
            stringBuffer.append(byteToHex(bytes[i]));
            stringBuffer.append(split);
        }
        return stringBuffer.toString();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        return toBytesWithRadix(hex, 16);
    }

    public static String stringToHex(String str) {
        String hexStr = "";
        if (str == null) {
            return "";
        }
        for (int i = 0; i < str.length(); i++) {
            // Digits are lowercase and unpadded, so "A\n" gives "41a".
            hexStr = hexStr + Integer.toHexString(str.charAt(i));
        }
        return hexStr;
    }

}
