/*
 * Shows one space agent's details in a bottom sheet. It first renders the values passed in Args,
 * then two coroutines tied to the view lifecycle refine them and may finish in either order. One
 * reads the space's agents config state event from the local room, finds the agent by id, shows
 * its masked keys and enables configure. The other asks the space service for the personal agent
 * to show its DID and skills. Delete and configure go to the parent fragment's view model and then
 * dismiss the sheet, and the skill library opens a separate sheet.
 */
package io.valleria.app.features.spaces.manage.agents

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import io.valleria.app.features.home.AvatarRenderer
import app.binding.NestedScrollDetailBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.parentFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.factory.DialogShortcuts
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Agent
import io.valleria.chat.api.session.room.model.AgentsContent
import io.valleria.chat.api.session.space.model.PersonalAgentResponse
import io.valleria.chat.api.session.space.model.Skill
import io.valleria.common.di.MoshiProvider
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.services.extensions.getRoom
import app.display.setTextOrHide
import io.valleria.core.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import app.matrix.MatrixItem
import app.resources.ResourceIds
import app.fontscale.bindClick

@AndroidEntryPoint
class SpaceAgentDetailBottomSheet : Hilt_SpaceAgentDetailBottomSheet<NestedScrollDetailBinding>() {

    /**
     * Holds everything the sheet can render before any load finishes; only spaceId and agentId are
     * required, and every other field may be null.
     */
    data class Args(
        val spaceId: String,
        val spaceName: String?,
        val agentId: String,
        val name: String?,
        val about: String?,
        val description: String?,
        val avatar: String?
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. The two !! reads line
         * up with spaceId and agentId, which are non-null when written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The write order must match the parcel constructor above; reordering either one silently
         * moves values into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(spaceId)
            parcel.writeString(spaceName)
            parcel.writeString(agentId)
            parcel.writeString(name)
            parcel.writeString(about)
            parcel.writeString(description)
            parcel.writeString(avatar)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * Copies the display fields of an Agent the caller already holds, so the sheet can
             * draw it at once.
             */
            fun from(
                spaceId: String,
                spaceName: String?,
                agent: Agent
            ): Args {
                return Args(
                    spaceId = spaceId,
                    spaceName = spaceName,
                    agentId = agent.id,
                    name = agent.name,
                    about = agent.about,
                    description = agent.description,
                    avatar = agent.avatar
                )
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel) = Args(parcel)
                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun newInstance(args: Args): SpaceAgentDetailBottomSheet {
            return SpaceAgentDetailBottomSheet().apply {
                setArguments(args)
            }
        }
    }

    /**
     * Resolved lazily from the fragment arguments that newInstance fills, so it is read only once
     * the view exists.
     */
    private val args: Args by args()
    /**
     * The view model belongs to the parent fragment, so actions sent here are still handled after
     * this sheet dismisses itself.
     */
    private val viewModel: SpaceAiAgentsViewModel by parentFragmentViewModel()

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @Inject
    lateinit var session: Session

    /**
     * Set only by bindRemoteAgent. It stays null if the config load fails, which keeps the
     * configure click a no-op.
     */
    private var loadedAgent: Agent? = null
    /**
     * Replaced by bindSkills and stays empty until the personal agent request succeeds.
     */
    private var loadedSkills: List<Skill> = emptyList()

    override val showExpanded: Boolean = true

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NestedScrollDetailBinding {
        return NestedScrollDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The static info is bound first. Configure is disabled before the load that can enable
        // it, and then both loads start and run concurrently.
        bindAgentInfo()
        views.configureButton.isEnabled = false
        loadRemoteAgentCredentials()
        loadAgentDid()

        views.deleteButton.bindClick {
            DialogShortcuts.showMessageDialog(
                activity = requireActivity(),
                titleRes = ResourceIds.space_agent_delete_title,
                messageRes = ResourceIds.space_agent_delete_message,
                positiveTextRes = ResourceIds.action_delete,
                negativeTextRes = ResourceIds.action_cancel
            ) {
                // Delete uses the id from Args, not loadedAgent, so it still works when the config
                // load failed.
                viewModel.handle(SpaceAiAgentsViewAction.DeleteAgent(args.agentId))
                dismiss()
            }
        }

        views.configureButton.bindClick {
            // Guards against a click arriving before bindRemoteAgent has stored an agent.
            val agent = loadedAgent ?: return@bindClick
            viewModel.handle(
                SpaceAiAgentsViewAction.ShowConfigureAgentSheet(
                    agent.apiKey.orEmpty(),
                    agent.adminKey.orEmpty(),
                    agent.id,
                    agent.id
                )
            )
            dismiss()
        }

        views.viewSkillLibraryView.bindClick {
            // If the server reported a positive skillsCount but sent no list, the section is shown
            // but tapping it does nothing.
            if (loadedSkills.isEmpty()) return@bindClick
            AgentSkillsBottomSheet.newInstance(loadedSkills)
                .show(parentFragmentManager, "AgentSkills")
        }
    }

