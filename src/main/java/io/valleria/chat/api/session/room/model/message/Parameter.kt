/*
 * Carries one key and value of a card action, and lets the pair travel in an Android Parcel as two
 * strings written and read back in the same order.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One key/value argument of a card [Action].
 */
@JsonClass(generateAdapter = true)
data class Parameter(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Parameter> {
        /**
         * Reads key first and value second, matching writeToParcel; a null string from the parcel
         * throws through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): Parameter = Parameter(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
    }
}
