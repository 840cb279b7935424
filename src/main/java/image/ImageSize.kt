package image

/** The size, in pixels, an image is drawn at. */
data class ImageSize(val width: Int, val height: Int)
