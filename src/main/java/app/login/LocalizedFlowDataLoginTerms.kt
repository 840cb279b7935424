/*
 * Holds one localized login-terms entry and makes it Parcelable by hand. writeToParcel and CREATOR
 * must handle the four nullable strings in the same order.
 */
package app.login

import android.os.Parcel
import android.os.Parcelable

data class LocalizedFlowDataLoginTerms(
    val policyName: String?,
    val version: String?,
    val localizedUrl: String?,
    val localizedName: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizedFlowDataLoginTerms> =
            object : Parcelable.Creator<LocalizedFlowDataLoginTerms> {
                override fun createFromParcel(parcel: Parcel): LocalizedFlowDataLoginTerms {
                    // Fields are read in the order writeToParcel writes them. Reordering either
                    // side would silently swap values.
                    return LocalizedFlowDataLoginTerms(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<LocalizedFlowDataLoginTerms?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so missing fields come back as null.
        dest.writeString(policyName)
        dest.writeString(version)
        dest.writeString(localizedUrl)
        dest.writeString(localizedName)
    }
}
