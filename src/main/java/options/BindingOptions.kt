package options

/**
 * How a message's text may be bound: [preventMutation] keeps its spans from being changed (a
 * spoiler or a pill that is already laid out).
 */
data class BindingOptions(val preventMutation: Boolean = false)
