/*
 * Parcelable UI copy of a Skill keeping only its name and description, built through from() so it
 * can be passed in a Bundle.
 */
package io.valleria.app.features.spaces.manage.agents

import android.os.Parcelable
import io.valleria.chat.api.session.space.model.Skill
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentSkillUiModel(
    val name: String?,
    val description: String?
) : Parcelable {

    companion object {
        fun from(skill: Skill): AgentSkillUiModel {
            return AgentSkillUiModel(
                name = skill.name,
                description = skill.description
            )
        }
    }
}
