/*
 * Persists an auth token and its expiry in private shared preferences. Each assignment outside a
 * load writes both values back. Construction restores them and discards a pair that has already
 * expired. Setters, reads and load all take the same instance lock.
 */
package app.display

import android.content.Context
import android.content.SharedPreferences

class AuthStore(private val context: Context) {
    var token: String? = null
        set(value) {
            synchronized(this) {
                field = value
                if (!restoring) {
                    save()
                }
            }
        }

    var expiresAt: Long? = null
        set(value) {
            synchronized(this) {
                field = value
                if (!restoring) {
                    save()
                }
            }
        }

    // Suppresses saving while values are being read back from preferences
    @Volatile
    private var restoring: Boolean = false

    /**
     * This is declared before the init block so it is assigned when load() runs, because property
     * initializers and init blocks run in source order.
     */
    private val prefs = context.getSharedPreferences("__open_platform_auth_", Context.MODE_PRIVATE)

    init {
        load()
    }

    fun isLoggedIn(): Boolean {
        synchronized(this) {
            return !token.isNullOrBlank() && !isExpired()
        }
    }

    fun isExpired(): Boolean {
        synchronized(this) {
            // A missing expiry counts as 0, so a token without an expiry is always expired and
            // isLoggedIn returns false.
            val exp = expiresAt ?: 0L
            // Expiry may be stored in milliseconds or seconds; treat it as expired 30 seconds early
            val expSeconds = if (exp > 9999999999L) exp / 1000 else exp
            val nowSeconds = System.currentTimeMillis() / 1000
            // A value above 9999999999 is read as milliseconds, so 1700000000000 becomes
            // 1700000000 seconds. With the 30-second margin, an expiry 20 s ahead counts as
            // expired and one 31 s ahead does not.
            return expSeconds <= nowSeconds + 30
        }
    }

    fun load() {
        synchronized(this) {
            try {
                // While restoring is set the setters skip save(), so the values read back are not
                // written again. The finally block clears the flag even if a read throws.
                restoring = true
                token = prefs.getString("id", null)
                expiresAt = if (prefs.contains("expires_at")) prefs.getLong("expires_at", 0) else null
            } finally {
                restoring = false
            }
            if (isExpired()) {
                token = null
                expiresAt = null
            }
        }
    }

    /**
     * The token is stored under the key "id". A null expiry removes its key rather than storing a
     * number.
     */
    fun save() {
        val editor = prefs.edit()
        editor.putString("id", token)
        if (expiresAt == null) {
            editor.remove("expires_at")
        } else {
            editor.putLong("expires_at", expiresAt!!)
        }
        editor.apply()
    }

    companion object
}
