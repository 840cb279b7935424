/*
 * Shows a bottom sheet with a QR code for a space's share link, the space name and its avatar, and
 * lets the user share or save a picture of that card. show() packs the room summary and link into
 * Parcelable Args stored as fragment arguments, and onViewCreated reads them back to fill the
 * views. Both buttons use the qrcodeBitmap getter, which draws the laid-out views into a new
 * bitmap each time it is read.
 */
package io.valleria.app.features.spaces.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.createBitmap
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.args
import io.valleria.app.features.home.AvatarRenderer
import app.binding.QrCardBinding
import app.fontscale.onClick as bindAs
import app.share.getMimeType
import app.matrix.MatrixItem
import io.valleria.app.core.utils.saveImageLegacy
import io.valleria.app.core.utils.saveImageScoped
import io.valleria.app.core.utils.shareFile
import io.valleria.core.extensions.toArgsBundle
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * Args are kept as fragment arguments; show() builds them from the room summary.
 */
class ShareSpaceQrCodeBottomSheet : Hilt_ShareSpaceQrCodeBottomSheet<QrCardBinding>(){

    private val args: Args by args()

    companion object {
        // Builds the sheet, attaches its arguments before showing it, uses the class name as the
        // fragment tag and returns the shown instance.
        fun show(fragmentManager: FragmentManager, roomSummary: RoomSummary, shareLink: String): ShareSpaceQrCodeBottomSheet {
            val args = Args(
                spaceId = roomSummary.roomId,
                spaceName = roomSummary.name,
                spaceAvatar = roomSummary.avatarUrl,
                shareLink = shareLink,
            )
            val sheet = ShareSpaceQrCodeBottomSheet().apply { arguments = args.toArgsBundle() }
            sheet.show(fragmentManager, ShareSpaceQrCodeBottomSheet::class.java.name)
            return sheet
        }
    }

    override val showExpanded = true

    @Parcelize
    data class Args(
        val spaceId: String,
        val spaceName: String,
        val spaceAvatar: String?,
        val shareLink: String,
    ) : Parcelable

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): QrCardBinding {

        return QrCardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shareLink = args.shareLink

        views.qrCodeView.setData(shareLink, level = 1)
        views.footerText.text = args.spaceName

        val matrixItem = MatrixItem.Space(
            id = args.spaceId,
            displayName = args.spaceName,
            avatarUrl = args.spaceAvatar
        )
        avatarRenderer.render(matrixItem, views.iconImage)

        // Each click builds a fresh bitmap, writes it as a PNG into the app cache and passes the
        // file to the share helper. The bitmap is recycled after writing because nothing else
        // holds it.
        views.actionButton.bindAs {
            val bitmap: Bitmap = qrcodeBitmap

            val dir = File(requireContext().cacheDir, "shared_images")
            if (!dir.exists()) dir.mkdirs()

            // File(...).name keeps only the last path segment, so a space named "team/alpha"
            // becomes "alpha.png" directly inside shared_images. Spaces with equal names write to
            // the same file.
            val imageFile = File(dir, "${File(args.spaceName).name}.png")

            val out = FileOutputStream(imageFile)

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()

            bitmap.recycle()

            val uri = Uri.fromFile(imageFile)

            val context = requireContext()
            val mimeType = getMimeType(requireContext(), uri)
            context.shareFile(imageFile, mimeType)
        }

        views.savePicture.bindAs {
            when {
                // Android 10 (API 29) and later take the scoped-storage path, and older versions
                // take the legacy one.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    requireContext().saveImageScoped(qrcodeBitmap, args.spaceName)
                }

                else -> {
                    requireContext().saveImageLegacy(qrcodeBitmap, args.spaceName)
                }
            }
        }
    }


    /**
     * Each read allocates a new bitmap sized to frameContainer, so the views must already be laid
     * out. A zero width or height makes bitmap creation throw.
     */
    private val qrcodeBitmap: Bitmap
        get() {
            val frameWidth = views.frameContainer.width
            val frameHeight = views.frameContainer.height

            // 创建完整的Bitmap
            val bitmap = createBitmap(width = frameWidth, height = frameHeight)
            val canvas = Canvas(bitmap)

            // 先绘制frameContainer到bitmap
            views.frameContainer.draw(canvas)

            val constraintHeight = views.constraintContainer.height
            // This offset centres constraintContainer vertically in the frame. For example, a
            // frame of 800 px and a container of 600 px give y = 100.
            val y = (views.frameContainer.height - constraintHeight) / 2
            // 然后将constraintContainer绘制到frameContainer中心（需要平移画布）
            canvas.translate(
                0f,
                y.toFloat())
            views.constraintContainer.draw(canvas)

            return bitmap
        }

}
