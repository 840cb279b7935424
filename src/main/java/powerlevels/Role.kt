package powerlevels

/** A user's role in a room, ordered by the power level it stands for. */
sealed class Role(val value: Int) : Comparable<Role>, java.io.Serializable {
    object Admin : Role(PowerLevelsEvaluator.ADMIN_LEVEL)
    /** The room's owner, whom the space's app sheet lets remove apps as it lets an admin. */
    object Owner : Role(PowerLevelsEvaluator.ADMIN_LEVEL)
    object Moderator : Role(PowerLevelsEvaluator.MODERATOR_LEVEL)
    object Default : Role(0)

    override fun compareTo(other: Role): Int = value.compareTo(other.value)
}
