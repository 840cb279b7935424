package stream

import Ch.k_2
import Ch.l_2

class PassThroughStreamConverter : l_2<k_2, k_2> {
    /**
     * Returns the same object it received, with nothing wrapped or read.
     */
    override fun a(stream: k_2): k_2 {
        return stream
    }
}
