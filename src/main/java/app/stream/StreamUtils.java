/*
 * Wraps varargs in a Stream, giving an empty stream for a null array.
 */
package app.stream;

import java.util.stream.Stream;

public abstract class StreamUtils
{
	public static Stream toStream(Object... values)
	{
		return values == null ? Stream.empty() : Stream.of(values);
	}
}
