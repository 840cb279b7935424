package stream

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type

class StreamConverterFactory : StreamAdapter.Factory {
    /**
     * Only types whose raw type is Stream are accepted; every other type throws
     * IllegalArgumentException.
     */
    override fun create(type: Type): StreamAdapter<Any, Any> {
        if (type.getRawType() != Stream::class.java) {
            throw IllegalArgumentException("${type} is not supported.")
        }
        return PassThroughStreamConverter()
    }
}
