package io.valleria.core.attachments

/** What the user chose to attach from the composer's attachment panel. */
enum class AttachmentType {
    GALLERY,
    CAMERA,
    TRANSFER,
    FILE,
    STICKER,
    POLL,
    LOCATION,
    VOICE_BROADCAST
}
