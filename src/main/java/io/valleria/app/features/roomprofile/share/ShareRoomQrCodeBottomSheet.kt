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
import io.valleria.app.features.home.AvatarRenderer
import app.binding.RoomInviteBinding
import app.fontscale.ClickBinder
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.utils.saveImageToFile
import io.valleria.app.core.utils.saveImageToGallery
import io.valleria.app.core.utils.shareFile
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import matrixitem.MatrixItem
import matrixitem.MatrixItemFactory
import members.roomMemberQueryParams
import app.share.MimeTypes

/**
 * Bottom sheet that shows a room's share link as text and QR code, with a space, hero or member
 * avatars, and buttons to share the link, share the card as a PNG, or save it.
 */
@AndroidEntryPoint
class ShareRoomQrCodeBottomSheet(
    var args: Args,
) : Hilt_ShareRoomQrCodeBottomSheet<RoomInviteBinding>() {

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
        // The bitmap takes the container's current size, so the view must be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap: Bitmap =
            Bitmap.createBitmap(views.membersContainer.width, views.membersContainer.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.membersContainer.draw(canvas)
        // Offset that centers the top panel over the card. With a 900 px container and a 300 px
        // panel, y = (900 - 300) / 2 = 300, so the panel covers rows 300 to 600.
        val y: Int = (views.membersContainer.height - views.topPanel.height) / 2
        canvas.translate(0f, y.toFloat())
        views.topPanel.draw(canvas)
        return bitmap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shareLink: String = args.shareLink
        views.qrCodeView.setContent(shareLink, 1)
        views.subtitleText.setText(args.shareLink)
        views.codeLabel.setText(args.roomName)
        val room = session.roomService().getRoom(args.roomId)
        // For an unknown room id, only the link, name and QR code are filled and the avatar area
        // stays as inflated.
        if (room != null) {
            val summary = room.getRoomSummary()
            // Only the first parent space is checked. If the session has no room for it, the
            // member avatars are shown instead.
            val spaceSummary = summary?.spaceParentIds?.firstOrNull()?.let { session.roomService().getRoom(it)?.getRoomSummary() }
            if (spaceSummary != null) {
                avatarRenderer.render(MatrixItemFactory.fromRoomSummary(spaceSummary), views.spaceAvatar)
                views.spaceAvatar.setVisibility(View.VISIBLE)
                views.roomMembersView.setVisibility(View.GONE)
            } else {
                val membersQuery = roomMemberQueryParams {
                    setDisplayName(QueryStringValue.IsNotEmpty)
                    setMemberships(Membership.activeMemberships())
                }
                val heroIds = summary?.heroIds
                // A single hero is shown as one avatar. Zero or several heroes fall through to the
                // member strip.
                if (heroIds != null && heroIds.size == 1) {
                    views.spaceAvatar.setVisibility(View.VISIBLE)
                    views.roomMembersView.setVisibility(View.GONE)
                    val roomMember = room.spaces.getMember(heroIds.first())
                    if (roomMember != null) {
                        val item = MatrixItemFactory.fromRoomMember(roomMember)
                        if (item != null) {
                            avatarRenderer.render(
                                MatrixItem.MatrixItemMember(item.id, item.name, item.avatar),
                                views.spaceAvatar,
                            )
                        }
                    }
                } else {
                    val spaceMembers = room.spaces.getMembers(membersQuery)
                    val list = spaceMembers.map {
                        MatrixItem.MatrixItemMember(it.userId, it.displayName, it.avatarUrl)
                    }
                    // At most three members go to the strip; shorter lists are passed as they are.
                    val mapped = list.take(3)
                    views.spaceAvatar.setVisibility(View.GONE)
                    views.roomMembersView.setVisibility(View.VISIBLE)
                    views.roomMembersView.setMembers(mapped, spaceCardRenderer)
                }
            }
        }
        ClickBinder.bind(views.shareRoomLink) {
            ToastUtils.shareText(requireContext(), null as String?, null as String?, args.shareLink)
        }
        ClickBinder.bind(views.shareQrCode) {
            val qrBitmap: Bitmap = getQrcodeBitmap()
            // The directory is created first because FileOutputStream does not create missing
            // parent directories.
            val sharedDir = File(requireContext().getCacheDir(), "shared_images")
            if (!sharedDir.exists()) {
                sharedDir.mkdirs()
            }
            val sharedFile = File(
                requireContext().getCacheDir(),
                "shared_images/" + args.roomName.replace('/', '_') + ".png"
            )
            val stream: OutputStream = FileOutputStream(sharedFile)
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            // Recycled only after compress has written the PNG; the bitmap is not used again.
            qrBitmap.recycle()
            shareFile(
                requireContext(),
                sharedFile,
                MimeTypes.getMimeType(
                    requireContext(),
                    Uri.fromFile(sharedFile)
                )
            )
        }
        ClickBinder.bind(views.savePicture) {
            // API 29 and up save through the gallery; older versions write a file.
            if (Build.VERSION.SDK_INT >= 29) {
                saveImageToGallery(requireContext(), getQrcodeBitmap(), args.roomName)
            } else {
                saveImageToFile(requireContext(), getQrcodeBitmap(), args.roomName)
            }
        }
    }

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
            val bottomSheet = ShareRoomQrCodeBottomSheet(
                Args(
                    roomId,
                    roomName,
                    shareLink
                )
            )
            bottomSheet.show(
                fragmentManager,
                ShareRoomQrCodeBottomSheet::class.java.name
            )
            return bottomSheet
        }
    }
}
