package io.valleria.app.features.autocomplete.command

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.home.AvatarRenderer
import model.BotCommandItem

/**
 * The menu of the commands that a room's bots offer: a list laid over the timeline from the bottom
 * up. A tap beside the list closes it.
 */
open class BotCommandsMenuContainer(context: Context) : FrameLayout(context) {

    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        setBackgroundColor(Color.WHITE)
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setBackgroundColor(0x66000000)
        visibility = GONE
        setOnClickListener { onDismiss() }
    }

    fun show() {
        visibility = VISIBLE
    }

    open fun onDismiss() {
        visibility = GONE
    }

    /** Keeps the list below the action bar and no taller than [itemCount] rows. */
    fun updateBotCommandsMenuContainerTopPadding(actionBarHeight: Int, itemCount: Int) {
        val rowHeight = (ROW_HEIGHT_DP * resources.displayMetrics.density).toInt()
        setPadding(0, maxOf(actionBarHeight, height - itemCount * rowHeight), 0, 0)
    }

    companion object {
        private const val ROW_HEIGHT_DP = 56
    }
}

/** The rows of the bot commands menu: each command with its bot's avatar. */
class BotCommandsController(
    private val avatarRenderer: AvatarRenderer,
    private val onCommandClicked: (BotCommandItem) -> Unit,
) : TypedEpoxyController<List<BotCommandItem>>() {

    override fun buildModels(data: List<BotCommandItem>?) {
        data.orEmpty().forEach { item ->
            AutocompleteCommandItem_()
                .id(item.botId + item.command)
                .name(item.command)
                .description(item.description)
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem(item.botId ?: item.command, item.botIdentifier, item.botAvatarUrl))
                .showAvatar(true)
                .localCommand(false)
                .clickListener { onCommandClicked(item) }
                .addTo(this)
        }
    }
}