    private fun bindAgentInfo() {
        // The avatar is drawn at size 45 from the Args values and is drawn again in
        // bindRemoteAgent once the config agent is known.
        val matrixItem = MatrixItem.Avatar(args.agentId, args.name, args.avatar)
        avatarRenderer.render(matrixItem, views.agentAvatarImageView, 45)

        // With no name, the id fills the title; for example, name null with agentId "a1" shows
        // "a1" in both the title and the id view.
        views.agentNameView.text = args.name ?: args.agentId
        views.agentIdView.text = args.agentId
        views.spaceNameView.setTextOrHide(args.spaceName)

        views.aboutValueView.setTextOrHide(args.about)
        // Falls back to about, so with no description the about and description views show the
        // same text.
        views.descriptionValueView.setTextOrHide(args.description ?: args.about)
    }

    /**
     * Overwrites the Args-based view with the config's values. The name is replaced only when
     * non-null, but about and description are rebound even when null.
     */
    private fun bindRemoteAgent(agent: Agent) {
        loadedAgent = agent
        views.configureButton.isEnabled = true

        // Only the maskAgentKey result is displayed; the unmasked keys stay in loadedAgent for the
        // configure action.
        views.secretKeyValueView.text = maskAgentKey(agent.apiKey)
        views.adminKeyValueView.text = maskAgentKey(agent.adminKey)
        views.secretKeyValueView.visibility = View.VISIBLE
        views.adminKeyValueView.visibility = View.VISIBLE

        agent.name?.let { views.agentNameView.text = it }
        views.aboutValueView.setTextOrHide(agent.about)
        views.descriptionValueView.setTextOrHide(agent.description ?: agent.about)

        val matrixItem = MatrixItem.Avatar(agent.id, agent.name, agent.avatar)
        avatarRenderer.render(matrixItem, views.agentAvatarImageView, 45)
    }

    private fun bindSkills(response: PersonalAgentResponse) {
        val skills = response.skills ?: emptyList()
        loadedSkills = skills
        // The server's count wins over the list size. For example, skillsCount 3 with skills null
        // shows 3 but leaves the library empty, while a count of 0 hides the section.
        val skillsCount = response.skillsCount ?: loadedSkills.size
        views.skillsSection.isVisible = skillsCount > 0
        if (skillsCount > 0) {
            views.skillsCountView.text = getString(ResourceIds.agent_skills_count, skillsCount)
        }
    }

    private fun loadAgentDid() {
        // The DID stays hidden unless the request succeeds; failures here are ignored, unlike the
        // credential load, which shows a toast.
        views.agentDidView.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                session.spaceService().getPersonalAgent(args.spaceId, args.agentId)
            }.onSuccess { response ->
                views.agentDidView.visibility = View.VISIBLE
                views.agentDidView.text = getString(ResourceIds.agent_did_format, response.userId)
                bindSkills(response)
            }
        }
    }

    private fun loadRemoteAgentCredentials() {
        // Both key views stay hidden and the progress view shows until the config lookup
        // completes.
        views.secretKeyValueView.visibility = View.GONE
        views.adminKeyValueView.visibility = View.GONE
        views.credentialsLoadingView.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                // Parse the space's agents config state event into the model
                val agentsContent = session.getRoom(args.spaceId)?.callState?.getStateEvent("m.space.config.agents", QueryStringValue.IsEmpty)
                    ?.content
                    ?.let { content ->
                        val adapter = MoshiProvider.providesMoshi().adapter(AgentsContent::class.java)
                        // A parse failure is logged and becomes null, which then falls through to
                        // the "Agent not found" error below.
                        try {
                            adapter.fromJsonValue(content)
                        } catch (e: Throwable) {
                            Timber.e(e, "To model failed : $e")
                            null
                        }
                    }
                // error() throws inside runCatching, so a missing room, event, content, parse
                // result or matching id all end in the failure toast.
                val agent = agentsContent
                    ?.config
                    ?.items
                    ?.firstOrNull { it.id == args.agentId } ?: error("Agent not found")

                agent
            }.onSuccess { agent ->
                bindRemoteAgent(agent)
            }.onFailure { _ ->
                ToastUtils.showToast(requireContext(), getString(ResourceIds.agent_load_failed))
            }
            // Runs after either the success or the failure branch, so the progress view is hidden
            // whichever way the lookup ended.
            views.credentialsLoadingView.visibility = View.GONE
        }
    }
}

/** The sheet's views under the names it gives them. */
private val NestedScrollDetailBinding.agentAvatarImageView get() = imageView
private val NestedScrollDetailBinding.agentNameView get() = titleView
private val NestedScrollDetailBinding.agentIdView get() = subtitleView
private val NestedScrollDetailBinding.spaceNameView get() = labelView
private val NestedScrollDetailBinding.aboutValueView get() = valueView
private val NestedScrollDetailBinding.descriptionValueView get() = detailView
private val NestedScrollDetailBinding.secretKeyValueView get() = captionView
private val NestedScrollDetailBinding.adminKeyValueView get() = statusView
private val NestedScrollDetailBinding.agentDidView get() = extraView
/**
 * bindSkills toggles this whole layout, which hides the count and the library entry together.
 */
private val NestedScrollDetailBinding.skillsSection get() = infoLayout
private val NestedScrollDetailBinding.skillsCountView get() = tagView
private val NestedScrollDetailBinding.viewSkillLibraryView get() = noteView
private val NestedScrollDetailBinding.credentialsLoadingView get() = progressBar
private val NestedScrollDetailBinding.configureButton get() = primaryButton
private val NestedScrollDetailBinding.deleteButton get() = secondaryButton
