package io.valleria.chat.api.session.events.model.content

/**
 * Why a room key was withheld from a device ("m.room_key.withheld" codes).
 */
enum class WithHeldCode(val value: String) {
    BLACKLISTED("m.blacklisted"),
    UNVERIFIED("m.unverified"),
    UNAUTHORISED("m.unauthorised"),
    UNAVAILABLE("m.unavailable"),
    NO_OLM("m.no_olm");

    companion object {
        fun fromCode(code: String?): WithHeldCode? = values().firstOrNull { it.value == code }
    }
}
