package design

/** Theme colour attributes that the location views take their colours from. */
object ColorAttrs {
    @JvmField val backgroundColor = android.R.attr.colorBackground
}
