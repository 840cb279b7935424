package app.chat.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The pages the settings open with arguments. */
sealed class BooleanConverter : Parcelable {
    /** The discovery page; [expandIdentityPolicies] opens it on the identity server's policies. */
    @Parcelize
    data class DiscoverySettings(val expandIdentityPolicies: Boolean = false) : BooleanConverter()
}
