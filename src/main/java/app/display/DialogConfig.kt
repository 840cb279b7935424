package app.display

/** How a floating window behaves. */
interface DialogConfig {
    /** Whether a tap on the window's own close area may close it. */
    val cancelable: Boolean

    fun setCancelable(cancelable: Boolean)
}

/** A [DialogConfig] built from flags; [flags] 0 gives a cancelable window. */
class DefaultDialogConfig(flags: Int) : DialogConfig {
    override var cancelable: Boolean = flags and NOT_CANCELABLE == 0
        private set

    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    companion object {
        const val NOT_CANCELABLE = 1
    }
}
