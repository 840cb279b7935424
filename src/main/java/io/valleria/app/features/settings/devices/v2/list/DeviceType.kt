package io.valleria.app.features.settings.devices.v2.list

/** The kind of device a session runs on. */
enum class DeviceType {
    MOBILE,
    WEB,
    DESKTOP,
    UNKNOWN,
}
