package io.valleria.lib.attachmentviewer

/**
 * Direction of a swipe, from its angle in degrees counterclockwise from a rightward swipe.
 */
enum class SwipeDirection {
    NoDirection,
    Up,
    Down,
    Left,
    Right;

    companion object {
        fun fromAngle(angle: Double): SwipeDirection = when (angle) {
            in 45.0..135.0 -> Up
            in 135.0..225.0 -> Left
            in 225.0..315.0 -> Down
            else -> Right
        }
    }
}
