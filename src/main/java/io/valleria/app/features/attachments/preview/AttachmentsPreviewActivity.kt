/*
 * Previews a list of attachments in one fragment. Its result intent carries the list to send. The
 * companion builds the start intent with the args, builds the result intent, and reads the list
 * back out of it for the caller.
 */
package io.valleria.app.features.attachments.preview

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.chat.api.session.content.ContentAttachmentData

/** Previews the attachments picked in a room's composer; its result holds those to send. */
@AndroidEntryPoint
class AttachmentsPreviewActivity : Hilt_AttachmentsPreviewActivity<ContainerBinding>() {

    private val viewModel: AttachmentsPreviewViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on the first creation, so a recreated activity keeps the restored fragment and does
        // not replace it.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, AttachmentsPreviewFragment::class.java, null)
                .commit()
        }
    }

    companion object {
        /**
         * The key under which the result list is put in, and later read back.
         */
        private const val RESULT_ATTACHMENTS = "ATTACHMENTS_PREVIEW_RESULT"

        /**
         * The args go under Mavericks.KEY_ARG, which the view state's args constructor is built
         * from.
         */
        fun newIntent(context: Context, args: AttachmentsPreviewArgs): Intent =
            Intent(context, AttachmentsPreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, args)

        /**
         * The list is copied into an ArrayList because the extra takes that type.
         */
        fun newResultIntent(attachments: List<ContentAttachmentData>): Intent =
            Intent().putParcelableArrayListExtra(RESULT_ATTACHMENTS, ArrayList(attachments))

        /**
         * A result with no list under the key reads as an empty list.
         */
        fun getOutput(intent: Intent): List<ContentAttachmentData> =
            IntentCompat.getParcelableArrayListExtra(intent, RESULT_ATTACHMENTS, ContentAttachmentData::class.java).orEmpty()
    }
}
