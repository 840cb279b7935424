/*
 * Voice recording contract with initialize, start, stop and release calls, plus accessors for
 * state, output path and output file. The nested helper supplies the default for the attachment
 * argument of initializeRecord.
 */
package io.valleria.core.voice;

import io.valleria.chat.api.session.content.ContentAttachmentData;

import java.io.File;

public interface VoiceRecorder {
    void initializeRecord(String url, ContentAttachmentData contentAttachmentData);

    int getState();

    void start();

    String getOutputPath();

    void stop();

    File getOutputFile();

    void release();

    void setOutputPath(String path);

    abstract class VoiceRecorderDefaults {

        // Kotlin default-argument bridge: bit 2 of the mask means contentAttachmentData defaults to null.
        public static void initializeRecord(VoiceRecorder instance, String url, ContentAttachmentData contentAttachmentData, int mask, Object defaultConstructorMarket) {
            // Any non-null marker is refused with UnsupportedOperationException before any
            // recorder call.
            if (defaultConstructorMarket != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "initializeRecord");
            }
            // Example: with mask 2 or 3 the passed attachment is replaced by null; with mask 0 or
            // 1 it is kept, and url is always passed through unchanged.
            if ((mask & 2) != 0) {
                contentAttachmentData = null;
            }
            instance.initializeRecord(url, contentAttachmentData);
        }
    }
}
