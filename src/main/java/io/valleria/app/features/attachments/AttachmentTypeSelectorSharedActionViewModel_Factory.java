/*
 * Supplies AttachmentTypeSelectorSharedActionViewModel, which has no dependencies. create always
 * returns the single shared factory, while get and newInstance build a new view model on every
 * call.
 */
package io.valleria.app.features.attachments;

import dagger.internal.Factory;

public final class AttachmentTypeSelectorSharedActionViewModel_Factory implements Factory<AttachmentTypeSelectorSharedActionViewModel> {
    @Override
    public AttachmentTypeSelectorSharedActionViewModel get() {
        return newInstance();
    }

    public static AttachmentTypeSelectorSharedActionViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AttachmentTypeSelectorSharedActionViewModel newInstance() {
        return new AttachmentTypeSelectorSharedActionViewModel();
    }

    /**
     * The JVM builds INSTANCE the first time InstanceHolder is touched, and that first
     * initialization is thread-safe without explicit locking.
     */
    public static final class InstanceHolder {
        static final AttachmentTypeSelectorSharedActionViewModel_Factory INSTANCE = new AttachmentTypeSelectorSharedActionViewModel_Factory();

        private InstanceHolder() {}
    }
}
