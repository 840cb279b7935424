package camera

/** The id of a camera, as the camera manager names it. */
@JvmInline
internal value class CameraId(val value: String)

/** The state that [CameraRegistry] keeps of an opened camera. */
internal class CameraState2

/** A callback that [CameraRegistry] keeps for an opened camera. */
internal interface CameraCallback
