package io.valleria.core.dialogs

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.valleria.app.R
import java.io.File
import java.util.UUID

/**
 * Lets the user pick an image from the gallery or take a photo, and hands the image's Uri (null
 * when the user gave up) to the fragment, which implements [Listener].
 */
class GalleryOrCameraDialogHelper(
    private val fragment: Fragment,
    val options: Options = Options()
) {
    /** The shape the image will be shown in (width by height, in dp); null when any shape fits. */
    data class Options(val width: Float? = null, val height: Float? = null)

    interface Listener {
        fun onImageReady(uri: Uri?)
    }

    private val listener = fragment as Listener
    private val registry = fragment.requireActivity().activityResultRegistry
    private val key = UUID.nameUUIDFromBytes("${fragment.javaClass.name}:${fragment.id}:${fragment.tag}".toByteArray()).toString()

    private val pickImage: ActivityResultLauncher<String> =
        registry.register("$key.gallery", ActivityResultContracts.GetContent()) { uri -> listener.onImageReady(uri) }

    private val takePhoto: ActivityResultLauncher<Void?> =
        registry.register("$key.camera", ActivityResultContracts.TakePicturePreview()) { bitmap -> listener.onImageReady(bitmap?.let(::save)) }

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                pickImage.unregister()
                takePhoto.unregister()
            }
        })
    }

    /** Asks where the image comes from, then opens the gallery or the camera. */
    fun openChooser() {
        AlertDialog.Builder(fragment.requireContext())
            .setItems(arrayOf(fragment.getString(R.string.option_from_gallery), fragment.getString(R.string.option_take_photo))) { _, which ->
                if (which == 0) pickImage.launch("image/*") else takePhoto.launch(null)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun show() = openChooser()

    private fun save(bitmap: Bitmap): Uri {
        val file = File(fragment.requireContext().cacheDir, "photo-$key-${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}

class GalleryOrCameraDialogHelperFactory {
    fun create(fragment: Fragment, options: GalleryOrCameraDialogHelper.Options = GalleryOrCameraDialogHelper.Options()) =
        GalleryOrCameraDialogHelper(fragment, options)
}
