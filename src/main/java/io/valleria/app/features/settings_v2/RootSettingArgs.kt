/*
 * Wraps the single directAccess integer as a Parcelable. writeToParcel and createFromParcel write
 * and read that one Int in the same order.
 */
package io.valleria.app.features.settings_v2

import android.os.Parcel
import android.os.Parcelable

data class RootSettingArgs(
    val directAccess: Int
) : Parcelable {

    class Creator : Parcelable.Creator<RootSettingArgs> {
        override fun createFromParcel(parcel: Parcel): RootSettingArgs {
            return RootSettingArgs(parcel.readInt())
        }

        override fun newArray(size: Int): Array<RootSettingArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RootSettingArgs> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(directAccess)
    }
}
