package app.extensions

/** Reads a Boolean that may be missing. */
object NullableBooleans {
    fun orFalse(value: Boolean?): Boolean = value ?: false
}
