package io.valleria.wallet.openweb3

import io.valleria.common.di.MoshiProvider

/** Writes maps, lists and plain values as JSON text. */
object JsonSerializer {
    fun toJson(value: Any?): String = MoshiProvider.providesMoshi().adapter(Any::class.java).toJson(value)
}
