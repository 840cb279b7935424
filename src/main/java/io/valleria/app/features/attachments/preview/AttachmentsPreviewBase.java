/*
 * Declares an empty abstract base type that has no fields, methods or behavior of its own.
 */
package io.valleria.app.features.attachments.preview;

public abstract class AttachmentsPreviewBase {

}
