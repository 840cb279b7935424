/*
 * Pairs an optional card id with a required Card and parcels them as the id string followed by the
 * card. It also derives a share link from the card's first button-list widget.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CardV2(
  val cardId: String?,
  val card: Card
) : Parcelable {
  /**
   * Follows the first section, then its first ButtonListWidget, then that widget's first button
   * and its openLink url. Any missing step yields null, as does having no sections or no such
   * widget.
   */
  val shareLink: String?
    get() = card.sections?.firstOrNull()?.widgets?.firstOrNull { it is Widget.ButtonListWidget }
      ?.let {
        (it as Widget.ButtonListWidget).buttonList?.buttons?.firstOrNull()
            ?.onClick?.openLink?.url
      }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(cardId)
      // The id must be written before the card because CardV2Creator reads readString first.
      card.writeToParcel(dest, flags)
    }
  }

  class CardV2Creator : Parcelable.Creator<CardV2> {
    override fun createFromParcel(parcel: Parcel): CardV2 =
      CardV2(parcel.readString(), Card.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<CardV2?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CardV2> = CardV2Creator()
  }
}
