package io.valleria.app.features.home

/**
 * The display names the user gave to other users, looked up by user id.
 */
class MatrixItemAliasProvider {
    private val aliases = HashMap<String, String>()

    fun setAlias(userId: String, alias: String?) {
        if (alias.isNullOrBlank()) aliases.remove(userId) else aliases[userId] = alias
    }

    fun getAlias(userId: String): String? = aliases[userId]
}
