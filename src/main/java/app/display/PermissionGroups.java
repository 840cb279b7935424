/*
 * Groups Android permission names into static arrays for audio, media audio, camera, contacts,
 * storage and location, plus an empty list. The getters return the stored arrays themselves, not
 * copies, so a caller that writes into one changes it for every later caller.
 */
package app.display;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PermissionGroups {
    /**
     * emptyList yields Kotlin's shared read-only empty list, so adding to EMPTY_PERMISSIONS fails.
     */
    public static final List EMPTY_PERMISSIONS = CollectionsKt.emptyList();

    /**
     * Pairs RECORD_AUDIO with READ_MEDIA_AUDIO and is what getMediaAudioPermissions hands out.
     */
    public static final String[] MEDIA_AUDIO_PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO"};

    public static final String[] AUDIO_CAMERA_PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    public static final String[] AUDIO_PERMISSIONS = {"android.permission.RECORD_AUDIO"};

    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    public static final String[] CONTACTS_PERMISSIONS = {"android.permission.READ_CONTACTS"};

    /**
     * Same content as CAMERA_PERMISSIONS but a separate array; getCameraPermissions returns this
     * one.
     */
    public static final String[] CAMERA_REQUEST_PERMISSIONS = {"android.permission.CAMERA"};

    public static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] CONTACTS_REQUEST_PERMISSIONS = {"android.permission.READ_CONTACTS"};

    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    public static final String[] AUDIO_REQUEST_PERMISSIONS = {"android.permission.RECORD_AUDIO"};

    public static final String[] getMediaAudioPermissions() {
        return MEDIA_AUDIO_PERMISSIONS;
    }

    public static final String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    public static final String[] getCameraPermissions() {
        return CAMERA_REQUEST_PERMISSIONS;
    }

    public static final String[] getAudioCameraPermissions() {
        return AUDIO_CAMERA_PERMISSIONS;
    }
}
