package stream

import Ch.k_2
import Ch.l_2
import Kh.c_2
import java.lang.reflect.Type

class StreamConverterFactory : l_2.a_2 {
    /**
     * Only types that c_2.b maps to k_2 are accepted; every other type throws
     * IllegalArgumentException.
     */
    override fun a(type: Type): l_2<k_2, *> {
        if (c_2.b(type) != k_2::class.java) {
            throw IllegalArgumentException("${type} is not supported.")
        }
        return PassThroughStreamConverter()
    }
}
