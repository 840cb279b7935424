/*
 * Holds a Fresco frame loader together with the time it was inserted.
 */
package app.animation.frames

import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.FrameLoader

import java.util.Date

class PreparedFrame(
    val frameLoader: FrameLoader,
    val insertedTime: Date,
)
