/*
 * Describes a scope by type, chat_id and user_id, all nullable, and can be carried either as JSON
 * or inside an Android Parcel.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ScopeInfo(
        val type: String?,
        @Json(name = "chat_id") val chatId: String?,
        @Json(name = "user_id") val userId: String?
) : Parcelable {

    /**
     * createFromParcel must read the three strings in the same order that writeToParcel writes
     * them: type, then chat ID, then user ID.
     */
    companion object CREATOR : Parcelable.Creator<ScopeInfo> {
        override fun createFromParcel(parcel: Parcel): ScopeInfo {
            return ScopeInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScopeInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(chatId)
        parcel.writeString(userId)
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
