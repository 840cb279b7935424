package io.valleria.app.features.settings.devices.v2.filter

/** Which of the account's sessions the session manager lists. */
enum class DeviceManagerFilterType {
    ALL_SESSIONS,
    VERIFIED,
    UNVERIFIED,
    INACTIVE,
}
