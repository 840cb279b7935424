/*
 * Maps a user's type to its string form, and any unknown string falls back to NONE.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
enum class UserType(val value: String) {
/**
 * Unspecified.
 */
    NONE("none"),

/**
 * Customer service.
 */
    @Json(name = "support") SUPPORT("support"),

/**
 * Bot.
 */
    @Json(name = "bot") BOT("bot");

    fun isBot() = this == BOT

    override fun toString() = value

    companion object {
        /**
         * Compares against value rather than the constant name, so "bot" gives BOT and any
         * unmatched string gives NONE.
         */
        fun findByValue(value: String) = values().firstOrNull { it.value == value } ?: NONE
    }

}
