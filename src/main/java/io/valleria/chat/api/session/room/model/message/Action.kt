/*
 * Models a named function with its list of Parameter values. It can be read from JSON through the
 * generated adapter and passed between Android components in a Parcel, so writeToParcel and
 * CREATOR.createFromParcel must stay exact mirrors of each other.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Action(
    val function: String,
    val parameters: List<Parameter>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(function)
        parameters.let {
            // The count goes first so the reader knows how many entries follow, and each entry is
            // written by Parameter's own writeToParcel.
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            // The non-null assertion holds because function is non-null and is written first.
            val function = parcel.readString()!!
            val parameters = parcel.readInt().let {
                MutableList(it) {
                    Parameter.CREATOR.createFromParcel(parcel)
                }
            }
            return Action(function, parameters)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
