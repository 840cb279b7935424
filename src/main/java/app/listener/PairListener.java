/*
 * Callback handed one key string and one value string per call.
 */
package app.listener;

public interface PairListener
{
	void consume (String key, String value);
}
