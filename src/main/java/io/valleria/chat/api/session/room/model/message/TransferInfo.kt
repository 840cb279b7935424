/*
 * TransferInfo holds a transfer's amount, currency, parties, and an optional transaction id and
 * timestamp, with the last two mapped to snake_case JSON names. As a Parcelable it writes the four
 * required strings, then the nullable id as a plain string, then an int flag and the timestamp
 * only when present. TransferInfoCreator reads in that same order.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TransferInfo constructor(
    val amount: String,
    val currency: String,
    val from: String,
    val to: String,
    @Json(name = "transaction_id") val transactionId: String?,
    @Json(name = "transfer_ts") val transferTs: Long?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(currency)
        dest.writeString(from)
        dest.writeString(to)
        dest.writeString(transactionId)
        // Parcel has no nullable long, so a 0/1 flag precedes the value.
        if (transferTs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(transferTs)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferInfo> = TransferInfoCreator()
    }

    /** Parcelable Creator */
    class TransferInfoCreator : Parcelable.Creator<TransferInfo> {
        override fun createFromParcel(source: Parcel): TransferInfo {
            // A null read for any of the first four strings throws NullPointerException via !!,
            // since those properties are non-null.
            return TransferInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<TransferInfo?> {
            return arrayOfNulls(size)
        }
    }
}
