/*
 * Two fixed video presets for calls: 1280x720 or 640x480, each at 30 fps.
 */
package app.call

sealed class CallConfig(
        val width: Int,
        val height: Int,
        val frameRate: Int
) {
    object HdCallConfig : CallConfig(1280, 720, 30)
    object SdCallConfig : CallConfig(640, 480, 30)
}
