/*
 * Supplies AttachmentMiniaturePreviewController objects through Dagger's Factory interface: every
 * get call builds a new controller, while create always returns the same factory held by a nested
 * holder class, which is initialized the first time create is called.
 */
package io.valleria.app.features.attachments.preview;

import dagger.internal.Factory;

public final class AttachmentMiniaturePreviewController_Factory implements Factory<AttachmentMiniaturePreviewController> {
  @Override
  public AttachmentMiniaturePreviewController get() {
    return newInstance();
  }

  public static AttachmentMiniaturePreviewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentMiniaturePreviewController newInstance() {
    return new AttachmentMiniaturePreviewController();
  }

  public static final class InstanceHolder {
    static final AttachmentMiniaturePreviewController_Factory INSTANCE = new AttachmentMiniaturePreviewController_Factory();

    private InstanceHolder() {}
  }
}
