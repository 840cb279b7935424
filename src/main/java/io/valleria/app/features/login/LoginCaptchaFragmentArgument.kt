/*
 * Packs a single site key into a Parcel and rebuilds it from one.
 */
package io.valleria.app.features.login

import android.os.Parcel
import android.os.Parcelable

data class LoginCaptchaFragmentArgument(
    val siteKey: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, so any new field goes
        // into both at the same position.
        dest.writeString(siteKey)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginCaptchaFragmentArgument> {
            override fun createFromParcel(parcel: Parcel): LoginCaptchaFragmentArgument {
                return LoginCaptchaFragmentArgument(
                    siteKey = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LoginCaptchaFragmentArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
