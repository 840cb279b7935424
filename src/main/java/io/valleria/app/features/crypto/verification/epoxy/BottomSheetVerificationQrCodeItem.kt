/*
 * Epoxy model that draws its data string as a QR code bitmap, built with ZXing each time it is
 * bound.
 */
package io.valleria.app.features.crypto.verification.epoxy

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import io.valleria.app.R

/** The QR code that the other device scans; [data] is the code's text. */
abstract class BottomSheetVerificationQrCodeItem : BindableModel<BottomSheetVerificationQrCodeItem.Holder>(R.layout.item_verification_qr_code) {
    var data: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no data the image is cleared, so a recycled view never shows an old code.
        val text = data ?: return holder.image.setImageDrawable(null)
        // A requested size of 0 by 0 gives ZXing's minimum matrix size, and the text is encoded as
        // ISO-8859-1.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.CHARACTER_SET to "ISO-8859-1"))
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        // Each set module becomes a black pixel and every other pixel becomes white.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        holder.image.setImageBitmap(bitmap)
        holder.image.contentDescription = text
    }

    class Holder : EpoxyHolder() {
        val image by bind<ImageView>(R.id.itemVerificationQrCodeImage)
    }
}
