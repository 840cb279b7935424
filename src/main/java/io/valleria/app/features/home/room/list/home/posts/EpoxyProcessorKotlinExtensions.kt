/*
 * Builder helpers for use with an Epoxy ModelCollector. Each creates a generated model, runs the
 * caller's block on it, then adds it.
 */
package io.valleria.app.features.home.room.list.home.posts

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs before add, so the model is complete when collected.
 */
inline fun ModelCollector.postsHeaderItem(modelInitializer: PostsHeaderItem_.() -> Unit) = add(PostsHeaderItem_().also(modelInitializer))

inline fun ModelCollector.agentHeaderItem(modelInitializer: AgentHeaderItem_.() -> Unit) = add(AgentHeaderItem_().also(modelInitializer))

inline fun ModelCollector.agentInfoItem(modelInitializer: AgentInfoItem_.() -> Unit) = add(AgentInfoItem_().also(modelInitializer))

inline fun ModelCollector.postTextItem(modelInitializer: PostTextItem_.() -> Unit) = add(PostTextItem_().also(modelInitializer))
