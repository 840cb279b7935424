/*
 * Binds the general settings page. The profile picture row opens a gallery-or-camera dialog whose
 * picked image is uploaded as the avatar. The display-name row sends a new name to the profile
 * service, and the password row opens a dialog for the current and the new password. Every
 * homeserver call goes through runTask, which runs it in the fragment's lifecycle scope and toasts
 * the outcome. The display name shown is loaded from the profile when the page is bound.
 */
package io.valleria.app.features.settings

import android.net.Uri
import android.text.InputType
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import kotlinx.coroutines.launch

/**
 * General: the account's profile picture and display name, kept on the homeserver, and its
 * password, changed there with the current one as proof.
 */
@AndroidEntryPoint
class VectorSettingsGeneralFragment : Hilt_VectorSettingsGeneralFragment(), GalleryOrCameraDialogHelper.Listener {

    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    /**
     * Created in bindPref from the factory, with this fragment as its listener; onImageReady
     * receives its result.
     */
    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper

    override var titleRes = R.string.settings_general_title
    override val preferenceXmlRes = R.xml.settings_general

    private val displayNamePref by lazy { findPreference<EditTextPreference>(DISPLAY_NAME_KEY)!! }

    override fun bindPref() {
        galleryOrCameraDialogHelper = galleryOrCameraDialogHelperFactory.create(this)
        findPreference<Preference>(PROFILE_PICTURE_KEY)!!.setOnPreferenceClickListener {
            galleryOrCameraDialogHelper.show()
            true
        }
        displayNamePref.setOnPreferenceChangeListener { _, newValue ->
            val name = newValue.toString().trim()
            // The name is trimmed first, so blank input such as three spaces is refused with a
            // toast and nothing is sent.
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.settings_display_name_empty, Toast.LENGTH_SHORT).show()
            } else {
                runTask(null) {
                    session.profileService().setDisplayName(session.myUserId, name)
                    displayNamePref.text = name
                }
            }
            // The name is shown once the homeserver keeps it.
            false
        }
        findPreference<Preference>(PASSWORD_KEY)!!.setOnPreferenceClickListener {
            askPasswords()
            true
        }
        // A failing profile request is dropped, leaving the row's stored text as it was.
        lifecycleScope.launch {
            runCatching { session.profileService().getProfileAsUser(session.myUserId) }
                .onSuccess { displayNamePref.text = it.displayName }
        }
    }

    override fun onImageReady(uri: Uri?) {
        // A null uri means nothing was picked.
        uri ?: return
        // Mime type comes from the content resolver first, then the uri's extension, then
        // image/jpeg; e.g. a uri ending in photo.png that the resolver does not know gives
        // image/png.
        val mimeType = requireContext().contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: "image/jpeg"
        runTask(R.string.settings_profile_picture_updated) { session.profileService().uploadAvatar(session.myUserId, uri, mimeType) }
    }

    /** Asks the current password and the new one, and changes it on the homeserver. */
    private fun askPasswords() {
        fun passwordField(hint: Int) = EditText(requireContext()).apply {
            setHint(hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val current = passwordField(R.string.settings_current_password)
        val new = passwordField(R.string.settings_new_password)
        val fields = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(current)
            addView(new)
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.settings_change_password)
            .setView(fields)
            .setPositiveButton(R.string.ok) { _, _ ->
                val oldPassword = current.text.toString()
                // Both passwords go to the account service exactly as typed, with no trimming.
                val newPassword = new.text.toString()
                runTask(R.string.s2_settings_password_updated) { session.accountService().changePassword(oldPassword, newPassword) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Runs [task] for this page and tells [done] once it is over, or why the homeserver refused it. */
    private fun runTask(done: Int?, task: suspend () -> Unit) = lifecycleScope.launch {
        // Success maps to the done string, or to null when done is null; failure maps to the
        // formatted error. Only a non-null message is toasted, so runTask(null) stays silent on
        // success.
        val message = runCatching { task() }.fold({ done?.let(::getString) }, { baseErrorFormatter.toHumanReadable(it) })
        if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        /**
         * These keys must match the page's preference XML; the !! lookups in bindPref throw if one
         * is missing.
         */
        const val PROFILE_PICTURE_KEY = "SETTINGS_PROFILE_PICTURE_PREFERENCE_KEY"
        const val DISPLAY_NAME_KEY = "SETTINGS_DISPLAY_NAME_PREFERENCE_KEY"
        const val PASSWORD_KEY = "SETTINGS_CHANGE_PASSWORD_PREFERENCE_KEY"
    }
}
