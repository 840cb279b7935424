/*
 * Renders a bottom sheet form where the user enters a secret key, an admin key and an agent id,
 * and previews the agent those values resolve to. State lives in SpaceAiAgentsViewModel taken from
 * the parent fragment, so the sheet and its host share one state. Each keystroke is sent to the
 * view model as an action, and invalidate redraws the title, preview card, error styling and
 * confirm button from the resulting state. Saved values are copied into the fields once in
 * onViewCreated, before the text listeners are attached.
 */
package io.valleria.app.features.spaces.manage.agents

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.FormBinding
import app.fontscale.bindClick as bind
import app.resources.ResourceIds
import app.ids2.DrawableIds
import io.valleria.app.features.home.AvatarRenderer
import app.matrix.MatrixItem
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.theme.ThemeColorResolver
import io.valleria.core.resources.BuildMeta
import app.theme.ThemeAttrs

/**
 * Add AI agent bottom sheet.
 *
 * User fills secretKey + adminKey + agentId.
 * A preview card shows the loaded agent, or the agent id when it is already bound.
 */
@AndroidEntryPoint
class SpaceAddAiAgentBottomSheet : Hilt_SpaceAddAiAgentBottomSheet<FormBinding>() {

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @Inject
    lateinit var buildMeta: BuildMeta

    /**
     * Resolved from the parent fragment rather than created here, so the form edits the same state
     * the host screen uses, and the confirm action reaches that same view model.
     */
    private val viewModel: SpaceAiAgentsViewModel by parentFragmentViewModel()

    override val showExpanded: Boolean = true

    companion object {
        /**
         * Takes no arguments, because everything the sheet shows comes from the shared view model
         * state.
         */
        fun newInstance(): SpaceAddAiAgentBottomSheet = SpaceAddAiAgentBottomSheet()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding {
        return FormBinding.inflate(inflater, container, false)
    }

    /**
     * Setting a non-null error text is what turns the layout's error state on, and clearing it to
     * null with errors disabled restores the normal look. The readable message is shown by
     * agentAlreadyBoundErrorView, which invalidate toggles with the same flag.
     */
    private fun bindAgentIdInputError(hasError: Boolean) {
        if (hasError) {
            views.passwordLayout.isErrorEnabled = true
            views.passwordLayout.error = "\u200B"
        } else {
            views.passwordLayout.error = null
            views.passwordLayout.isErrorEnabled = false
        }
    }

    /**
     * Copies only non-blank state values that differ from the current text, so a blank state never
     * wipes typed text and an equal value does not reset the field. It runs before the text
     * listeners exist, so these setText calls send no Update actions back to the view model.
     */
    private fun bindFormFields(state: SpaceAiAgentsViewState) {
        if (state.secretKey.isNotBlank() && views.secretKeyEditText.text?.toString() != state.secretKey) {
            views.secretKeyEditText.setText(state.secretKey)
        }
        if (state.adminKey.isNotBlank() && views.adminKeyEditText.text?.toString() != state.adminKey) {
            views.adminKeyEditText.setText(state.adminKey)
        }
        if (state.agentId.isNotBlank() && views.agentIdEditText.text?.toString() != state.agentId) {
            views.agentIdEditText.setText(state.agentId)
        }
    }

    /**
     * Redraws the sheet from the whole current state each time it runs, reading that state through
     * withState.
     */
    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()

        // Any non-null editingAgentId switches the title to the edit text; null keeps the add
        // title.
        views.errorView.setText(
            if (state.editingAgentId != null) ResourceIds.editAgentTitle
            else ResourceIds.addAgentTitle
        )
        views.previewLoadingView.isVisible = state.isPreviewLoading

        // Preview card visibility
        val previewInfo = (state.agentPreview as? Success)?.invoke()
        views.previewCard.isVisible = previewInfo != null || state.isAgentAlreadyBound

        // A loaded preview wins over the already bound case: if both hold, the card shows the
        // loaded name and avatar instead of the typed agent id.
        if (previewInfo != null) {
            val matrixItem = MatrixItem.Info(
                id = previewInfo.id,
                displayName = previewInfo.name,
                avatarUrl = previewInfo.avatarUrl
            )
            avatarRenderer.render(matrixItem, views.previewAvatarImageView, 30)
            views.hintView.text = previewInfo.name
            views.footerView.text = getString(
                ResourceIds.agentPreviewSubtitle,
                previewInfo.id,
                truncateAgentKey(state.secretKey)
            )
        } else if (state.isAgentAlreadyBound) {
            // With no loaded preview, the typed agent id fills both the id and the display name,
            // and no avatar URL is passed.
            val matrixItem = MatrixItem.Info(
                id = state.agentId,
                displayName = state.agentId,
                avatarUrl = null
            )
            avatarRenderer.render(matrixItem, views.previewAvatarImageView, 30)
            views.hintView.text = state.agentId
            views.footerView.text = getString(
                ResourceIds.agentPreviewSubtitle,
                state.agentId,
                truncateAgentKey(state.secretKey)
            )
        }

        // One flag drives the error text, the input's error state and the card background
        // together.
        views.agentAlreadyBoundErrorView.isVisible = state.isAgentAlreadyBound
        bindAgentIdInputError(state.isAgentAlreadyBound)
        bindPreviewCardError(state.isAgentAlreadyBound)
        // For example, canConfirmAdd true while a preview is still loading leaves the button
        // disabled until loading ends.
        views.confirmButton.isEnabled = state.canConfirmAdd && !state.isPreviewLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the fields from any values the shared view model already holds, for example ones
        // entered earlier.
        withState(viewModel) {
            bindFormFields(it)
        }

        // Bind form inputs to ViewModel.
        views.secretKeyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.handle(SpaceAiAgentsViewAction.UpdateSecretKey(s?.toString().orEmpty()))
            }
        })
        views.adminKeyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.handle(SpaceAiAgentsViewAction.UpdateAdminKey(s?.toString().orEmpty()))
            }
        })

        views.agentIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.handle(SpaceAiAgentsViewAction.UpdateAgentId(s?.toString().orEmpty()))
            }
        })

        // Dispatches only the confirm action; this sheet does not dismiss itself here.
        views.confirmButton.bind {
            viewModel.handle(SpaceAiAgentsViewAction.ConfirmAddAgent)
        }
    }

    /**
     * Both branches set the background and the tint, so leaving the error state restores the
     * tinted normal card. The tint is cleared in the error case so the error drawable keeps its
     * own colors.
     */
    private fun bindPreviewCardError(hasError: Boolean) {
        if (hasError) {
            views.previewCard.setBackgroundResource(DrawableIds.previewCardErrorBackground)
            views.previewCard.backgroundTintList = null
        } else {
            views.previewCard.setBackgroundResource(DrawableIds.previewCardBackground)
            views.previewCard.backgroundTintList = ColorStateList.valueOf(
                ThemeColorResolver.resolveColor(views.previewCard, ThemeAttrs.previewCardTint)
            )
        }
    }
}

/** The sheet's views under the names it gives them. */
private val FormBinding.secretKeyEditText get() = emailInput
private val FormBinding.adminKeyEditText get() = confirmInput
private val FormBinding.agentIdEditText get() = passwordInput
private val FormBinding.previewLoadingView get() = progressBar
/**
 * The whole preview card is the binding's container view, so bindPreviewCardError restyles that
 * entire view.
 */
private val FormBinding.previewCard get() = container
private val FormBinding.previewAvatarImageView get() = iconView
private val FormBinding.agentAlreadyBoundErrorView get() = subtitleView
private val FormBinding.confirmButton get() = submitButton
