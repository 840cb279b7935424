/*
 * AppSummary describes an app entry (a mini app by default, or a web page when type is "WEBPAGE")
 * that moves between Android components as a Parcelable and to and from JSON through Moshi.
 * Validation helpers decide whether the entry can be shown or launched, and getShareLink derives a
 * link from whichever of url, botName or id is set. The handwritten writeToParcel and CREATOR must
 * read and write the same fields in the same order, so adding a property means changing both.
 */
package io.valleria.chat.api.session.room.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppSummary(
    val type: String = "MINIAPP",
    val id: String,
    val identifier: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val bannerUrl: String? = null,
    val description: String? = null,
    val url: String? = null,
    val action: String? = null,
    val botId: String? = null,
    val botName: String? = null,
    val createAt: Long? = null
) : Parcelable {

    /**
     * A mini app needs only a non-blank id; any other type passes with either a non-blank id or a
     * non-blank url.
     */
    fun checkApp(): Boolean {
        if (type == "MINIAPP") {
            return id.isNotBlank()
        }
        return id.isNotBlank() || !url.isNullOrBlank()
    }

    /**
     * 检查miniapp启动所需要的参数是否存在
     */
    fun checkLaunchParams(): Boolean {
        // A non-empty id returns true at once, so the type-specific checks below run only when id
        // is "". In that case a mini app needs an identifier plus a botId or a botName.
        if (id.isNotEmpty()) {
            return true
        }
        if (type == "MINIAPP") {
            if (identifier.isNullOrBlank()) {
                return false
            }
            if (!botId.isNullOrBlank()) {
                return true
            }
            if (!botName.isNullOrBlank()) {
                return true
            }
            return false
        }
        if (!url.isNullOrBlank()) {
            return true
        }
        return false
    }

    fun copyWithBannerUrl(url: String): AppSummary {
        return copy(bannerUrl = url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order so that CREATOR can rebuild them positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        dest.writeString(this.id)
        dest.writeString(this.identifier)
        dest.writeString(this.title)
        dest.writeString(this.iconUrl)
        dest.writeString(this.bannerUrl)
        dest.writeString(this.description)
        dest.writeString(this.url)
        dest.writeString(this.action)
        dest.writeString(this.botId)
        dest.writeString(this.botName)
        // A leading 1 or 0 marks whether a Long follows, because a nullable Long has no null form
        // in a Parcel.
        if (this.createAt != null) {
            dest.writeInt(1)
            dest.writeLong(this.createAt)
        } else {
            dest.writeInt(0)
        }
    }

    fun getShareLink(): String {
        // Precedence is url, then a path built from botName and identifier, then one built from
        // id. For example, url = null, botName = "shop" and identifier = "cart" gives a link
        // ending in "/shop/cart".
        return this.url ?: this.botName?.let { "https://apps.example/${it}/${this.identifier}" } ?: "https://apps.example/apps/${this.id}"
    }

    fun isDapp(): Boolean {
        return this.type == "WEBPAGE"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppSummary> {
            override fun createFromParcel(parcel: Parcel): AppSummary {
                // Reads must mirror writeToParcel exactly. The first two strings are forced
                // non-null with !!, since type and id are non-null properties.
                return AppSummary(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null
                )
            }

            override fun newArray(i: Int): Array<AppSummary?> {
                return arrayOfNulls(i)
            }
        }
    }
}
