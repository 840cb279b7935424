package powerlevels

/** A user's role in a room, ordered by the power level it stands for. */
sealed class Role(val value: Int) : Comparable<Role> {
    object Admin : Role(PowerLevelsEvaluator.ADMIN_LEVEL)
    object Moderator : Role(PowerLevelsEvaluator.MODERATOR_LEVEL)
    object Default : Role(0)

    override fun compareTo(other: Role): Int = value.compareTo(other.value)
}
