/*
 * Interface that the bottom sheet's component is cast to when it injects
 * AttachmentTypeSelectorBottomSheet.
 */
package io.valleria.app.features.attachments;

public interface AttachmentTypeSelectorBottomSheet_GeneratedInjector {
    void injectAttachmentTypeSelectorBottomSheet(AttachmentTypeSelectorBottomSheet bottomSheet);
}
