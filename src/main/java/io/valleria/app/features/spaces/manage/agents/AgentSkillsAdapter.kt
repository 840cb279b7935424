/*
 * Shows skills in a RecyclerView, one row each with name, optional description and a divider;
 * callers swap the whole list through submitList.
 */
package io.valleria.app.features.spaces.manage.agents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

class AgentSkillsAdapter :
    RecyclerView.Adapter<AgentSkillsAdapter.Holder>() {

    private val items = mutableListOf<AgentSkillUiModel>()

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.requireViewById(ViewIds.skillName)
        val descriptionView: TextView = itemView.requireViewById(ViewIds.skillDescription)
        val divider: View = itemView.requireViewById(ViewIds.skillDivider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResourceIds.itemAgentSkill, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.name.orEmpty()
        holder.descriptionView.text = item.description.orEmpty()
        // Null or blank descriptions are hidden outright rather than left as an empty line.
        val descriptionBlank = item.description.isNullOrBlank()
        holder.descriptionView.visibility = if (descriptionBlank) View.GONE else View.VISIBLE
        // Divider only between rows: with 3 items, positions 0 and 1 show it, position 2
        // (lastIndex) hides it.
        holder.divider.visibility = if (position < items.lastIndex) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = items.size

    fun submitList(skills: List<AgentSkillUiModel>) {
        items.clear()
        items.addAll(skills)
        // Full redraw with no diffing, which also updates the divider on the row that used to be
        // last.
        notifyDataSetChanged()
    }
}
