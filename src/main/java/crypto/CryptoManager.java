package crypto;

import crypto.backup.KeyBackupService;

import android.content.Context;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningKeyInfo;
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService;
import io.valleria.chat.api.session.events.model.Event;
import io.valleria.chat.api.session.sync.model.DeviceListResponse;
import io.valleria.chat.api.session.sync.model.DeviceOneTimeKeysCountSyncResponse;
import io.valleria.chat.api.session.sync.model.SyncResponse;
import io.valleria.chat.api.session.sync.model.ToDeviceSyncResponse;

import chat.keysbackup.KeysBackupManager;

import app.progress.ProgressCallback;

import io.valleria.auth.api.auth.SharingStrategy;

import session3.CrossSigningParams;

import io.valleria.chat.api.session.crypto.verification.VerificationListener;
import io.valleria.chat.api.session.crypto.verification.VerificationService;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Encryption entry point for one session. Methods that take a Continuation are asynchronous and
 * return a plain Object; the rest answer directly. Each listener added here is removed through its
 * matching remove method.
 */
public interface CryptoManager {
    LiveData observeCryptoState();

    /**
     * Undo with removeListener.
     */
    void addVerificationListener(VerificationListener listener);

    LiveData observeCrossSigning();

    LiveData observeOneTimeKeys();

    LiveData observeDeviceVerification();

    LiveData observeKeyRequests();

    /** The room key requests that this device sent (m.room_key_request events), oldest first. */
    LiveData observeOutgoingKeyRequests();

    /** The gossiping events that this device received and sent (room key requests), oldest first. */
    LiveData observeGossipingEvents();

    LiveData observeRoomEncryption(String roomId);

    LiveData observeRoomTrust(String roomId);

    LiveData observeUserDevices(String userId);

    LiveData observeUser(String userId);

    LiveData observeDevices(List userIds);

    void setSendingEnabled(boolean enabled);

    boolean hasKeys();

    boolean isStarted();

    void start();

    void removeListener(VerificationListener listener);

    VerificationService verificationService();

    String createDeviceLabel(Context context, boolean full);

    CrossSigningService getCrossSigningService();

    boolean isKeyBackupEnabled();

    KeysBackupManager getKeysBackupManager();

    boolean isEnabled();

    KeyBackupService getSecretStorage();

    /**
     * Undo with removeSessionListener. Listeners get the room and user of each new session.
     */
    void addSessionListener(NewSessionListener listener);

    void removeSessionListener(NewSessionListener listener);

    void close();

    Object setupKeyBackup(boolean forceReset, Continuation continuation);

    Object downloadKeys(String userId, String token, Set keys, Continuation continuation);

    Object claimOneTimeKeys(List list, boolean force, Continuation continuation);

    List getTrackedUsers();

    Object storeSecret(CrossSigningKeyInfo keyInfo, String name, String value, Continuation continuation);

    /**
     * Takes the to-device, device-list and one-time-key-count parts of a sync as separate
     * arguments. processSync takes a whole SyncResponse instead.
     */
    Object handleSyncData(ToDeviceSyncResponse toDevice, DeviceListResponse deviceList,
            DeviceOneTimeKeysCountSyncResponse keysCount, List list, String token, Continuation continuation);

    Object bootstrapCrossSigning(CrossSigningParams crossSigningParams, Continuation continuation);

    Object markAsVerified(String userId, String deviceId, Continuation continuation);

    Object decryptAttachment(byte[] data, String key, ProgressCallback progressCallback, Continuation continuation);

    Object createKeyBackup(String path, String algorithm, String metadata, Continuation continuation);

    void setBlacklisted(String userId, boolean blacklist);

    boolean isBlacklisted(String userId);

    List getRoomIds();

    void clearRoomData(String roomId);

    Object preShareRoomKeys(List roomIds, SharingStrategy sharingStrategy, Continuation continuation);

    Object resetKeys(Continuation continuation);

    Object sendToDevice(Map contents, String eventType, String transactionId, Continuation continuation);

    void setKeyGossiping(boolean enabled);

    boolean isKeyGossipingEnabled();

    Object decryptEvent(Event event, String roomId, Continuation continuation);

    /**
     * Unlike sendEncryptedEvent, this also takes a force flag alongside the CryptoContext.
     */
    Object encryptEvent(String roomId, Event event, boolean force, CryptoContext cryptoContext,
            Continuation continuation);

    Object requestRoomKey(Event event, Continuation continuation);

    /**
     * Gives the room key that a room key request of another device of this user asks for to that device.
     */
    Object shareRoomKey(Event request, Continuation continuation);

    Object syncCrossSigning(boolean force, Continuation continuation);

    void forgetRoom(String roomId);

    Object processSync(SyncResponse syncResponse, CryptoContext cryptoContext, Continuation continuation);

    Object ensureRoomKeys(String roomId, SharingStrategy sharingStrategy, Continuation continuation);

    Object fetchDevice(String deviceId, Continuation continuation);

    Object getDeviceInfo(String deviceId, Continuation continuation);

    Object sendRoomKeys(String roomId, String userId, Continuation continuation);

    Object deleteDevice(String deviceId, Continuation continuation);

    Object deleteSession(String sessionId, Continuation continuation);

    Object updateDevice(String deviceId, Continuation continuation);

    Object sendEncryptedEvent(String roomId, Event event, CryptoContext cryptoContext, Continuation continuation);

    Object refreshKeys(Continuation continuation);

    /** The devices of this account as the homeserver lists them (a List of DeviceInfo). */
    Object fetchDevicesList(Continuation continuation);

    /** Gives one of this account's devices a new display name. */
    Object setDeviceName(String deviceId, String deviceName, Continuation continuation);

    /** Signs the devices out on the homeserver; its password stage is answered through sharingStrategy. */
    Object deleteDevices(List deviceIds, SharingStrategy sharingStrategy, Continuation continuation);

    String getRoomAlgorithm(String roomId);

    /**
     * The room keys of this device, encrypted with the password, as the bytes of a key export file.
     */
    Object exportRoomKeys(String password, Continuation continuation);

    /**
     * Imports the room keys of a key export file with its password; answers how many were imported.
     */
    Object importRoomKeys(byte[] data, String password, ProgressCallback progressCallback, Continuation continuation);
}
