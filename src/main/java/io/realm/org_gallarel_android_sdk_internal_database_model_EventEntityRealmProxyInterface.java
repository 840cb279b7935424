/*
 * Defines the accessor contract for a stored event record: a getter and a setter for each
 * persisted field, named realmGet$ and realmSet$ plus the field name. In each pair the setter's
 * argument type matches the getter's return type, so a value written through one can be read back
 * through the other.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

/**
 * The dollar sign is a legal character in Java identifiers, so these names compile like any other.
 */
public interface org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    /**
     * A boxed Long can hold null. The primitive boolean and int fields further down cannot, so
     * those always have a value.
     */
    public Long realmGet$age();
    public void realmSet$age(Long value);
    public Long realmGet$ageLocalTs();
    public void realmSet$ageLocalTs(Long value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$decryptionErrorCode();
    public void realmSet$decryptionErrorCode(String value);
    public String realmGet$decryptionErrorReason();
    public void realmSet$decryptionErrorReason(String value);
    public String realmGet$decryptionResultJson();
    public void realmSet$decryptionResultJson(String value);
    public boolean realmGet$isRootThread();
    public void realmSet$isRootThread(boolean value);
    public boolean realmGet$isUseless();
    public void realmSet$isUseless(boolean value);
    /**
     * Unlike isRootThread and isUseless, this flag is a boxed Boolean, so it has three states:
     * true, false or null.
     */
    public Boolean realmGet$isVerificationStateDirty();
    public void realmSet$isVerificationStateDirty(Boolean value);
    public Long realmGet$originServerTs();
    public void realmSet$originServerTs(Long value);
    public String realmGet$prevContent();
    public void realmSet$prevContent(String value);
    public String realmGet$redacts();
    public void realmSet$redacts(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$rootThreadEventId();
    public void realmSet$rootThreadEventId(String value);
    public String realmGet$sendStateDetails();
    public void realmSet$sendStateDetails(String value);
    public String realmGet$sendStateStr();
    public void realmSet$sendStateStr(String value);
    public String realmGet$sender();
    public void realmSet$sender(String value);
    public String realmGet$stateKey();
    public void realmSet$stateKey(String value);
    /**
     * This is the only pair typed as another model class rather than a string or number; it links
     * this record to a TimelineEventEntity.
     */
    public TimelineEventEntity realmGet$threadSummaryLatestMessage();
    public void realmSet$threadSummaryLatestMessage(TimelineEventEntity value);
    public String realmGet$threadNotificationStateStr();
    public void realmSet$threadNotificationStateStr(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$unsignedData();
    public void realmSet$unsignedData(String value);
    /**
     * A primitive int, so reading this count always yields a number and never null.
     */
    public int realmGet$numberOfThreads();
    public void realmSet$numberOfThreads(int value);
}
