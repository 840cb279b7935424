package org.gallarel.android.sdk.api.logger

/** A tag for the SDK's logs: its name, under the category it belongs to ("CALL/MxCallImpl"). */
open class LoggerTag(name: String, parentTag: LoggerTag? = null) {

    val value: String = if (parentTag == null) name else "${parentTag.value}/$name"

    object Categories {
        @JvmField
        val CALL = LoggerTag("CALL")
    }
}
