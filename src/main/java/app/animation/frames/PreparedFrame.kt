package app.animation.frames

import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.FrameLoader as c_2

import java.util.Date

/**
 * Pairs a frame loader with the time it was inserted.
 */
class PreparedFrame(
    val frameLoader: c_2,
    val insertedTime: Date,
)
