package io.valleria.app.features.home

/** The app-wide [MatrixItemAliasProvider] that the names the user gave to others are kept in. */
object MatrixItemAliasHolder {
    var provider: MatrixItemAliasProvider? = null
        private set

    fun setProvider(provider: MatrixItemAliasProvider) {
        this.provider = provider
    }
}
