package io.valleria.app.features.home

/** The tabs of the home screen. */
enum class HomeListDisplayMode {
    SPACE,
    MESSAGES,
    DISCOVER,
    ME
}
