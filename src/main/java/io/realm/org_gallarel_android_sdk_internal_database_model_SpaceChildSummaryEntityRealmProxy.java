/*
 * Binds the SpaceChildSummaryEntity model to a Realm table: a proxy instance reads and writes its
 * six columns straight through a database row, and static helpers build objects from JSON, copy
 * unmanaged objects in, insert them in bulk and make detached copies. Column keys are resolved
 * once per schema into SpaceChildSummaryEntityColumnInfo and shared by every accessor and helper,
 * either through the columnInfo field or a schema lookup. A proxy only works after
 * realm$injectObjectContext has taken the realm, row and column info from the per-thread object
 * context, which newProxyInstance fills before the constructor call and clears after it. The
 * childSummaryEntity link is handed to the RoomSummaryEntity proxy's matching helpers with the
 * same cache, so a shared child is written once. viaServers is a list of nullable strings that is
 * rebuilt element by element.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy extends SpaceChildSummaryEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field, looked up by name in the schema. Every
     * getter, setter and insert helper addresses row cells through these keys, so a new persisted
     * field needs a key here that is set by the schema constructor and by copy.
     */
    public static final class SpaceChildSummaryEntityColumnInfo extends ColumnInfo {
        long orderColKey;
        long autoJoinColKey;
        long suggestedColKey;
        long childRoomIdColKey;
        long childSummaryEntityColKey;
        long viaServersColKey;

        public SpaceChildSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns tracked and must match the six addColumnDetails calls
            // below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SpaceChildSummaryEntity");
            // Each call pairs the Java field name with the stored column name, here the same
            // string, and returns the key that the row accessors use.
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.autoJoinColKey = addColumnDetails("autoJoin", "autoJoin", objectSchemaInfo);
            this.suggestedColKey = addColumnDetails("suggested", "suggested", objectSchemaInfo);
            this.childRoomIdColKey = addColumnDetails("childRoomId", "childRoomId", objectSchemaInfo);
            this.childSummaryEntityColKey = addColumnDetails("childSummaryEntity", "childSummaryEntity", objectSchemaInfo);
            this.viaServersColKey = addColumnDetails("viaServers", "viaServers", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of another column info by copying its keys, so copy(boolean) can hand
         * out a mutable or immutable snapshot.
         */
        public SpaceChildSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SpaceChildSummaryEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SpaceChildSummaryEntityColumnInfo src = (SpaceChildSummaryEntityColumnInfo) rawSrc;
            final SpaceChildSummaryEntityColumnInfo dst = (SpaceChildSummaryEntityColumnInfo) rawDst;
            dst.orderColKey = src.orderColKey;
            dst.autoJoinColKey = src.autoJoinColKey;
            dst.suggestedColKey = src.suggestedColKey;
            dst.childRoomIdColKey = src.childRoomIdColKey;
            dst.childSummaryEntityColKey = src.childSummaryEntityColKey;
            dst.viaServersColKey = src.viaServersColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by every getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. The accessors dereference it without a null check, so
     * it must be set before any getter or setter runs.
     */
    private SpaceChildSummaryEntityColumnInfo columnInfo;
    private ProxyState<SpaceChildSummaryEntity> proxyState;
    /**
     * Lazily created wrapper over the native viaServers list, cached so repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<String> viaServersRealmList;

    public org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext from the thread's object
        // context when this line runs, or it throws NullPointerException. After it, setters take
        // the direct row path instead of the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that is already bound keeps its realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance set on this thread. The row, column info,
        // default-value flag and excluded fields all come from it and are copied into proxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SpaceChildSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SpaceChildSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$order() {
        // Fails fast when the realm is no longer usable, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderColKey);
    }

    @Override
    public void realmSet$order(String value) {
        // While the object is still being created, a value is written only when the context
        // accepts default values. Otherwise the assignment is dropped and the row keeps what it
        // was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the row's object key. The trailing true is the
                // default-value flag of the table write, unlike the plain row setters used after
                // construction.
                row.getTable().setNull(columnInfo.orderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null value stores a null cell; the schema declares order as not required.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.orderColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$autoJoin() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell maps to a null Boolean, so true, false and unset all survive a round trip.
        if (proxyState.getRow$realm().isNull(columnInfo.autoJoinColKey)) {
            return null;
        }
        // Unboxes the stored boolean and reboxes it for the Boolean return type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoJoinColKey);
    }

    @Override
    public void realmSet$autoJoin(Boolean value) {
        // Same construction guard and tri-state null handling as the order setter, using the
        // boolean writers.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoJoinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.autoJoinColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.autoJoinColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.autoJoinColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$suggested() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-to-null mapping as autoJoin, keeping suggested tri-state.
        if (proxyState.getRow$realm().isNull(columnInfo.suggestedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.suggestedColKey);
    }

    @Override
    public void realmSet$suggested(Boolean value) {
        // While under construction, writes only when default values are accepted; otherwise goes
        // through the row after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.suggestedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.suggestedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.suggestedColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.suggestedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$childRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for a null cell, since childRoomId is nullable in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.childRoomIdColKey);
    }

    @Override
    public void realmSet$childRoomId(String value) {
        // Mirrors the order setter: null clears the cell, any other string is stored as given, and
        // construction-time writes depend on the default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.childRoomIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.childRoomIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.childRoomIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.childRoomIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RoomSummaryEntity realmGet$childSummaryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null rather than a proxy over a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.childSummaryEntityColKey)) {
            return null;
        }
        // Turns the linked row's key into a RoomSummaryEntity proxy of the same realm, with
        // default values refused and no excluded fields.
        return (RoomSummaryEntity) proxyState.getRealm$realm().get(RoomSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.childSummaryEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$childSummaryEntity(RoomSummaryEntity value) {
        // The cast assumes the proxy lives in a Realm, which copyToRealmOrUpdate below requires.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the excluded list, such as the link that
            // createOrUpdateUsingJsonObject fills itself from the JSON, are left alone during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("childSummaryEntity")) {
                return;
            }
            // An unmanaged child is copied or updated into the realm first, because a link can
            // only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.childSummaryEntityColKey);
                return;
            }
            // Checks that the value is a valid managed object of this realm before its row key is
            // stored in the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.childSummaryEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null value clears the link; the linked RoomSummaryEntity row itself is not
            // touched.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.childSummaryEntityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction no copy is made, so the caller must pass an object already
            // managed by this realm.
            proxyState.getRow$realm().setLink(columnInfo.childSummaryEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<String> realmGet$viaServers() {
        // Checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (viaServersRealmList != null) {
            return viaServersRealmList;
        } else {
            // Wraps the native string list of this row; the wrapper is built only on the first
            // call and reused after that.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.viaServersColKey, RealmFieldType.STRING_LIST);
            viaServersRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return viaServersRealmList;
        }
    }

    @Override
    public void realmSet$viaServers(RealmList<String> value) {
        // Same construction guard as the link setter: dropped when defaults are refused, and
        // skipped when viaServers is an excluded field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("viaServers")) {
                return;
            }
        }
        // Unlike the scalar setters, construction and normal use share this path once the guard
        // has passed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.viaServersColKey, RealmFieldType.STRING_LIST);
        // Clears the stored list first, so the call replaces its contents, and a null value leaves
        // it empty. Example: stored [a, b] and value [c, null] give [c, null].
        osList.removeAll();
        if (value != null) {
            for (java.lang.String item : value) {
                // Null elements are kept as null entries, which the schema allows because the list
                // is not required.
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static SpaceChildSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SpaceChildSummaryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the class name used in createExpectedObjectSchemaInfo and in the column info
        // lookup.
        return "SpaceChildSummaryEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SpaceChildSummaryEntity";
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with 6 persisted and 0 computed properties; the counts
        // must match the adds below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SpaceChildSummaryEntity", false, 6, 0);
        // The four scalar fields are nullable, unindexed and not primary keys, which is why
        // setters and insert helpers accept null and no row is ever found by key.
        builder.addPersistedProperty("", "order", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "autoJoin", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "suggested", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "childRoomId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A single-object link to the RoomSummaryEntity table, read through isNullLink and
        // getLink.
        builder.addPersistedLinkProperty("", "childSummaryEntity", RealmFieldType.OBJECT, "RoomSummaryEntity");
        // A list of nullable strings, matching the addNull calls in the setter and insert helpers.
        builder.addPersistedValueListProperty("", "viaServers", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Creates a new row and fills it from the keys present in json. Absent keys keep the values
     * the row was created with, and a JSON null stores null. The update flag only reaches the
     * nested child import and the list helper, since this class has no primary key to match.
     */
    public static SpaceChildSummaryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list keys present in the JSON are excluded from default-value assignment during
        // creation, since they are filled from the JSON right after. The capacity 2 covers both
        // possible entries.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("childSummaryEntity")) {
            excludeFields.add("childSummaryEntity");
        }
        if (json.has("viaServers")) {
            excludeFields.add("viaServers");
        }
        // The true argument lets constructor defaults be written while the row is created, except
        // for the excluded fields.
        SpaceChildSummaryEntity obj = realm.createObjectInternal(SpaceChildSummaryEntity.class, true, excludeFields);

        if (json.has("order")) {
            // A JSON null clears the value; any other value is read with getString, which also
            // turns numbers into their text.
            if (json.isNull("order")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$order(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$order((String) json.getString("order"));
            }
        }
        // getBoolean throws JSONException for a value that is neither a boolean nor the string
        // true or false, ending the import after the row was already created.
        if (json.has("autoJoin")) {
            if (json.isNull("autoJoin")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$autoJoin(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$autoJoin((boolean)json.getBoolean("autoJoin"));
            }
        }
        if (json.has("suggested")) {
            if (json.isNull("suggested")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$suggested(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$suggested((boolean)json.getBoolean("suggested"));
            }
        }
        // Present keys overwrite the value set at creation; a missing key leaves it as it was.
        if (json.has("childRoomId")) {
            if (json.isNull("childRoomId")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childRoomId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childRoomId((String) json.getString("childRoomId"));
            }
        }
        if (json.has("childSummaryEntity")) {
            if (json.isNull("childSummaryEntity")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childSummaryEntity(null);
            } else {
                // The nested object goes through the RoomSummaryEntity import with the same update
                // flag, and the managed object it returns is linked.
                RoomSummaryEntity childSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("childSummaryEntity"), update);
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childSummaryEntity(childSummaryEntityObj);
            }
        }
        // Called even when viaServers is absent, leaving the handling of a missing key to
        // ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmGet$viaServers(), json, "viaServers", update);
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SpaceChildSummaryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Setters on this plain instance just store fields; nothing reaches the realm until
        // copyToRealm.
        final SpaceChildSummaryEntity obj = new SpaceChildSummaryEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("order")) {
                // A JSON null must be consumed with skipValue before the next name is read, or the
                // reader would be out of step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$order(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$order((String) reader.nextString());
                }
            } else if (name.equals("autoJoin")) {
                // nextBoolean throws when the token is not a boolean, so a quoted true fails here
                // although the JSONObject path accepts it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$autoJoin(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$autoJoin((boolean)reader.nextBoolean());
                }
            } else if (name.equals("suggested")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$suggested(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$suggested((boolean)reader.nextBoolean());
                }
            } else if (name.equals("childRoomId")) {
                // Same null handling as order: consume the null token, then clear the field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childRoomId(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childRoomId((String) reader.nextString());
                }
            } else if (name.equals("childSummaryEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childSummaryEntity(null);
                } else {
                    // The nested object is read from the same reader by the RoomSummaryEntity
                    // stream reader, and whatever it returns is linked.
                    RoomSummaryEntity childSummaryEntityObj = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$childSummaryEntity(childSummaryEntityObj);
                }
            } else if (name.equals("viaServers")) {
                ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) obj).realmSet$viaServers(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unknown keys are skipped together with their whole value, so extra fields in the
                // JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the filled instance, with its child and list, into the realm and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread's object context so the constructor's injection step binds the new proxy to
     * row, then clears it straight away so no later construction picks up this row.
     */
    public static org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so setter calls made while the model is constructed
        // are dropped and the stored row keeps its values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live object of a realm at the same path,
     * otherwise a managed copy. update is passed on only to the child copy.
     */
    public static SpaceChildSummaryEntity copyOrUpdate(Realm realm, SpaceChildSummaryEntityColumnInfo columnInfo, SpaceChildSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and always go on to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm on another thread are refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same realm path means the object is already stored here, so it
                // is returned without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation is returned from the cache, keeping
        // shared references to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SpaceChildSummaryEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always builds a new row unless newObject is already in the cache, since there is no primary
     * key to find an existing one.
     */
    public static SpaceChildSummaryEntity copy(Realm realm, SpaceChildSummaryEntityColumnInfo columnInfo, SpaceChildSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SpaceChildSummaryEntity) cachedRealmObject;
        }

        Table table = realm.getTable(SpaceChildSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalar fields and the string list are staged in the builder and written in one
        // createNewObject call; the link is set afterwards because it needs a managed target.
        builder.addString(columnInfo.orderColKey, newObject.realmGet$order());
        builder.addBoolean(columnInfo.autoJoinColKey, newObject.realmGet$autoJoin());
        builder.addBoolean(columnInfo.suggestedColKey, newObject.realmGet$suggested());
        builder.addString(columnInfo.childRoomIdColKey, newObject.realmGet$childRoomId());
        builder.addStringList(columnInfo.viaServersColKey, newObject.realmGet$viaServers());

        // The new row is wrapped in a proxy and cached before the child is copied, so any path
        // back to newObject during the child copy finds this copy instead of making another.
        org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RoomSummaryEntity childSummaryEntityObj = newObject.realmGet$childSummaryEntity();
        if (childSummaryEntityObj == null) {
            // A null child stores an empty link on the new row.
            realmObjectCopy.realmSet$childSummaryEntity(null);
        } else {
            // A child already copied in this operation is linked directly instead of being copied
            // again.
            RoomSummaryEntity cachechildSummaryEntity = (RoomSummaryEntity) cache.get(childSummaryEntityObj);
            if (cachechildSummaryEntity != null) {
                realmObjectCopy.realmSet$childSummaryEntity(cachechildSummaryEntity);
            } else {
                // Copies or updates the child with the realm's RoomSummaryEntity column info and
                // the shared cache, update flag and import flags.
                realmObjectCopy.realmSet$childSummaryEntity(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class), childSummaryEntityObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with raw table calls, creating no proxies, and returns the row
     * key. Null scalars are simply not written, so those cells keep the values a new row starts
     * with.
     */
    public static long insert(Realm realm, SpaceChildSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live object already managed by a realm at this path is not inserted again; its row
            // key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SpaceChildSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceChildSummaryEntityColumnInfo columnInfo = (SpaceChildSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class);
        // Creates an empty row first; its key is the target of every native write below.
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is written, so a later lookup of this object during
        // the same operation reuses the row.
        cache.put(object, objKey);
        String realmGet$order = object.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, objKey, realmGet$order, false);
        }
        Boolean realmGet$autoJoin = object.realmGet$autoJoin();
        if (realmGet$autoJoin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoJoinColKey, objKey, realmGet$autoJoin, false);
        }
        Boolean realmGet$suggested = object.realmGet$suggested();
        if (realmGet$suggested != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.suggestedColKey, objKey, realmGet$suggested, false);
        }
        String realmGet$childRoomId = object.realmGet$childRoomId();
        if (realmGet$childRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childRoomIdColKey, objKey, realmGet$childRoomId, false);
        }

        RoomSummaryEntity childSummaryEntityObj = object.realmGet$childSummaryEntity();
        if (childSummaryEntityObj != null) {
            // A child already written in this operation is linked by its cached key; otherwise it
            // is inserted now and its new key is used.
            Long cacheChildSummaryEntity = cache.get(childSummaryEntityObj);
            if (cacheChildSummaryEntity == null) {
                cacheChildSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, childSummaryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childSummaryEntityColKey, objKey, cacheChildSummaryEntity, false);
        }

        RealmList<String> viaServersRealmList = object.realmGet$viaServers();
        // A null list writes nothing. Elements are appended in order, with nulls kept as null
        // entries.
        if (viaServersRealmList != null) {
            OsList viaServersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.viaServersColKey);
            for (String viaServersRealmListItem : viaServersRealmList) {
                if (viaServersRealmListItem == null) {
                    viaServersOsList.addNull();
                } else {
                    viaServersOsList.addString(viaServersRealmListItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Runs the single-insert steps for each object, with the table, native pointer and column info
     * fetched once for the whole iterator. Nothing is returned; row keys end up in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SpaceChildSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceChildSummaryEntityColumnInfo columnInfo = (SpaceChildSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class);
        SpaceChildSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (SpaceChildSummaryEntity) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this realm is recorded with its existing key, so later
                    // links to it resolve without a new row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the steps match the single insert: create the row, cache its key, then
            // write non-null fields, link and list.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$order = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, objKey, realmGet$order, false);
            }
            Boolean realmGet$autoJoin = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$autoJoin();
            if (realmGet$autoJoin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoJoinColKey, objKey, realmGet$autoJoin, false);
            }
            Boolean realmGet$suggested = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$suggested();
            if (realmGet$suggested != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.suggestedColKey, objKey, realmGet$suggested, false);
            }
            String realmGet$childRoomId = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$childRoomId();
            if (realmGet$childRoomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.childRoomIdColKey, objKey, realmGet$childRoomId, false);
            }

            RoomSummaryEntity childSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$childSummaryEntity();
            if (childSummaryEntityObj != null) {
                Long cacheChildSummaryEntity = cache.get(childSummaryEntityObj);
                if (cacheChildSummaryEntity == null) {
                    cacheChildSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, childSummaryEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.childSummaryEntityColKey, objKey, cacheChildSummaryEntity, false);
            }

            RealmList<String> viaServersRealmList = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$viaServers();
            if (viaServersRealmList != null) {
                OsList viaServersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.viaServersColKey);
                for (String viaServersRealmListItem : viaServersRealmList) {
                    if (viaServersRealmListItem == null) {
                        viaServersOsList.addNull();
                    } else {
                        viaServersOsList.addString(viaServersRealmListItem);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in writing explicit nulls, clearing the link and emptying the list, so
     * every column is set from object. The row is still always new, because there is no primary
     * key to match.
     */
    public static long insertOrUpdate(Realm realm, SpaceChildSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SpaceChildSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceChildSummaryEntityColumnInfo columnInfo = (SpaceChildSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$order = object.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, objKey, realmGet$order, false);
        } else {
            // An explicit null is written instead of leaving the cell untouched, unlike insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderColKey, objKey, false);
        }
        Boolean realmGet$autoJoin = object.realmGet$autoJoin();
        if (realmGet$autoJoin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoJoinColKey, objKey, realmGet$autoJoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoJoinColKey, objKey, false);
        }
        Boolean realmGet$suggested = object.realmGet$suggested();
        if (realmGet$suggested != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.suggestedColKey, objKey, realmGet$suggested, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suggestedColKey, objKey, false);
        }
        String realmGet$childRoomId = object.realmGet$childRoomId();
        if (realmGet$childRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childRoomIdColKey, objKey, realmGet$childRoomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.childRoomIdColKey, objKey, false);
        }

        RoomSummaryEntity childSummaryEntityObj = object.realmGet$childSummaryEntity();
        if (childSummaryEntityObj != null) {
            Long cacheChildSummaryEntity = cache.get(childSummaryEntityObj);
            if (cacheChildSummaryEntity == null) {
                // The child goes through insertOrUpdate as well, so the whole graph is written
                // with the same rules.
                cacheChildSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, childSummaryEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childSummaryEntityColKey, objKey, cacheChildSummaryEntity, false);
        } else {
            // A null child clears the link rather than leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.childSummaryEntityColKey, objKey);
        }

        OsList viaServersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.viaServersColKey);
        // The list is emptied before filling and stays empty when the source list is null.
        viaServersOsList.removeAll();
        RealmList<String> viaServersRealmList = object.realmGet$viaServers();
        if (viaServersRealmList != null) {
            for (String viaServersRealmListItem : viaServersRealmList) {
                if (viaServersRealmListItem == null) {
                    viaServersOsList.addNull();
                } else {
                    viaServersOsList.addString(viaServersRealmListItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: same cache-based skipping as the bulk insert, with explicit
     * nulls, link clearing and list reset for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SpaceChildSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        SpaceChildSummaryEntityColumnInfo columnInfo = (SpaceChildSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class);
        SpaceChildSummaryEntity object = null;
        while (objects.hasNext()) {
            object = (SpaceChildSummaryEntity) objects.next();
            // Objects seen earlier in this call or mapped to an existing row are skipped, so each
            // object is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$order = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, objKey, realmGet$order, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderColKey, objKey, false);
            }
            Boolean realmGet$autoJoin = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$autoJoin();
            if (realmGet$autoJoin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoJoinColKey, objKey, realmGet$autoJoin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoJoinColKey, objKey, false);
            }
            Boolean realmGet$suggested = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$suggested();
            if (realmGet$suggested != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.suggestedColKey, objKey, realmGet$suggested, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.suggestedColKey, objKey, false);
            }
            String realmGet$childRoomId = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$childRoomId();
            if (realmGet$childRoomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.childRoomIdColKey, objKey, realmGet$childRoomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.childRoomIdColKey, objKey, false);
            }

            RoomSummaryEntity childSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$childSummaryEntity();
            if (childSummaryEntityObj != null) {
                Long cacheChildSummaryEntity = cache.get(childSummaryEntityObj);
                if (cacheChildSummaryEntity == null) {
                    cacheChildSummaryEntity = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, childSummaryEntityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.childSummaryEntityColKey, objKey, cacheChildSummaryEntity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.childSummaryEntityColKey, objKey);
            }

            // Emptied before filling, as in the single insertOrUpdate, so a null source list
            // leaves no elements.
            OsList viaServersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.viaServersColKey);
            viaServersOsList.removeAll();
            RealmList<String> viaServersRealmList = ((org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) object).realmGet$viaServers();
            if (viaServersRealmList != null) {
                for (String viaServersRealmListItem : viaServersRealmList) {
                    if (viaServersRealmListItem == null) {
                        viaServersOsList.addNull();
                    } else {
                        viaServersOsList.addString(viaServersRealmListItem);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the child link down to maxDepth;
     * deeper links come back null. Example: with maxDepth 0 this entity is copied at depth 0, the
     * child call runs at depth 1 and returns null, so childSummaryEntity is null in the copy.
     */
    public static SpaceChildSummaryEntity createDetachedCopy(SpaceChildSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null, which callers store as an empty
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and remembers the shallowest depth at which its
        // copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SpaceChildSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SpaceChildSummaryEntity();
            // Cached before the fields are filled, so a link back to this object during the child
            // copy returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached with minDepth 1 is reached again at depth 2 and returned
                // as is, since its links already reach at least as deep.
                return (SpaceChildSummaryEntity)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled so its link
            // can go deeper, and every holder of it sees the fuller copy.
            unmanagedObject = (SpaceChildSummaryEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of order
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());

        // Deep copy of autoJoin
        unmanagedCopy.realmSet$autoJoin(realmSource.realmGet$autoJoin());

        // Deep copy of suggested
        unmanagedCopy.realmSet$suggested(realmSource.realmGet$suggested());

        // Deep copy of childRoomId
        unmanagedCopy.realmSet$childRoomId(realmSource.realmGet$childRoomId());

        // Deep copy of childSummaryEntity
        unmanagedCopy.realmSet$childSummaryEntity(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createDetachedCopy(realmSource.realmGet$childSummaryEntity(), currentDepth + 1, maxDepth, cache));

        // Deep copy of viaServers
        unmanagedCopy.realmSet$viaServers(new RealmList<java.lang.String>());
        // Copies the managed list's elements into a fresh unmanaged RealmList, so the detached
        // copy shares no list with the realm.
        unmanagedCopy.realmGet$viaServers().addAll(realmSource.realmGet$viaServers());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text, because reading its columns would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SpaceChildSummaryEntity = proxy[");
        stringBuilder.append("{order:");
        // Each getter is called twice, once for the null test and once for the value; null cells
        // print as the text null.
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoJoin:");
        stringBuilder.append(realmGet$autoJoin() != null ? realmGet$autoJoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggested:");
        stringBuilder.append(realmGet$suggested() != null ? realmGet$suggested() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childRoomId:");
        stringBuilder.append(realmGet$childRoomId() != null ? realmGet$childRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childSummaryEntity:");
        // The link is shown only as its type name or null, which keeps the text short and does not
        // read the child's fields.
        stringBuilder.append(realmGet$childSummaryEntity() != null ? "RoomSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viaServers:");
        // Only the list size is printed, not its elements, for example RealmList<String>[2].
        stringBuilder.append("RealmList<String>[").append(realmGet$viaServers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row binding that the static helpers read to decide whether an
        // object is already managed.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is built from the realm path, table name and row key only, so equal objects
        // always hash alike even though equals also compares the frozen flag and version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination. Example: for objKey 5 the last step adds (int)(5 ^ 0) =
        // 5; for keys of 2^32 or more the XOR folds the high half into the low half.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row key of the same table, in
        // realms at the same path, both frozen or both live, and at the same version. Field values
        // are never compared.
        if (this == o) return true;
        // getClass rather than instanceof, so only proxies of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy aSpaceChildSummaryEntity = (org_gallarel_android_sdk_internal_database_model_SpaceChildSummaryEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSpaceChildSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions are not equal, so a frozen snapshot
        // never equals a later one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSpaceChildSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and version leave the row key as the last test of identity.
        if (proxyState.getRow$realm().getObjectKey() != aSpaceChildSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
