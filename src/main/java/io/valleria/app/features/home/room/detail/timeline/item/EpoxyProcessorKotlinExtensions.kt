package io.valleria.app.features.home.room.detail.timeline.item

import com.airbnb.epoxy.ModelCollector

/**
 * Add a CallTileTimelineItem to the model collector
 */
inline fun ModelCollector.callTileTimelineItem(modelInitializer: CallTileTimelineItem_.() -> Unit) {
    // The initializer runs on a fresh instance before add, so every property is set before the
    // model is handed over. Both this function and apply are inline, so a bare return inside the
    // initializer exits the enclosing function and skips add. An exception thrown there likewise
    // adds nothing.
    add(CallTileTimelineItem_().apply { modelInitializer() })
}

/**
 * Add a DaySeparatorItem to the model collector
 */
inline fun ModelCollector.daySeparatorItem(modelInitializer: DaySeparatorItem_.() -> Unit) {
    // Each call builds a new instance, so calling twice adds two separate models, not an update of
    // the first.
    add(DaySeparatorItem_().apply { modelInitializer() })
}

/**
 * Add a MessageFileItem to the model collector
 */
inline fun ModelCollector.messageFileItem(modelInitializer: MessageFileItem_.() -> Unit) {
    add(MessageFileItem_().apply { modelInitializer() })
}

/**
 * Add a MessageImageVideoItem to the model collector
 */
inline fun ModelCollector.messageImageVideoItem(modelInitializer: MessageImageVideoItem_.() -> Unit) {
    add(MessageImageVideoItem_().apply { modelInitializer() })
}

/**
 * Add a MessageLocationItem to the model collector
 */
inline fun ModelCollector.messageLocationItem(modelInitializer: MessageLocationItem_.() -> Unit) {
    add(MessageLocationItem_().apply { modelInitializer() })
}

/**
 * Add a MessageVoiceItem to the model collector
 */
inline fun ModelCollector.messageVoiceItem(modelInitializer: MessageVoiceItem_.() -> Unit) {
    add(MessageVoiceItem_().apply { modelInitializer() })
}

/**
 * Add a MessageAudioItem to the model collector
 */
inline fun ModelCollector.messageAudioItem(modelInitializer: MessageAudioItem_.() -> Unit) {
    add(MessageAudioItem_().apply { modelInitializer() })
}

/**
 * Add a MessageLiveLocationStartItem to the model collector
 */
inline fun ModelCollector.messageLiveLocationStartItem(modelInitializer: MessageLiveLocationStartItem_.() -> Unit) {
    add(MessageLiveLocationStartItem_().apply { modelInitializer() })
}

/**
 * Add a MessageLiveLocationInactiveItem to the model collector
 */
inline fun ModelCollector.messageLiveLocationInactiveItem(modelInitializer: MessageLiveLocationInactiveItem_.() -> Unit) {
    add(MessageLiveLocationInactiveItem_().apply { modelInitializer() })
}

/**
 * Add a MessageLiveLocationItem to the model collector
 */
inline fun ModelCollector.messageLiveLocationItem(modelInitializer: MessageLiveLocationItem_.() -> Unit) {
    add(MessageLiveLocationItem_().apply { modelInitializer() })
}

/**
 * Add a MessageCard2Item to the model collector
 */
inline fun ModelCollector.messageCard2Item(modelInitializer: MessageCard2Item_.() -> Unit) {
    add(MessageCard2Item_().apply { modelInitializer() })
}

/**
 * Add a MessageTextItem to the model collector
 */
inline fun ModelCollector.messageTextItem(modelInitializer: MessageTextItem_.() -> Unit) {
    // Nothing is checked after the initializer runs; any property it leaves unset reaches add as
    // the constructor left it.
    add(MessageTextItem_().apply { modelInitializer() })
}

/**
 * Add a MergedRoomCreationItem to the model collector
 */
inline fun ModelCollector.mergedRoomCreationItem(modelInitializer: MergedRoomCreationItem_.() -> Unit) {
    add(MergedRoomCreationItem_().apply { modelInitializer() })
}

/**
 * Add a MergedSimilarEventsItem to the model collector
 */
