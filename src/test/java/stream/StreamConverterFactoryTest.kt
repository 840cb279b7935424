/*
 * Checks that the factory's adapter returns a Stream unchanged for a method declared to return
 * Stream, and refuses other return types when creating the adapter.
 */
package stream

import com.tinder.scarlet.Stream
import io.reactivex.Flowable
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.reactivestreams.Subscriber

class StreamConverterFactoryTest {
    interface Service {
        fun events(): Stream<String>
        fun flowable(): Flowable<String>
    }

    /**
     * Both methods throw, so any call on it during adapt would fail the test.
     */
    private class FixedStream : Stream<Any> {
        override fun start(observer: Stream.Observer<in Any>): Stream.Disposable = throw UnsupportedOperationException()
        override fun subscribe(s: Subscriber<in Any>?) = throw UnsupportedOperationException()
    }

    @Test
    fun streamReturnTypesPassThroughUnchanged() {
        val type = Service::class.java.getMethod("events").genericReturnType
        val stream = FixedStream()
        // `assertSame` shows adapt returns the very object it was given.
        assertSame(stream, StreamConverterFactory().create(type).adapt(stream))
    }

    @Test
    fun otherReturnTypesAreRefused() {
        val type = Service::class.java.getMethod("flowable").genericReturnType
        // The refusal comes from create itself, before any adapter exists.
        assertThrows(IllegalArgumentException::class.java) { StreamConverterFactory().create(type) }
    }
}
