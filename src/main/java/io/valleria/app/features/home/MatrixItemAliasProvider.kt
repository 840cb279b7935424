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

    /** Puts [aliases] (name by user id) in place of the ones held; null clears them. */
    fun updateAliases(aliases: Map<String, String>?) {
        this.aliases.clear()
        aliases?.forEach { (userId, alias) -> setAlias(userId, alias) }
    }
}
