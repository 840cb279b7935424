package io.valleria.app.features.home.room.detail.timeline.item

import io.valleria.app.R

/**
 * A message that was deleted: its place stays, with a line that says so.
 */
abstract class RedactedMessageItem : AbsMessageItem<RedactedMessageItem.Holder>() {

    override fun getViewStubId(): Int = STUB_ID

    class Holder : AbsMessageItem.Holder(STUB_ID)

    companion object {
        private val STUB_ID = R.id.messageContentRedactedStub
    }
}
