package membership

/**
 * Where a join or a leave of a room stands while the app changes the user's membership.
 */
sealed class ChangeMembershipState {
    object Idle : ChangeMembershipState()
    object Joining : ChangeMembershipState()
    data class FailedJoining(val throwable: Throwable) : ChangeMembershipState()
    object Joined : ChangeMembershipState()
    object Leaving : ChangeMembershipState()
    data class FailedLeaving(val throwable: Throwable) : ChangeMembershipState()
    object Left : ChangeMembershipState()

    val isInProgress: Boolean get() = this is Joining || this is Leaving

    val isSuccessful: Boolean get() = this is Joined || this is Left

    companion object {
        /** Nothing under way: [Idle]. */
        val None: ChangeMembershipState get() = Idle
    }
}
