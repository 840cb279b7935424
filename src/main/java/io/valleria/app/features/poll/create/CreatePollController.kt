/*
 * Builds the poll form's Epoxy models from CreatePollViewState each time setData is called, and
 * turns edits in them into Callback calls. Models have ids fixed by kind and position, so a row
 * keeps its view when the list is rebuilt. The callback is read when an edit happens, not when the
 * models are built, so clearing it stops events even from rows already on screen.
 */
package io.valleria.app.features.poll.create

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.app.features.form.FormEditTextWithDeleteItem_
import io.valleria.app.features.form.FormSubmitButtonItem_
import io.valleria.chat.api.session.room.model.message.PollType
import io.valleria.core.resources.StringProvider
import io.valleria.core.resources.ColorProvider

/** The fields of a new poll: its kind, its question, one field per answer and a button for one more. */
class CreatePollController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) : TypedEpoxyController<CreatePollViewState>() {

    interface Callback {
        fun onQuestionChanged(question: String)
        fun onOptionChanged(index: Int, option: String)
        fun onDeleteOption(index: Int)
        fun onAddOption()
        fun onPollTypeChanged(type: PollType)
    }

    var callback: Callback? = null

    override fun buildModels(data: CreatePollViewState?) {
        // Nothing is built before a state arrives.
        val state = data ?: return
        val host = this
        PollTypeSelectionItem_()
            .id("poll_type_selection")
            .pollType(state.pollType)
            .pollTypeChangedListener { _, checkedId ->
                host.callback?.onPollTypeChanged(
                    if (checkedId == R.id.closedPollTypeRadioButton) PollType.UNDISCLOSED_UNSTABLE else PollType.DISCLOSED_UNSTABLE
                )
            }
            .addTo(this)
        FormEditTextItem_()
            .id("question")
            .value(state.question)
            .hint(stringProvider.getString(R.string.create_poll_question_hint))
            .singleLine(false)
            .maxLength(340)
            .onTextChange { text -> host.callback?.onQuestionChanged(text.toString()) }
            .addTo(this)
        // Each lambda captures its own position. After option 1 of three is deleted, the old third
        // option becomes option_1 and reports its edits as index 1. Hints count from one, so index
        // 0 shows as answer 1.
        for ((index, option) in state.options.withIndex()) {
            val onTextChange: (String) -> Unit = { text -> host.callback?.onOptionChanged(index, text) }
            val onDeleteClicked: (Unit) -> Unit = { host.callback?.onDeleteOption(index) }
            FormEditTextWithDeleteItem_()
                .id("option_$index")
                .value(option)
                .hint(stringProvider.getString(R.string.create_poll_options_hint, index + 1))
                .maxLength(340)
                .onTextChange(onTextChange)
                .onDeleteClicked(onDeleteClicked)
                .addTo(this)
        }
        // The add button goes away once the view model's canAddMoreOptions turns false at the
        // maximum count.
        if (state.canAddMoreOptions) {
            FormSubmitButtonItem_()
                .id("add_option")
                .buttonTitle(stringProvider.getString(R.string.create_poll_add_option))
                .buttonClickListener { host.callback?.onAddOption() }
                .addTo(this)
        }
    }
}
