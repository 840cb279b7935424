package app.sheet

import com.airbnb.mvrx.MavericksState

/** State of a generic bottom sheet that lists radio actions. */
abstract class State : MavericksState
