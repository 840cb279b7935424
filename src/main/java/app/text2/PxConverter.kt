package app.text2

/** Turns density-independent pixels into screen pixels. */
internal interface PxConverter {
    fun dpToPx(dp: Int): Float
}
