/*
 * Shows a bottom sheet that presents a room's share link as text and as a QR code, next to either
 * one avatar or up to three member avatars. The companion's show packs the room id, name and link
 * into Args, and onViewCreated reads them back to fill the views. Three buttons act on that data:
 * one shares the link as plain text, one draws the card into a bitmap and shares it as a PNG from
 * the cache directory, and one saves the same bitmap through a path picked by SDK level.
 * getQrcodeBitmap depends on the views having been laid out.
 */
package io.valleria.app.features.roomprofile.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.args
import io.valleria.app.features.home.AvatarRenderer
import app.binding.RoomInviteBinding
import app.fontscale.onClick as bindAs
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.utils.saveImageLegacy
import io.valleria.app.core.utils.saveImageScoped
import io.valleria.app.core.utils.shareFile
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.auth.api.session.Session
import io.valleria.core.extensions.toArgsBundle
import io.valleria.chat.api.session.room.model.Membership
import android.content.Intent
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.matrix.MatrixItem
import app.matrix.MatrixItemFactory
import app.share.getMimeType

@AndroidEntryPoint
class ShareRoomQrCodeBottomSheet : Hilt_ShareRoomQrCodeBottomSheet<RoomInviteBinding>() {

    /**
     * Read from the arguments bundle that show builds with toArgsBundle.
     */
    private val args: Args by args()

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var spaceCardRenderer: SpaceCardRenderer

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    override val showExpanded: Boolean = true

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RoomInviteBinding {
        return RoomInviteBinding.inflate(inflater, container, false)
    }

    // Draws the card and the top panel, vertically centered over it, into one bitmap.
    private fun getQrcodeBitmap(): Bitmap {
        // Sized from the card's laid-out width and height; Bitmap.createBitmap throws when either
        // is zero, so this is only reached from click handlers after layout.
        val bitmap: Bitmap =
            Bitmap.createBitmap(views.cardRoomInvite.width, views.cardRoomInvite.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.cardRoomInvite.draw(canvas)
        // Example: a card 800 px tall and a panel 300 px tall give y = 250, so the panel covers
        // rows 250 to 550 of the bitmap.
        val y: Int = (views.cardRoomInvite.height - views.topPanel.height) / 2
        canvas.translate(0f, y.toFloat())
        views.topPanel.draw(canvas)
        return bitmap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shareLink: String = args.shareLink
        // The QR view encodes the same link that the label below shows as text.
        views.homeRoomQr.setData(shareLink, 1)
        views.txtCodeLabel.setText(args.shareLink)
        views.roomName.setText(args.roomName)
        val room = session.roomService.get(args.roomId)
        // When the room is not found, the avatar and member views keep their inflated state.
        if (room != null) {
            val summary = session.roomService.getRoomSummary(args.roomId)
            // Only the first parent space is used, and its avatar takes priority over the hero and
            // member cases.
            val spaceSummary = summary?.spaceParentIds?.firstOrNull()?.let { session.roomService.getRoomSummary(it) }
            if (spaceSummary != null) {
                avatarRenderer.render(MatrixItemFactory.fromRoomSummary(spaceSummary), views.roomAvatar)
                views.roomAvatar.setVisibility(View.VISIBLE)
                views.cardMembers.setVisibility(View.GONE)
            } else {
                val heroIds = summary?.heroes
                // With exactly one hero, only that member's avatar is shown. If the member cannot
                // be resolved, the avatar view is still made visible but nothing is rendered into
                // it.
                if (heroIds != null && heroIds.size == 1) {
                    views.roomAvatar.setVisibility(View.VISIBLE)
                    views.cardMembers.setVisibility(View.GONE)
                    val roomMember = room.roomSummary.getRoomMember(heroIds.first())
                    if (roomMember != null) {
                        avatarRenderer.render(MatrixItemFactory.fromMember(roomMember), views.roomAvatar)
                    }
                } else {
                    // Only members with an active membership and a non-empty display name are
                    // kept, so unnamed members never appear in the card.
                    val spaceMembers = room.roomSummary.getRoomMembers(Membership.activeMemberships()).filter { !it.displayName.isNullOrEmpty() }
                    val list = spaceMembers.map {
                        MatrixItem.MatrixItemMember(it.userId, it.displayName, it.avatarUrl)
                    }
                    // Example: five named members keep only the first three, in the order the
                    // summary returned them.
                    val mapped = list.take(3)
                    views.roomAvatar.setVisibility(View.GONE)
                    views.cardMembers.setVisibility(View.VISIBLE)
                    views.cardMembers.bindMembers(mapped, spaceCardRenderer)
                }
            }
        }
        views.shareRoomLink.bindAs {
            // A chooser with no title lets the user pick which app receives the link as plain
            // text.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, args.shareLink), null))
        }
        views.shareQrCode.bindAs {
            val qrBitmap: Bitmap = getQrcodeBitmap()
            // The directory is created first so that the FileOutputStream below can open a file
            // inside it.
            val sharedDir = File(requireContext().getCacheDir(), "shared_images")
            if (!sharedDir.exists()) {
                sharedDir.mkdirs()
            }
            // Slashes in the room name become underscores so the name stays a single path segment,
            // for example "Team/Ops" becomes "Team_Ops.png". Sharing two rooms with the same name
            // writes over the same file.
            val sharedFile = File(
                requireContext().getCacheDir(),
                "shared_images/" + args.roomName.replace('/', '_') + ".png"
            )
            val stream: OutputStream = FileOutputStream(sharedFile)
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            // The bitmap is not used after compression, so its pixel memory is released here.
            qrBitmap.recycle()
            requireContext().shareFile(sharedFile, getMimeType(requireContext(), Uri.fromFile(sharedFile)))
        }
        views.savePicture.bindAs {
            // SDK 29 and later take the scoped-storage save; older versions use the legacy save.
            // Each branch draws a fresh bitmap.
            if (Build.VERSION.SDK_INT >= 29) {
                requireContext().saveImageScoped(getQrcodeBitmap(), args.roomName)
            } else {
                requireContext().saveImageLegacy(getQrcodeBitmap(), args.roomName)
            }
        }
    }

    /**
     * Parcelable so that toArgsBundle can store it in the fragment's arguments.
     */
    @Parcelize
    data class Args(
        val roomId: String,
        val roomName: String,
        val shareLink: String,
    ) : Parcelable

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            roomId: String,
            roomName: String,
            shareLink: String,
        ): ShareRoomQrCodeBottomSheet {
            // The arguments are set before show, so args can read them once the fragment is
            // created.
            val bottomSheet = ShareRoomQrCodeBottomSheet().apply {
                arguments = Args(
                    roomId,
                    roomName,
                    shareLink
                ).toArgsBundle()
            }
            // The class name serves as the fragment tag.
            bottomSheet.show(
                fragmentManager,
                ShareRoomQrCodeBottomSheet::class.java.name
            )
            return bottomSheet
        }
    }
}
