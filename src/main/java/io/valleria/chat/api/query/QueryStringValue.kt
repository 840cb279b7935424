package io.valleria.chat.api.query

/**
 * A condition on a string field of a query (room id, name, state key...).
 */
sealed interface QueryStringValue {
    /** The field is not looked at. */
    object NoCondition : QueryStringValue
    object IsNull : QueryStringValue
    object IsNotNull : QueryStringValue
    object IsEmpty : QueryStringValue
    object IsNotEmpty : QueryStringValue

    sealed interface ContentQueryStringValue : QueryStringValue {
        val string: String
        val case: Case
    }

    data class Equals(override val string: String, override val case: Case = Case.SENSITIVE) : ContentQueryStringValue
    data class Contains(override val string: String, override val case: Case = Case.SENSITIVE) : ContentQueryStringValue
    data class NotContains(override val string: String, override val case: Case = Case.SENSITIVE) : ContentQueryStringValue
    data class Prefix(override val string: String, override val case: Case = Case.SENSITIVE) : ContentQueryStringValue
    data class NotPrefix(override val string: String, override val case: Case = Case.SENSITIVE) : ContentQueryStringValue

    /** A room id condition: the room belongs to the space [spaceId]. */
    data class Space(val spaceId: String) : QueryStringValue

    enum class Case {
        SENSITIVE,
        INSENSITIVE,
        /** Compared once both sides are normalised (NFD, accents dropped, lower case). */
        NORMALIZED
    }

    /** Whether [value] meets the condition. */
    fun matches(value: String?): Boolean = when (this) {
        NoCondition -> true
        IsNull -> value == null
        IsNotNull -> value != null
        IsEmpty -> value.isNullOrEmpty()
        IsNotEmpty -> !value.isNullOrEmpty()
        // The rooms of a space are told by the room's parents, which the room service reads.
        is Space -> true
        is ContentQueryStringValue -> {
            val field = value?.let { case.apply(it) }
            val wanted = case.apply(string)
            when (this) {
                is Equals -> field == wanted
                is Contains -> field != null && field.contains(wanted)
                is NotContains -> field == null || !field.contains(wanted)
                is Prefix -> field != null && field.startsWith(wanted)
                is NotPrefix -> field == null || !field.startsWith(wanted)
            }
        }
    }
}

private fun QueryStringValue.Case.apply(value: String): String = when (this) {
    QueryStringValue.Case.SENSITIVE -> value
    QueryStringValue.Case.INSENSITIVE -> value.lowercase()
    QueryStringValue.Case.NORMALIZED -> java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "").lowercase()
}
