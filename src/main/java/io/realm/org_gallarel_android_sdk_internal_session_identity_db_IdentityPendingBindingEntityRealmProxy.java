/*
 * Connects the IdentityPendingBindingEntity model to Realm's native storage. It describes the
 * table's four columns: the string primary key solsaFen, the strings clientSecret and sid, and the
 * int sendAttempt. It binds proxies to table rows and copies or upserts unmanaged objects,
 * JSONObjects and JSON streams into a Realm. The proxies built here follow one sequence: fill the
 * thread's BaseRealm.objectContext, construct the proxy, then clear the context, and
 * realm$injectObjectContext takes its realm, row and column keys from that context. Copy and
 * insert paths share a caller-supplied map from each source object to its result, so a source met
 * twice in one operation is handled once. Every lookup for an update or a duplicate goes through
 * the solsaFen column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view of one table row that holds no field values of its own. Each accessor goes through
 * proxyState to the bound row, so a proxy is usable only while its Realm is open and valid.
 */
public class org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy extends IdentityPendingBindingEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys of the Realm this proxy belongs to. It is set in realm$injectObjectContext and
     * read by every getter and setter.
     */
    private IdentityPendingBindingEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, then holds the owning realm, the bound row
     * and the construction flags the setters consult. The constructor already dereferences it, so
     * it must be populated before then.
     */
    private ProxyState<IdentityPendingBindingEntity> proxyState;

    /**
     * Holds the table's internal name, the same string the schema builder and the column info
     * lookup use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IdentityPendingBindingEntity";
    }

    /**
     * Resolves the four column keys of one schema by property name, so each proxy addresses
     * columns through keys valid for its own Realm.
     */
    public static final class IdentityPendingBindingEntityColumnInfo extends ColumnInfo {
        long clientSecretColKey;
        long sendAttemptColKey;
        long sidColKey;
        long solsaFenColKey;

        public IdentityPendingBindingEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count passed up is the number of columns this info tracks, four.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("IdentityPendingBindingEntity");
            this.solsaFenColKey = addColumnDetails("solsaFen", "solsaFen", objectSchemaInfo);
            this.clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.sidColKey = addColumnDetails("sid", "sid", objectSchemaInfo);
        }

        /**
         * Clones another info: the super call handles the base state, then copy moves the four
         * column keys across.
         */
        public IdentityPendingBindingEntityColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean z) {
            return new IdentityPendingBindingEntityColumnInfo(this, z);
        }

        /**
         * Both arguments must be this subclass; any other ColumnInfo fails the cast with
         * ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo = (IdentityPendingBindingEntityColumnInfo) columnInfo;
            IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo2 = (IdentityPendingBindingEntityColumnInfo) columnInfo2;
            identityPendingBindingEntityColumnInfo2.solsaFenColKey = identityPendingBindingEntityColumnInfo.solsaFenColKey;
            identityPendingBindingEntityColumnInfo2.clientSecretColKey = identityPendingBindingEntityColumnInfo.clientSecretColKey;
            identityPendingBindingEntityColumnInfo2.sendAttemptColKey = identityPendingBindingEntityColumnInfo.sendAttemptColKey;
            identityPendingBindingEntityColumnInfo2.sidColKey = identityPendingBindingEntityColumnInfo.sidColKey;
        }
    }

    /**
     * Built only while BaseRealm.objectContext holds a realm, row and column info (see
     * newProxyInstance). After construction is marked finished, setter calls check validity and
     * write to the row instead of being treated as initial values.
     */
    public org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row holding all four values of the source and returns a proxy for it; z is not
     * read here. If the map already has a result for this source, that result is returned and
     * nothing is written.
     */
    public static IdentityPendingBindingEntity copy(Realm realm, IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo, IdentityPendingBindingEntity identityPendingBindingEntity, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(identityPendingBindingEntity);
        if (realmObjectProxy != null) {
            return (IdentityPendingBindingEntity) realmObjectProxy;
        }
        Table table = realm.getTable(IdentityPendingBindingEntity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(identityPendingBindingEntityColumnInfo.solsaFenColKey, identityPendingBindingEntity.realmGet$solsaFen());
        osObjectBuilder.addString(identityPendingBindingEntityColumnInfo.clientSecretColKey, identityPendingBindingEntity.realmGet$clientSecret());
        osObjectBuilder.addInteger(identityPendingBindingEntityColumnInfo.sendAttemptColKey, Integer.valueOf(identityPendingBindingEntity.realmGet$sendAttempt()));
        osObjectBuilder.addString(identityPendingBindingEntityColumnInfo.sidColKey, identityPendingBindingEntity.realmGet$sid());
        // createNewObject inserts the row from the collected values and yields its Row, which
        // newProxyInstance wraps in a proxy.
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy newProxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recording the result before returning lets later steps of the same operation that meet
        // this source reuse the proxy instead of inserting a second row.
        map.put(identityPendingBindingEntity, newProxy);
        return newProxy;
    }

    /**
     * Entry point for copying or upserting one object. An object already managed by a Realm at the
     * same path is returned as it is, and one from a Realm on another thread is rejected. Anything
     * else goes to update when z is true and a row with the same solsaFen exists, and to copy
     * otherwise. Frozen objects skip the managed checks and are copied like unmanaged ones.
     */
    public static IdentityPendingBindingEntity copyOrUpdate(Realm realm, IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo, IdentityPendingBindingEntity identityPendingBindingEntity, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((identityPendingBindingEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(identityPendingBindingEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) identityPendingBindingEntity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread is compared before the path, so a cross-thread object fails even when
                // it lives in the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so it is returned
                // without copying.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return identityPendingBindingEntity;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation resolves to its earlier result, which
        // keeps repeated references pointing at one row.
        RealmObjectProxy realmObjectProxy2 = map.get(identityPendingBindingEntity);
        if (realmObjectProxy2 != null) {
            return (IdentityPendingBindingEntity) realmObjectProxy2;
        }
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy = null;
        // An update happens only when the caller asked for one (z) and a row with this solsaFen
        // already exists. Otherwise z2 drops to false and the object is inserted as new.
        boolean z2 = z;
        if (z2) {
            Table table = realm.getTable(IdentityPendingBindingEntity.class);
            long findFirstString = table.findFirstString(identityPendingBindingEntityColumnInfo.solsaFenColKey, identityPendingBindingEntity.realmGet$solsaFen());
            if (findFirstString == -1) {
                z2 = false;
            } else {
                try {
                    // The context must be filled right before construction because the new proxy
                    // takes its realm, row and column info from it.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), identityPendingBindingEntityColumnInfo, false, Collections.emptyList());
                    org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy2 = new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy();
                    map.put(identityPendingBindingEntity, org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy2);
                    // The context is cleared both here and in the catch below, so a stale row
                    // never carries over to the next proxy built on this thread.
                    realmObjectContext.clear();
                    org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy = org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy2;
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
            }
        }
        if (z2) {
            // The proxy bound to the existing row is overwritten with the source's values, and
            // that managed proxy, not the source, is returned.
            return update(realm, identityPendingBindingEntityColumnInfo, org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy, identityPendingBindingEntity, map, set);
        }
        // Reached when no update was requested or no row matched, so a fresh row is inserted.
        return copy(realm, identityPendingBindingEntityColumnInfo, identityPendingBindingEntity, z, map, set);
    }

    public static IdentityPendingBindingEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new IdentityPendingBindingEntityColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy holding plain field values, returning null when i is greater than
     * i2 or the source is null. The map keeps one copy per source along with the smallest i it was
     * reached at. Example: a copy cached with minDepth 2 and met again with i = 1 gets minDepth 1
     * and its fields refilled. Met again with i = 3, it is returned untouched.
     */
    public static IdentityPendingBindingEntity createDetachedCopy(IdentityPendingBindingEntity identityPendingBindingEntity, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        IdentityPendingBindingEntity identityPendingBindingEntity2;
        if (i > i2 || identityPendingBindingEntity == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(identityPendingBindingEntity);
        if (cacheData == null) {
            identityPendingBindingEntity2 = new IdentityPendingBindingEntity();
            map.put(identityPendingBindingEntity, new RealmObjectProxy.CacheData<>(i, identityPendingBindingEntity2));
        } else if (i >= cacheData.minDepth) {
            return (IdentityPendingBindingEntity) cacheData.object;
        } else {
            // Reached at a shallower depth than before, so the same object is reused, its minDepth
            // lowered and its fields refilled below.
            IdentityPendingBindingEntity identityPendingBindingEntity3 = (IdentityPendingBindingEntity) cacheData.object;
            cacheData.minDepth = i;
            identityPendingBindingEntity2 = identityPendingBindingEntity3;
        }
        // The cast requires the source to be a proxy; an unmanaged IdentityPendingBindingEntity
        // fails here with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) identityPendingBindingEntity).realmGet$proxyState().getRealm$realm();
        identityPendingBindingEntity2.realmSet$solsaFen(identityPendingBindingEntity.realmGet$solsaFen());
        identityPendingBindingEntity2.realmSet$clientSecret(identityPendingBindingEntity.realmGet$clientSecret());
        identityPendingBindingEntity2.realmSet$sendAttempt(identityPendingBindingEntity.realmGet$sendAttempt());
        identityPendingBindingEntity2.realmSet$sid(identityPendingBindingEntity.realmGet$sid());
        return identityPendingBindingEntity2;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for four persisted properties and no computed ones. The class name must match
        // ClassNameHelper.INTERNAL_CLASS_NAME and the name the column info constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IdentityPendingBindingEntity", false, 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // solsaFen is the primary key that every lookup in this class uses.
        builder.addPersistedProperty("", "solsaFen", realmFieldType, true, false, true);
        // The other three properties are plain, non-indexed columns marked required, in line with
        // the setters that refuse null.
        builder.addPersistedProperty("", "clientSecret", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sid", realmFieldType, false, false, true);
        return builder.build();
    }

    /**
     * Builds or updates one object from a JSONObject. With z true and a row matching the JSON's
     * solsaFen, that row's proxy is reused. Otherwise a new object is created, which needs the
     * solsaFen key to be present.
     */
    public static IdentityPendingBindingEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        List list = Collections.EMPTY_LIST;
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy = null;
        if (z) {
            Table table = realm.getTable(IdentityPendingBindingEntity.class);
            long j = ((IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class)).solsaFenColKey;
            // A null solsaFen is never looked up, so the code goes on to create an object with a
            // null key.
            long findFirstString = !jSONObject.isNull("solsaFen") ? table.findFirstString(j, jSONObject.getString("solsaFen")) : -1L;
            // -1 means no row has this key, so the method falls through to creation below.
            if (findFirstString != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class), false, list);
                    org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy2 = new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy();
                    realmObjectContext.clear();
                    org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy = org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy2;
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
            }
        }
        if (org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy == null) {
            // has is checked rather than isNull, so a key that is present but null passes this
            // test.
            if (!jSONObject.has("solsaFen")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'solsaFen'.");
            }
            // The object is created with its primary key already set, since the solsaFen setter
            // cannot change it afterwards.
            org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy = jSONObject.isNull("solsaFen") ? (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy) realm.createObjectInternal(IdentityPendingBindingEntity.class, null, true, list) : (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy) realm.createObjectInternal(IdentityPendingBindingEntity.class, jSONObject.getString("solsaFen"), true, list);
        }
        // Each remaining key is applied only when it appears in the JSON, so a partial JSON object
        // changes only the fields it names and leaves the others at their current or default
        // values.
        if (jSONObject.has("clientSecret")) {
            if (jSONObject.isNull("clientSecret")) {
                org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.realmSet$clientSecret(null);
            } else {
                org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.realmSet$clientSecret(jSONObject.getString("clientSecret"));
            }
        }
        // sendAttempt is a primitive int, so a JSON null cannot be stored and is refused. getInt
        // also accepts a value org.json can coerce to an int, such as a numeric string.
        if (jSONObject.has("sendAttempt")) {
            if (jSONObject.isNull("sendAttempt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendAttempt' to null.");
            }
            org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.realmSet$sendAttempt(jSONObject.getInt("sendAttempt"));
        }
        if (jSONObject.has("sid")) {
            if (jSONObject.isNull("sid")) {
                org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.realmSet$sid(null);
            } else {
                org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.realmSet$sid(jSONObject.getString("sid"));
            }
        }
        return org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy;
    }

    @TargetApi(11)
    public static IdentityPendingBindingEntity createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // The stream is read into an unmanaged object first. Only after the whole object is parsed
        // is it copied into the Realm, inserting or updating by solsaFen.
        IdentityPendingBindingEntity identityPendingBindingEntity = new IdentityPendingBindingEntity();
        jsonReader.beginObject();
        // Records whether a solsaFen key appeared at all, even with a null value. Without it the
        // parsed object is rejected after the closing brace.
        boolean z = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("solsaFen")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    identityPendingBindingEntity.realmSet$solsaFen(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    identityPendingBindingEntity.realmSet$solsaFen(null);
                }
                z = true;
            } else if (nextName.equals("clientSecret")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    identityPendingBindingEntity.realmSet$clientSecret(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    identityPendingBindingEntity.realmSet$clientSecret(null);
                }
            } else if (nextName.equals("sendAttempt")) {
                // The null token is skipped before the exception is thrown, leaving the reader
                // past that value.
                if (jsonReader.peek() != JsonToken.NULL) {
                    identityPendingBindingEntity.realmSet$sendAttempt(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sendAttempt' to null.");
                }
            } else if (!nextName.equals("sid")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                identityPendingBindingEntity.realmSet$sid(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
                identityPendingBindingEntity.realmSet$sid(null);
            }
        }
        jsonReader.endObject();
        // copyToRealmOrUpdate makes a stream object whose solsaFen matches an existing row update
        // that row instead of failing.
        if (z) {
            return (IdentityPendingBindingEntity) realm.copyToRealmOrUpdate(identityPendingBindingEntity);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'solsaFen'.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "IdentityPendingBindingEntity";
    }

    /**
     * Writes one object straight into the table through native calls, without building proxies,
     * and returns its row key. A solsaFen already present in the table raises the duplicate-key
     * error rather than overwriting the row.
     */
    public static long insert(Realm realm, IdentityPendingBindingEntity identityPendingBindingEntity, Map<RealmModel, Long> map) {
        if ((identityPendingBindingEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(identityPendingBindingEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) identityPendingBindingEntity;
            // A managed object from a Realm at the same path is not written again; its existing
            // key is returned. Frozen objects and objects from another file are written as new
            // data.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IdentityPendingBindingEntity.class);
        long nativePtr = table.getNativePtr();
        IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        long j = identityPendingBindingEntityColumnInfo.solsaFenColKey;
        String realmGet$solsaFen = identityPendingBindingEntity.realmGet$solsaFen();
        // A null key skips the search and goes straight to creating a row with a null primary key.
        long nativeFindFirstString = realmGet$solsaFen != null ? Table.nativeFindFirstString(nativePtr, j, realmGet$solsaFen) : -1L;
        long createRowWithPrimaryKey;
        if (nativeFindFirstString == -1) {
            createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, j, realmGet$solsaFen);
        } else {
            // This call raises Realm's primary-key constraint error for the repeated solsaFen,
            // which ends the insert.
            Table.throwDuplicatePrimaryKeyException(realmGet$solsaFen);
            createRowWithPrimaryKey = nativeFindFirstString;
        }
        // Recorded before the fields are written; the batch versions use the map to skip objects
        // they have already handled.
        map.put(identityPendingBindingEntity, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$clientSecret = identityPendingBindingEntity.realmGet$clientSecret();
        // A null string is not written here, so the new row keeps that column's default;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$clientSecret != null) {
            Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.clientSecretColKey, createRowWithPrimaryKey, realmGet$clientSecret, false);
        }
        // sendAttempt is a primitive, so it is written unconditionally.
        Table.nativeSetLong(nativePtr, identityPendingBindingEntityColumnInfo.sendAttemptColKey, createRowWithPrimaryKey, identityPendingBindingEntity.realmGet$sendAttempt(), false);
        String realmGet$sid = identityPendingBindingEntity.realmGet$sid();
        if (realmGet$sid != null) {
            Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.sidColKey, createRowWithPrimaryKey, realmGet$sid, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Follows the same flow as insert, except that a matching solsaFen reuses the existing row
     * instead of failing. Every non-key column is then overwritten, nulls included, so the row
     * ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, IdentityPendingBindingEntity identityPendingBindingEntity, Map<RealmModel, Long> map) {
        if ((identityPendingBindingEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(identityPendingBindingEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) identityPendingBindingEntity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IdentityPendingBindingEntity.class);
        long nativePtr = table.getNativePtr();
        IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        long j = identityPendingBindingEntityColumnInfo.solsaFenColKey;
        String realmGet$solsaFen = identityPendingBindingEntity.realmGet$solsaFen();
        long nativeFindFirstString = realmGet$solsaFen != null ? Table.nativeFindFirstString(nativePtr, j, realmGet$solsaFen) : -1L;
        // Unlike insert, an existing row with this key is taken over rather than reported as a
        // duplicate.
        long createRowWithPrimaryKey = nativeFindFirstString == -1 ? OsObject.createRowWithPrimaryKey(table, j, realmGet$solsaFen) : nativeFindFirstString;
        map.put(identityPendingBindingEntity, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$clientSecret = identityPendingBindingEntity.realmGet$clientSecret();
        if (realmGet$clientSecret != null) {
            Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.clientSecretColKey, createRowWithPrimaryKey, realmGet$clientSecret, false);
        } else {
            // Writing null clears any value the existing row had; insert leaves such a column
            // untouched.
            Table.nativeSetNull(nativePtr, identityPendingBindingEntityColumnInfo.clientSecretColKey, createRowWithPrimaryKey, false);
        }
        Table.nativeSetLong(nativePtr, identityPendingBindingEntityColumnInfo.sendAttemptColKey, createRowWithPrimaryKey, identityPendingBindingEntity.realmGet$sendAttempt(), false);
        String realmGet$sid = identityPendingBindingEntity.realmGet$sid();
        if (realmGet$sid != null) {
            Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.sidColKey, createRowWithPrimaryKey, realmGet$sid, false);
        } else {
            Table.nativeSetNull(nativePtr, identityPendingBindingEntityColumnInfo.sidColKey, createRowWithPrimaryKey, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are fetched once and reused
     * for every element. Elements already in the map, including repeats from the iterator, are
     * skipped. Managed objects of a Realm at the same path only get their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        IdentityPendingBindingEntity identityPendingBindingEntity;
        Table table = realm.getTable(IdentityPendingBindingEntity.class);
        long nativePtr = table.getNativePtr();
        IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        long j = identityPendingBindingEntityColumnInfo.solsaFenColKey;
        while (it.hasNext()) {
            IdentityPendingBindingEntity identityPendingBindingEntity2 = (IdentityPendingBindingEntity) it.next();
            if (!map.containsKey(identityPendingBindingEntity2)) {
                if ((identityPendingBindingEntity2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(identityPendingBindingEntity2)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) identityPendingBindingEntity2;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(identityPendingBindingEntity2, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String realmGet$solsaFen = identityPendingBindingEntity2.realmGet$solsaFen();
                long nativeFindFirstString = realmGet$solsaFen != null ? Table.nativeFindFirstString(nativePtr, j, realmGet$solsaFen) : -1L;
                if (nativeFindFirstString == -1) {
                    identityPendingBindingEntity = identityPendingBindingEntity2;
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, j, realmGet$solsaFen);
                } else {
                    // A repeated solsaFen, whether it matches a row from before or one created
                    // earlier in this loop, raises the constraint error and stops the loop.
                    Table.throwDuplicatePrimaryKeyException(realmGet$solsaFen);
                    identityPendingBindingEntity = identityPendingBindingEntity2;
                }
                map.put(identityPendingBindingEntity, Long.valueOf(nativeFindFirstString));
                String realmGet$clientSecret = identityPendingBindingEntity.realmGet$clientSecret();
                if (realmGet$clientSecret != null) {
                    Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.clientSecretColKey, nativeFindFirstString, realmGet$clientSecret, false);
                }
                Table.nativeSetLong(nativePtr, identityPendingBindingEntityColumnInfo.sendAttemptColKey, nativeFindFirstString, identityPendingBindingEntity.realmGet$sendAttempt(), false);
                String realmGet$sid = identityPendingBindingEntity.realmGet$sid();
                if (realmGet$sid != null) {
                    Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.sidColKey, nativeFindFirstString, realmGet$sid, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. An element whose solsaFen matches a row, including a row
     * created earlier in this same loop, overwrites that row. So two distinct objects with one key
     * leave the later object's values in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        IdentityPendingBindingEntity identityPendingBindingEntity;
        Table table = realm.getTable(IdentityPendingBindingEntity.class);
        long nativePtr = table.getNativePtr();
        IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        long j = identityPendingBindingEntityColumnInfo.solsaFenColKey;
        while (it.hasNext()) {
            IdentityPendingBindingEntity identityPendingBindingEntity2 = (IdentityPendingBindingEntity) it.next();
            if (!map.containsKey(identityPendingBindingEntity2)) {
                if ((identityPendingBindingEntity2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(identityPendingBindingEntity2)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) identityPendingBindingEntity2;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(identityPendingBindingEntity2, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String realmGet$solsaFen = identityPendingBindingEntity2.realmGet$solsaFen();
                long nativeFindFirstString = realmGet$solsaFen != null ? Table.nativeFindFirstString(nativePtr, j, realmGet$solsaFen) : -1L;
                if (nativeFindFirstString == -1) {
                    identityPendingBindingEntity = identityPendingBindingEntity2;
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, j, realmGet$solsaFen);
                } else {
                    identityPendingBindingEntity = identityPendingBindingEntity2;
                }
                map.put(identityPendingBindingEntity, Long.valueOf(nativeFindFirstString));
                String realmGet$clientSecret = identityPendingBindingEntity.realmGet$clientSecret();
                if (realmGet$clientSecret != null) {
                    Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.clientSecretColKey, nativeFindFirstString, realmGet$clientSecret, false);
                } else {
                    Table.nativeSetNull(nativePtr, identityPendingBindingEntityColumnInfo.clientSecretColKey, nativeFindFirstString, false);
                }
                Table.nativeSetLong(nativePtr, identityPendingBindingEntityColumnInfo.sendAttemptColKey, nativeFindFirstString, identityPendingBindingEntity.realmGet$sendAttempt(), false);
                String realmGet$sid = identityPendingBindingEntity.realmGet$sid();
                if (realmGet$sid != null) {
                    Table.nativeSetString(nativePtr, identityPendingBindingEntityColumnInfo.sidColKey, nativeFindFirstString, realmGet$sid, false);
                } else {
                    Table.nativeSetNull(nativePtr, identityPendingBindingEntityColumnInfo.sidColKey, nativeFindFirstString, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing,
     * then clearing. The column info comes from that realm's schema, so the proxy uses that
     * realm's keys.
     */
    public static org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class), false, Collections.emptyList());
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy = new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy();
        realmObjectContext.clear();
        return org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy;
    }

    /**
     * Overwrites the row behind the first entity with every value of the second, primary key
     * included, and returns the first. From copyOrUpdate the key written equals the one the row
     * was found by, so the row keeps its identity.
     */
    public static IdentityPendingBindingEntity update(Realm realm, IdentityPendingBindingEntityColumnInfo identityPendingBindingEntityColumnInfo, IdentityPendingBindingEntity identityPendingBindingEntity, IdentityPendingBindingEntity identityPendingBindingEntity2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(IdentityPendingBindingEntity.class), set);
        osObjectBuilder.addString(identityPendingBindingEntityColumnInfo.solsaFenColKey, identityPendingBindingEntity2.realmGet$solsaFen());
        osObjectBuilder.addString(identityPendingBindingEntityColumnInfo.clientSecretColKey, identityPendingBindingEntity2.realmGet$clientSecret());
        osObjectBuilder.addInteger(identityPendingBindingEntityColumnInfo.sendAttemptColKey, Integer.valueOf(identityPendingBindingEntity2.realmGet$sendAttempt()));
        osObjectBuilder.addString(identityPendingBindingEntityColumnInfo.sidColKey, identityPendingBindingEntity2.realmGet$sid());
        // The builder applies the collected values to an existing row instead of inserting a new
        // one.
        osObjectBuilder.updateExistingTopLevelObject();
        return identityPendingBindingEntity;
    }

    /**
     * Two proxies are equal only when they view the same row of the same table in the same Realm
     * file, with the same frozen state and version. Field values are never compared.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so a proxy never equals an unmanaged
        // IdentityPendingBindingEntity.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy = (org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // A frozen and a live proxy of one row, or two frozen snapshots at different versions,
        // count as different objects.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // Row keys are compared last, once realm and table are known to match, because a key
        // identifies a row only within one table.
        return this.proxyState.getRow$realm().getObjectKey() == org_gallarel_android_sdk_internal_session_identity_db_identitypendingbindingentityrealmproxy.proxyState.getRow$realm().getObjectKey();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // The long key is folded into an int by xoring its high and low 32 bits.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Fills proxyState and columnInfo from the thread's object context set up by the code that
     * builds the proxy: realm, row, column info, the default-value flag and the excluded fields.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // The guard makes this run at most once per proxy, so a second call cannot rebind it to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityPendingBindingEntityColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<IdentityPendingBindingEntity> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Getters read the row on every call rather than caching. checkIfValid runs first and fails on
     * a closed realm or a call from the wrong thread.
     */
    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public String realmGet$clientSecret() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.clientSecretColKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public int realmGet$sendAttempt() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast narrows it back to the int range the setter writes.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sendAttemptColKey);
    }

    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public String realmGet$sid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sidColKey);
    }

    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public String realmGet$solsaFen() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.solsaFenColKey);
    }

    /**
     * Once construction has finished, the realm must be valid and null is refused. During
     * construction the value is written as a default only when the context allowed defaults;
     * otherwise the call is ignored.
     */
    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public void realmSet$clientSecret(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.clientSecretColKey, str);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
            }
            // The trailing true marks this write as a default value rather than an ordinary set.
            row$realm.getTable().setString(this.columnInfo.clientSecretColKey, row$realm.getObjectKey(), str, true);
        }
    }

    /**
     * Same pattern as the string setters, without a null check since an int cannot be null.
     */
    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public void realmSet$sendAttempt(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.sendAttemptColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setLong(this.columnInfo.sendAttemptColKey, row$realm.getObjectKey(), i, true);
        }
    }

    /**
     * Same rules as clientSecret: null is refused both after construction and for default writes.
     */
    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public void realmSet$sid(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sid' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.sidColKey, str);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sid' to null.");
            }
            row$realm.getTable().setString(this.columnInfo.sidColKey, row$realm.getObjectKey(), str, true);
        }
    }

    /**
     * The primary key is fixed once the row exists. After construction any call fails, even with
     * the same value. During construction the call does nothing, because the key was supplied when
     * the row was created.
     */
    @Override // identity.IdentityPendingBindingEntity, io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface
    public void realmSet$solsaFen(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'solsaFen' cannot be changed after object was created.");
        }
    }

    @Override
    public String toString() {
        // Checked first so an invalid proxy yields a fixed text instead of reaching the getters,
        // each of which calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("IdentityPendingBindingEntity = proxy[");
        sb.append("{solsaFen:");
        sb.append(realmGet$solsaFen());
        sb.append("}");
        sb.append(",");
        sb.append("{clientSecret:");
        sb.append(realmGet$clientSecret());
        sb.append("}");
        sb.append(",");
        sb.append("{sendAttempt:");
        sb.append(realmGet$sendAttempt());
        sb.append("}");
        sb.append(",");
        sb.append("{sid:");
        sb.append(realmGet$sid());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
