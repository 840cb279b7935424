/*
 * Static helpers for query strings. parseQuery splits a query into a key-sorted TreeMap, decoding
 * with urlDecode when asked, and oauthEncode rewrites urlEncode's form-style output into strict
 * percent-encoding. urlEncode and urlDecode use UTF-8, map null to an empty string and rethrow the
 * checked encoding exception unchecked.
 */
package oauth;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public abstract class OAuthEncoding {

    /**
     * Null or empty input gives an empty map. A pair with exactly one '=' maps key to value;
     * otherwise a non-empty key maps to an empty string. So "a=1&b&c=2=3&=x" gives {""=x, a=1, b=,
     * c=}, and a repeated key keeps its last value.
     */
    public static TreeMap parseQuery(final String query, final boolean isEncoded) {
        final TreeMap out = new TreeMap();
        if (query != null) {
            final String[] pairs = query.split("&");
            for (String pair : pairs) {
                // split drops trailing empty strings, so "a=" yields one part and is stored as a
                // with an empty value.
                String param[] = pair.split("=");
                if (param.length == 2) {
                    if (isEncoded) {
                        out.put(OAuthEncoding.urlDecode(param[0]), OAuthEncoding.urlDecode(param[1]));
                    } else {
                        out.put(param[0], param[1]);
                    }
                } else if (!TextUtils.isEmpty(param[0])) {
                    if (isEncoded) {
                        out.put(OAuthEncoding.urlDecode(param[0]), "");
                    } else {
                        out.put(param[0], "");
                    }
                }
            }
        }
        return out;
    }

    /**
     * getRawQuery keeps percent escapes and returns null when there is no query, which yields an
     * empty map.
     */
    public static TreeMap parseUriQuery(final URI uri, final boolean isAlreadyEncoded) {
        return parseQuery(uri.getRawQuery(), isAlreadyEncoded);
    }

    public static String oauthEncode(final String input) {
        if (input == null) {
            return "";
        }

        // In the URLEncoder output: '*' -> %2A, '+' -> %20 and %7E -> '~'
        final StringBuilder result = new StringBuilder();
        final String encoded = urlEncode(input);
        final int inputLength = encoded.length();
        // For example, "a b*~" is first encoded as a+b*%7E and leaves as a%20b%2A~.
        for (int i = 0; i < inputLength; i++) {
            final char currentChar = encoded.charAt(i);
            if (currentChar == '*') {
                result.append("%2A");
            } else if (currentChar == '+') {
                result.append("%20");
            } else if (currentChar == '%' && i + 2 < inputLength
                    && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                result.append('~');
                i += 2;
            } else {
                result.append(currentChar);
            }
        }
        return result.toString();

    }

    /**
     * URLDecoder also turns '+' into a space.
     */
    public static String urlDecode(final String input) {
        String result = null;
        if (input == null) {
            result = "";
        } else {
            try {
                result = URLDecoder.decode(input, "UTF8");
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
            }
        }
        return result;
    }

    public static String urlEncode(final String input) {
        String result;
        if (input == null) {
            result = "";
        } else {
            try {
                result = URLEncoder.encode(input, "UTF8");
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
            }
        }
        return result;
    }

}
