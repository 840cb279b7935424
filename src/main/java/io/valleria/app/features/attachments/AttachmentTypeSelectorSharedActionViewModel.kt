/*
 * View model holding shared attachment-selector events, with all its behaviour inherited.
 */
package io.valleria.app.features.attachments

import io.valleria.core.base.EventStoreViewModel

class AttachmentTypeSelectorSharedActionViewModel :
    EventStoreViewModel()
