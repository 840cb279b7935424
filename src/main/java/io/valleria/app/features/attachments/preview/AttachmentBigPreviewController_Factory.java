/*
 * Supplies AttachmentBigPreviewController objects through Dagger's Factory interface: every get
 * call builds a new controller, while create always returns one shared factory held by a nested
 * holder class, which is initialized the first time create is called.
 */
package io.valleria.app.features.attachments.preview;

import dagger.internal.Factory;

public final class AttachmentBigPreviewController_Factory implements Factory<AttachmentBigPreviewController> {
  @Override
  public AttachmentBigPreviewController get() {
    return newInstance();
  }

  public static AttachmentBigPreviewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentBigPreviewController newInstance() {
    return new AttachmentBigPreviewController();
  }

  public static final class InstanceHolder {
    static final AttachmentBigPreviewController_Factory INSTANCE = new AttachmentBigPreviewController_Factory();

    private InstanceHolder() {}
  }
}
