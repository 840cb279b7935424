/*
 * Adapts a Scarlet stream by returning the same stream unchanged.
 */
package stream

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter

class PassThroughStreamConverter : StreamAdapter<Any, Any> {
    override fun adapt(stream: Stream<Any>): Stream<Any> {
        return stream
    }
}
