/*
 * Shows a bottom sheet that lists an agent's skills and filters them as the user types. Args.from
 * turns a list of Skill into AgentSkillUiModel values, and Args writes them to a Parcel as a count
 * followed by each item, then reads them back in that order. onViewCreated sets the title from the
 * skill count, attaches the adapter and submits the full list. Each text edit then calls
 * filterSkills, which always filters the original args.skills, not the list currently shown.
 */
package io.valleria.app.features.spaces.manage.agents

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChatBinding
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import app.fontscale.bindClick as setSafeOnClickListener
import io.valleria.chat.api.session.space.model.Skill
import app.resources.ResourceIds
import io.valleria.app.R
import kotlinx.parcelize.parcelableCreator

@AndroidEntryPoint
class AgentSkillsBottomSheet : Hilt_AgentSkillsBottomSheet<ChatBinding>() {

    data class Args(
        val skills: List<AgentSkillUiModel>,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count must come first, because createFromParcel reads it to know how many items
            // follow.
            dest.writeInt(skills.size)
            skills.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = Creator()

            fun from(skills: List<Skill>?): Args {
                // A null skill list becomes an empty Args, so the sheet opens with no rows and a
                // count of 0.
                return Args(skills.orEmpty().map(AgentSkillUiModel::from))
            }
        }

        class Creator : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                // Reads the count that writeToParcel wrote, then exactly that many items through
                // the parcelize creator of AgentSkillUiModel.
                val size = parcel.readInt()
                val skills = ArrayList<AgentSkillUiModel>(size)
                repeat(size) {
                    skills.add(parcelableCreator<AgentSkillUiModel>().createFromParcel(parcel))
                }
                return Args(skills)
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun newInstance(skills: List<Skill>?) = AgentSkillsBottomSheet().apply {
            setArguments(Args.from(skills))
        }

        fun newInstance(args: Args) = AgentSkillsBottomSheet().apply {
            setArguments(args)
        }
    }

    private val args: Args by args()
    override val showExpanded: Boolean = true
    private val adapter = AgentSkillsAdapter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ChatBinding {
        return ChatBinding.bind(inflater.inflate(R.layout.chat, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title uses the count of the unfiltered list, and filtering never changes it.
        views.title.text = getString(ResourceIds.agent_skills_title, args.skills.size)
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = adapter
        adapter.submitList(args.skills)
        views.backButton.setSafeOnClickListener { dismiss() }
        views.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                filterSkills(s?.toString().orEmpty())
            }
        })
    }

    private fun filterSkills(query: String) {
        // After trimming, a query of only spaces shows the full list. For example, " ab " becomes
        // "ab", which matches a name such as "Lab tool".
        val normalizedQuery = query.trim()
        if (normalizedQuery.isBlank()) {
            adapter.submitList(args.skills)
            return
        }
        // A skill matches when its name or its description contains the query, ignoring case. A
        // null name or description counts as empty, so it never matches a non-blank query.
        adapter.submitList(args.skills.filter { skill ->
            skill.name.orEmpty().contains(normalizedQuery, ignoreCase = true) ||
                skill.description.orEmpty().contains(normalizedQuery, ignoreCase = true)
        })
    }
}

/** The sheet's views under the names it gives them. */
private val ChatBinding.backButton get() = image
private val ChatBinding.searchEditText get() = input
