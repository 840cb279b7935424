/*
 * Turns a PostsViewState into an Epoxy list each time new state data is set. Nothing is built
 * until a current space id exists. After that comes an optional agent section, with a header and
 * one row per agent, then an optional post section, with a header and a single post card. Clicks
 * from rows, the header and the card go to the callback listener, which the host sets; while it is
 * null, clicks do nothing.
 */
package io.valleria.app.features.home.room.list.home.posts

import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.core.date.DateFormatter
import dagger.Lazy
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlCallback
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import io.valleria.app.features.home.room.list.home.header.colorBlankItem
import io.valleria.app.features.home.room.list.home.header.spaceLineItem
import io.valleria.chat.api.session.config.Embed
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.imagerender.ImageContentRenderer
import app.matrix.MatrixItem
import app.pill.EventHtmlRenderer

class PostsController(
    private val resources: Resources,
    private val imageContentRenderer: ImageContentRenderer,
    private val avatarRenderer: AvatarRenderer,
    private val htmlRenderer: Lazy<EventHtmlRenderer>,
    private val dateFormatter: DateFormatter,
) : TypedEpoxyController<PostsViewState>() {

    /**
     * The host implements this. Because it extends PreviewUrlCallback, the same object is also
     * passed to the post card as its preview callback.
     */
    interface PostsListener : PreviewUrlCallback {

        fun onPostClick(url: String)

        fun onChatWithAgent(userId: String)

        fun getPreviewUrlRetriever() : PreviewUrlRetriever?

        fun onPostHeaderClick()

    }

    /**
     * This is read while models are built. If it is set after a build, the card keeps a null
     * retriever and callback until the next build.
     */
    var callback: PostsListener? = null

    /**
     * Without state or a space id, the list stays empty. The agent and post sections are
     * independent of each other.
     */
    override fun buildModels(data: PostsViewState?) {
        data ?: return
        data.currentSpaceId ?: return
        // A null or empty agent list skips the whole agent section, but the post may still appear.
        data.agents?.let { agents ->
            if(agents.isNotEmpty()) {
                // The blank ids used here and below (2, 3, then 1) differ, because Epoxy model ids
                // must be unique within one build.
                addBlankItem(10f, 2, false)
                agentHeaderItem {
                    id("agent_header")
                    agentCount(agents.size)
                }
                addBlankItem(10f, 3, false)
                agents.onEach { agent ->
                    agentInfoItem {
                        // Each row id includes the agent id, so rows keep their identity across
                        // rebuilds. Two agents with the same id would share a model id.
                        id("agent_info_${agent.id}")
                        userItem(MatrixItem.AgentUser(agent.id, agent.name, agent.avatar))
                        izBot(true)
                        avatarRenderer(this@PostsController.avatarRenderer)
                        onClickListener { callback?.onChatWithAgent(agent.id) }
                    }
                }
            }
        }

        // With no post, the list ends after the agent section.
        data.authorFeed ?: return
        addBlankItem(10f, 1, false)
        addHeaderItem()
        postTextItem {
            id("posts_card_${data.authorFeed.post.cid}")
            imageContentRenderer(this@PostsController.imageContentRenderer)
            avatarRenderer(this@PostsController.avatarRenderer)
            // Each safe cast returns null unless the embed has that exact type, so at most one of
            // images, video and external is non-null.
            images((data.authorFeed.post.embed as? Embed.Images)?.images)
            video(data.authorFeed.post.embed as? Embed.Video)
            external((data.authorFeed.post.embed as? Embed.External)?.external)
            timeStr(dateFormatter.formatTimestamp(data.authorFeed.post.record.createdAt, DateFormatKind.ROOM_LIST))
            // The member id is "@" plus the handle, with one fixed domain suffix swapped for a
            // colon form. A handle without that suffix just gets "@" added.
            userItem(
                MatrixItem.MatrixItemMember(
                    "@${
                        data.authorFeed.post.author.handle.replace(
                            ".x.feed.example",
                            ":feed.example"
                        )
                    }",
                    data.authorFeed.post.author.displayName,
                    data.authorFeed.post.author.avatar
                )
            )
            markdownRender(htmlRenderer.get() as EventHtmlRenderer)
            previewUrlRetriever(callback?.getPreviewUrlRetriever())
            message(data.authorFeed.post.record.text)
            previewUrlCallback(callback)
            itemClickListener {
                // A uri ending in "/post/abc" gives the id "abc". If the path has no segments,
                // last() throws, the error is printed, and nothing opens.
                try {
                    // The last path segment of the post uri is the post id
                    val id = Uri.parse(data.authorFeed.post.uri).pathSegments?.last()
                    val url = "https://app.feed.example/profile/${data.authorFeed.post.author.handle}/post/$id"
                    callback?.onPostClick(url)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The height is in dp. With fill set, it becomes pixels, truncated, so 10dp at density 2.0
     * gives 20 px. Otherwise FormBlankItem_ gets the unconverted value.
     */
    private fun addBlankItem(height: Float, id: Int, fill: Boolean = true) {
        val pix = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, height, resources.displayMetrics
        ).toInt()
        if(fill) {
            colorBlankItem {
                id("space_blank_$id")
                blankHeight(pix)
            }
        } else {
            add(FormBlankItem_().apply {
                id("space_blank_$id")
                blankHeight(height)
            })
        }
    }

    /**
     * The header has a fixed id, so only one can be added per build.
     */
    private fun addHeaderItem() {
        postsHeaderItem {
            id("post_list_header")
            onClickListener { callback?.onPostHeaderClick() }
        }
    }

    private fun addSpaceLine() {
        spaceLineItem {
            id("space_line")
        }
    }

}
