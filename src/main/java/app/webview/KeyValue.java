/*
 * Mutable holder for a string key and value, neither checked for null.
 */
package app.webview;

public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
