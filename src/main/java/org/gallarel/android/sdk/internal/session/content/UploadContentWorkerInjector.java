/*
 * Member-injection helpers that write each dependency straight into a field of an
 * UploadContentWorker. Each static setter takes the worker and one dependency and assigns it with
 * no checks, so a null argument is stored as given. Each of the ten setters writes a different
 * field, so they may run in any order, but the worker sees a dependency only after its setter has
 * run. Some setter names do not match the field they fill, so go by the assignment when wiring or
 * renaming: for example, setCacheStore fills clock and setUploadQueue fills roomSendQueue.
 */
package org.gallarel.android.sdk.internal.session.content;

import io.valleria.common.utils.Clock;
import io.valleria.common.utils.TemporaryFileCreator;

import org.gallarel.android.sdk.internal.session.DefaultFileService;
import org.gallarel.android.sdk.internal.session.room.send.RoomEventSender;
import org.gallarel.android.sdk.internal.session.room.send.RoomSendQueue;

import dagger.MembersInjector;

public abstract class UploadContentWorkerInjector implements MembersInjector {
    public static void setEventSender(UploadContentWorker uploadContentWorker, RoomEventSender roomEventSender) {
        uploadContentWorker.roomEventSender = roomEventSender;
    }

    /**
     * Writes the worker's clock field; no other field is touched here.
     */
    public static void setCacheStore(UploadContentWorker uploadContentWorker, Clock clock) {
        uploadContentWorker.clock = clock;
    }

    /**
     * Writes contentMetadataReader, the field the worker reads content metadata through.
     */
    public static void setMetadataReader(UploadContentWorker uploadContentWorker, ContentMetadataReader contentMetadataReader) {
        uploadContentWorker.contentMetadataReader = contentMetadataReader;
    }

    public static void setFileService(UploadContentWorker uploadContentWorker, DefaultFileService defaultFileService) {
        uploadContentWorker.fileService = defaultFileService;
    }

    public static void setFileUploader(UploadContentWorker uploadContentWorker, FileUploader fileUploader) {
        uploadContentWorker.fileUploader = fileUploader;
    }

    public static void setImageCompressor(UploadContentWorker uploadContentWorker, ImageCompressor imageCompressor) {
        uploadContentWorker.imageCompressor = imageCompressor;
    }

    public static void setExifTagRemover(UploadContentWorker uploadContentWorker, ImageExifTagRemover imageExifTagRemover) {
        uploadContentWorker.imageExifTagRemover = imageExifTagRemover;
    }

    /**
     * Writes the worker's roomSendQueue field.
     */
    public static void setUploadQueue(UploadContentWorker uploadContentWorker, RoomSendQueue roomSendQueue) {
        uploadContentWorker.roomSendQueue = roomSendQueue;
    }

    public static void setTempFileCreator(UploadContentWorker uploadContentWorker, TemporaryFileCreator temporaryFileCreator) {
        uploadContentWorker.temporaryFileCreator = temporaryFileCreator;
    }

    public static void setThumbnailProcessor(UploadContentWorker uploadContentWorker, ThumbnailProcessor thumbnailProcessor) {
        uploadContentWorker.thumbnailProcessor = thumbnailProcessor;
    }

    public static void setVideoCompressor(UploadContentWorker uploadContentWorker, VideoCompressor videoCompressor) {
        uploadContentWorker.videoCompressor = videoCompressor;
    }
}
