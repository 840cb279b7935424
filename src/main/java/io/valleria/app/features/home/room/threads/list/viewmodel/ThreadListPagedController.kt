package io.valleria.app.features.home.room.threads.list.viewmodel

import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.core.date.DateFormatter
import io.valleria.core.resources.StringProvider

/** The thread list as the homeserver pages it; it shows the same rows as [ThreadListController]. */
class ThreadListPagedController(
    avatarRenderer: AvatarRenderer,
    dateFormatter: DateFormatter,
    stringProvider: StringProvider,
    displayableEventFormatter: DisplayableEventFormatter,
) : ThreadListController(avatarRenderer, dateFormatter, stringProvider, displayableEventFormatter)
