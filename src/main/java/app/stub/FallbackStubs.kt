/*
 * Static helpers with no real work: both lookups return null, wrapRunnable gives back its
 * receiver, isDisabled is always false, and release and requireThrowable do nothing.
 */
package app.stub

/**
 * 兜底stub，所有方法均为空实现
 */
object FallbackStubs {

    @JvmStatic
    fun <T> T.release() {
    }

    @JvmStatic
    fun <T> findField(target: Any?, name: String?): T? {
        return null
    }

    @JvmStatic
    fun <T> findValue(clazz: String?): T? {
        return null
    }

    @JvmStatic
    fun Runnable?.wrapRunnable(tag: String?): Runnable? {
        return this
    }

    @JvmStatic
    fun isDisabled(): Boolean {
        return false
    }

    @JvmStatic
    fun <T> requireThrowable(state: T, th: Throwable) {

    }
}