inline fun ModelCollector.mergedSimilarEventsItem(modelInitializer: MergedSimilarEventsItem_.() -> Unit) {
    // Models are added in the order these builders are called.
    add(MergedSimilarEventsItem_().apply { modelInitializer() })
}

/**
 * Add a NoticeItem to the model collector
 */
inline fun ModelCollector.noticeItem(modelInitializer: NoticeItem_.() -> Unit) {
    add(NoticeItem_().apply { modelInitializer() })
}

/**
 * Add a PollItem to the model collector
 */
inline fun ModelCollector.pollItem(modelInitializer: PollItem_.() -> Unit) {
    add(PollItem_().apply { modelInitializer() })
}

/**
 * Add a ReadReceiptsItem to the model collector
 */
inline fun ModelCollector.readReceiptsItem(modelInitializer: ReadReceiptsItem_.() -> Unit) {
    add(ReadReceiptsItem_().apply { modelInitializer() })
}

/**
 * Add a RedactedMessageItem to the model collector
 */
inline fun ModelCollector.redactedMessageItem(modelInitializer: RedactedMessageItem_.() -> Unit) {
    add(RedactedMessageItem_().apply { modelInitializer() })
}

/**
 * Add a RoomCreateItem to the model collector
 */
inline fun ModelCollector.roomCreateItem(modelInitializer: RoomCreateItem_.() -> Unit) {
    add(RoomCreateItem_().apply { modelInitializer() })
}

/**
 * Add a StatusTileTimelineItem to the model collector
 */
inline fun ModelCollector.statusTileTimelineItem(modelInitializer: StatusTileTimelineItem_.() -> Unit) {
    add(StatusTileTimelineItem_().apply { modelInitializer() })
}

/**
 * Add a TimelineReadMarkerItem to the model collector
 */
inline fun ModelCollector.timelineReadMarkerItem(modelInitializer: TimelineReadMarkerItem_.() -> Unit) {
    add(TimelineReadMarkerItem_().apply { modelInitializer() })
}

/**
 * Add a TypingItem to the model collector
 */
inline fun ModelCollector.typingItem(modelInitializer: TypingItem_.() -> Unit) {
    add(TypingItem_().apply { modelInitializer() })
}

/**
 * Add a VerificationRequestItem to the model collector
 */
inline fun ModelCollector.verificationRequestItem(modelInitializer: VerificationRequestItem_.() -> Unit) {
    add(VerificationRequestItem_().apply { modelInitializer() })
}

/**
 * Add a WidgetTileTimelineItem to the model collector
 */
inline fun ModelCollector.widgetTileTimelineItem(modelInitializer: WidgetTileTimelineItem_.() -> Unit) {
    add(WidgetTileTimelineItem_().apply { modelInitializer() })
}

/**
 * Add a BlankItem to the model collector
 */
inline fun ModelCollector.blankItem(modelInitializer: BlankItem_.() -> Unit) {
    add(BlankItem_().apply { modelInitializer() })
}

/**
 * Add a MessageVoiceBroadcastListeningItem to the model collector
 */
inline fun ModelCollector.messageVoiceBroadcastListeningItem(modelInitializer: MessageVoiceBroadcastListeningItem_.() -> Unit) {
    // Because the function is inline, the initializer lambda is inlined at the call site rather
    // than allocated as an object on each call.
    add(MessageVoiceBroadcastListeningItem_().apply { modelInitializer() })
}

/**
 * Add a MessageVoiceBroadcastRecordingItem to the model collector
 */
inline fun ModelCollector.messageVoiceBroadcastRecordingItem(modelInitializer: MessageVoiceBroadcastRecordingItem_.() -> Unit) {
    add(MessageVoiceBroadcastRecordingItem_().apply { modelInitializer() })
}

/**
 * Add a DefaultItem to the model collector
 */
inline fun ModelCollector.defaultItem(modelInitializer: DefaultItem_.() -> Unit) {
    // The receiver of modelInitializer is DefaultItem_ itself, so its setters can be called
    // directly inside the block.
    add(DefaultItem_().apply { modelInitializer() })
}
