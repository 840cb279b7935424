package app.action

/** A callback that takes nothing, such as a dialog button's action. */
typealias Action2 = () -> Unit
