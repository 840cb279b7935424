/*
 * Maps a PusherEntity onto one row of the "PusherEntity" table, so that reads and writes go
 * straight to the stored columns, and moves whole objects between unmanaged and stored form.
 * PusherEntityColumnInfo looks up each column key in the schema once. The accessors then use those
 * keys on the row held in proxyState, which realm$injectObjectContext fills from the same
 * thread-local object context that newProxyInstance sets before construction and clears after.
 * Setters take one path while the proxy is still under construction and another once construction
 * is finished. The static helpers build rows from JSON or from unmanaged objects, recurse into the
 * linked PusherDataEntity through its own proxy class, and turn a stored row back into a detached
 * object down to a chosen depth.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of PusherEntity: each field is read from and written to its column of the PusherEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy extends PusherEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the nine PusherEntity properties, resolved by name when the
     * schema is read. Accessors and the bulk insert methods pass these keys to the row or table,
     * so no column is looked up by name per call.
     */
    public static final class PusherEntityColumnInfo extends ColumnInfo {
        long pushKeyColKey;
        long kindColKey;
        long appIdColKey;
        long appDisplayNameColKey;
        long deviceDisplayNameColKey;
        long profileTagColKey;
        long langColKey;
        long dataColKey;
        long stateStrColKey;

        PusherEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine columns registered just below; it must be kept in step if a
            // property is added or removed.
            super(9);
            // The schema lookup uses the internal class name "PusherEntity", the same string
            // returned by getSimpleClassName, held in ClassNameHelper and given to
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherEntity");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every property here, and returns the key that the accessors later use.
            this.pushKeyColKey = addColumnDetails("pushKey", "pushKey", objectSchemaInfo);
            this.kindColKey = addColumnDetails("kind", "kind", objectSchemaInfo);
            this.appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.appDisplayNameColKey = addColumnDetails("appDisplayName", "appDisplayName", objectSchemaInfo);
            this.deviceDisplayNameColKey = addColumnDetails("deviceDisplayName", "deviceDisplayName", objectSchemaInfo);
            this.profileTagColKey = addColumnDetails("profileTag", "profileTag", objectSchemaInfo);
            this.langColKey = addColumnDetails("lang", "lang", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
            this.stateStrColKey = addColumnDetails("stateStr", "stateStr", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the given mutability, and copy(src,
         * this) then carries over the nine keys held in this subclass.
         */
        PusherEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Builds the duplicate through the copy constructor above, so all nine keys end up in
            // the new instance.
            return new PusherEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo of another model class is passed
            // in.
            final PusherEntityColumnInfo src = (PusherEntityColumnInfo) rawSrc;
            final PusherEntityColumnInfo dst = (PusherEntityColumnInfo) rawDst;
            dst.pushKeyColKey = src.pushKeyColKey;
            dst.kindColKey = src.kindColKey;
            dst.appIdColKey = src.appIdColKey;
            dst.appDisplayNameColKey = src.appDisplayNameColKey;
            dst.deviceDisplayNameColKey = src.deviceDisplayNameColKey;
            dst.profileTagColKey = src.profileTagColKey;
            dst.langColKey = src.langColKey;
            dst.dataColKey = src.dataColKey;
            dst.stateStrColKey = src.stateStrColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; NO_ALIAS is a compile-time constant, so it already has its
     * value when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor reads its
     * column key from here.
     */
    private PusherEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Once set, it holds the realm, the row, the
     * default-value flag, the excluded field names and whether construction has finished.
     */
    private ProxyState<PusherEntity> proxyState;

    /**
     * Marks construction as finished, so from here on the setters take their managed path.
     * proxyState must already be assigned when this line runs, and realm$injectObjectContext is
     * the only shown code that assigns it; newProxyInstance prepares the context it reads before
     * calling this constructor.
     */
    org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once: a second call keeps the existing row and realm instead
        // of replacing them with whatever the thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the current context to hold a PusherEntityColumnInfo; column info of
        // another class fails here with ClassCastException.
        this.columnInfo = (PusherEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PusherEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pushKey() {
        // The validity check runs before the row is touched, so a closed realm or a call from the
        // wrong thread fails here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // pushKey is a required column, so this read is expected to return a non-null string for
        // stored rows.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pushKeyColKey);
    }

    /**
     * Has two paths. While under construction, a setter writes only if default values are
     * accepted, and then writes through the table with the final true flag marking the value as a
     * default. After construction, it checks the realm and writes through the row. pushKey is
     * required, so null throws IllegalArgumentException on both paths; for example, JSON
     * {"pushKey":null} passed to createOrUpdateUsingJsonObject ends in that exception.
     */
    @Override
    public void realmSet$pushKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as newProxyInstance does,
            // every value set during construction is dropped without being written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pushKey' to null.");
            }
            row.getTable().setString(columnInfo.pushKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pushKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pushKeyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kindColKey);
    }

    /**
     * kind is nullable: a null value clears the column with setNull on either path instead of
     * throwing.
     */
    @Override
    public void realmSet$kind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kindColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kindColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appIdColKey);
    }

    /**
     * Same two paths as realmSet$pushKey; appId is required, so null throws
     * IllegalArgumentException whether or not construction has finished.
     */
    @Override
    public void realmSet$appId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appId' to null.");
            }
            row.getTable().setString(columnInfo.appIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'appId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.appIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appDisplayNameColKey);
    }

    /**
     * Optional column: null clears the column on both paths, and any other value is written as a
     * string.
     */
    @Override
    public void realmSet$appDisplayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appDisplayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appDisplayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appDisplayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceDisplayNameColKey);
    }

    /**
     * Same pattern as realmSet$kind: null clears the optional column and other values are stored
     * as given.
     */
    @Override
    public void realmSet$deviceDisplayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceDisplayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceDisplayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceDisplayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileTagColKey);
    }

    /**
     * Optional column: null writes a null, other values are stored; the construction path writes
     * through the table with the default flag set.
     */
    @Override
    public void realmSet$profileTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileTagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileTagColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lang() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langColKey);
    }

    /**
     * Optional column following the realmSet$kind pattern: null clears it on both paths.
     */
    @Override
    public void realmSet$lang(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.langColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * PusherDataEntity by the object key stored in the link, passing false and an empty list as
     * the last two arguments.
     */
    @Override
    public PusherDataEntity realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PusherDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), false, Collections.<String> emptyList());
    }

    /**
     * The link is written differently on each path. During construction, an unmanaged value is
     * first copied into the realm so it has an object key. After construction, no copy is made,
     * and checkValidObject runs on the value before its key is linked. In both cases null clears
     * the link.
     */
    @Override
    public void realmSet$data(PusherDataEntity value) {
        // The cast runs on every call, but the realm is used only on the construction path, to
        // copy an unmanaged value.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A caller that listed "data" among the excluded fields gets no write at all for this
            // link during construction, not even a null.
            if (!(proxyState.getExcludeFields$realm().contains("data"))) {
                // Copying first gives the linked object a row and an object key; without it, the
                // cast to RealmObjectProxy below would fail on an unmanaged value.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.dataColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // Reads the object key from the managed value's own proxy state and stores it
                    // in the link column with the default flag set.
                    row.getTable().setLink(columnInfo.dataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored; the linked object's fields are not copied into
        // this row.
        proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateStrColKey);
    }

    /**
     * stateStr is required: null throws IllegalArgumentException before anything is written, on
     * either path.
     */
    @Override
    public void realmSet$stateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateStr' to null.");
            }
            row.getTable().setString(columnInfo.stateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stateStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.stateStrColKey, value);
    }

    /**
     * Describes the table this proxy expects: pushKey, appId and stateStr are required strings;
     * kind, appDisplayName, deviceDisplayName, profileTag and lang are optional strings; data
     * links to PusherDataEntity. No property is a primary key or indexed, so copy and
     * insertOrUpdate have no key to match an existing row and create a new row each time.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 counts the persisted properties added below and the 0 the computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PusherEntity", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "pushKey", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "kind", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "appId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "appDisplayName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deviceDisplayName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "profileTag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lang", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A link property takes no required flag; the setters and inserts treat a missing link as
        // a null link.
        builder.addPersistedLinkProperty(NO_ALIAS, "data", RealmFieldType.OBJECT, "PusherDataEntity");
        builder.addPersistedProperty(NO_ALIAS, "stateStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Hands out the single instance built by the static initializer rather than building a new
        // one.
        return expectedObjectSchemaInfo;
    }

    public static PusherEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds new column info from whatever schema is given, so the keys reflect that schema
        // and not the expected one above.
        return new PusherEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to INTERNAL_CLASS_NAME and to the name used in
        // createExpectedObjectSchemaInfo and PusherEntityColumnInfo.
        return "PusherEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PusherEntity";
    }

    /**
     * Creates the managed object first, with default values accepted, so each setter below takes
     * its construction path and writes through the table. Only keys present in the JSON are
     * touched, and absent keys are left unset. An explicit JSON null is passed on as null, so it
     * throws for pushKey, appId or stateStr and clears the optional columns. The update flag is
     * only forwarded to the nested data object. The row already exists before any setter runs.
     */
    public static PusherEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        PusherEntity obj = realm.createObjectInternal(PusherEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) obj;
        if (json.has("pushKey")) {
            objProxy.realmSet$pushKey(json.isNull("pushKey") ? null : json.getString("pushKey"));
        }
        if (json.has("kind")) {
            objProxy.realmSet$kind(json.isNull("kind") ? null : json.getString("kind"));
        }
        if (json.has("appId")) {
            objProxy.realmSet$appId(json.isNull("appId") ? null : json.getString("appId"));
        }
        if (json.has("appDisplayName")) {
            objProxy.realmSet$appDisplayName(json.isNull("appDisplayName") ? null : json.getString("appDisplayName"));
        }
        if (json.has("deviceDisplayName")) {
            objProxy.realmSet$deviceDisplayName(json.isNull("deviceDisplayName") ? null : json.getString("deviceDisplayName"));
        }
        if (json.has("profileTag")) {
            objProxy.realmSet$profileTag(json.isNull("profileTag") ? null : json.getString("profileTag"));
        }
        if (json.has("lang")) {
            objProxy.realmSet$lang(json.isNull("lang") ? null : json.getString("lang"));
        }
        if (json.has("data")) {
            // The nested object is built and stored by the PusherDataEntity proxy first. Because
            // it comes back managed, realmSet$data links it by key without copying it again.
            objProxy.realmSet$data(json.isNull("data") ? null : org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update));
        }
        if (json.has("stateStr")) {
            objProxy.realmSet$stateStr(json.isNull("stateStr") ? null : json.getString("stateStr"));
        }
        return obj;
    }

    /**
     * Fills an unmanaged PusherEntity from the stream and stores it only at the end through
     * copyToRealm. For a string field, a JSON null does not match its branch and falls to
     * skipValue, so the field keeps its unmanaged value. For example,
     * {"pushKey":"k","kind":null,"x":1} sets pushKey and skips kind and x.
     */
    public static PusherEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final PusherEntity obj = new PusherEntity();
        final org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; the matching endObject below
        // consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pushKey") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$pushKey((String) reader.nextString());
            } else if (name.equals("kind") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$kind((String) reader.nextString());
            } else if (name.equals("appId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$appId((String) reader.nextString());
            } else if (name.equals("appDisplayName") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$appDisplayName((String) reader.nextString());
            } else if (name.equals("deviceDisplayName") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$deviceDisplayName((String) reader.nextString());
            } else if (name.equals("profileTag") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$profileTag((String) reader.nextString());
            } else if (name.equals("lang") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$lang((String) reader.nextString());
            } else if (name.equals("data")) {
                // A null for data must still be consumed with skipValue, or the next nextName call
                // would find the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    // The nested call stores its object, so the unmanaged parent holds a managed
                    // child. When the parent is copied at the end, copyOrUpdate on that child
                    // finds the same realm path and links the existing row instead of duplicating
                    // it.
                    objProxy.realmSet$data(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("stateStr") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$stateStr((String) reader.nextString());
            } else {
                // Unknown names and nulls on string fields are skipped so the reader stays in step
                // with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Loads the thread's object context with the realm, the row, the column info from the realm's
     * schema, no default values and no excluded fields. It then constructs the proxy and clears
     * the context, so a later construction on this thread does not pick up this row.
     */
    static org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PusherEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen source from another thread throws IllegalArgumentException. One
     * already stored in a realm with the same path is returned as is. Any other source, including
     * a frozen one or one from another realm file, is copied. The cache check first returns an
     * earlier copy of the same source object, so shared or cyclic references map to one stored
     * row.
     */
    public static PusherEntity copyOrUpdate(Realm realm, PusherEntityColumnInfo columnInfo, PusherEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PusherEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the eight string columns through one OsObjectBuilder, creates the row and wraps it in
     * a proxy, then sets the link. The link is set after construction has finished, so it takes
     * the managed path of realmSet$data; copyOrUpdate supplies a managed value for it.
     */
    public static PusherEntity copy(Realm realm, PusherEntityColumnInfo columnInfo, PusherEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PusherEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PusherEntity.class);
        // The import flags go to the builder, which applies them while the string values are
        // added.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pushKeyColKey, realmObjectSource.realmGet$pushKey());
        builder.addString(columnInfo.kindColKey, realmObjectSource.realmGet$kind());
        builder.addString(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
        builder.addString(columnInfo.appDisplayNameColKey, realmObjectSource.realmGet$appDisplayName());
        builder.addString(columnInfo.deviceDisplayNameColKey, realmObjectSource.realmGet$deviceDisplayName());
        builder.addString(columnInfo.profileTagColKey, realmObjectSource.realmGet$profileTag());
        builder.addString(columnInfo.langColKey, realmObjectSource.realmGet$lang());
        builder.addString(columnInfo.stateStrColKey, realmObjectSource.realmGet$stateStr());
        // newProxyInstance sets no default values, so nothing is written during its construction;
        // the columns already hold the builder's values.
        org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before recursing into data means a link chain that leads back to
        // this source finds this copy in the cache instead of copying it again.
        cache.put(newObject, managedCopy);
        PusherDataEntity dataObj = realmObjectSource.realmGet$data();
        if (dataObj == null) {
            managedCopy.realmSet$data(null);
        } else {
            // A cache hit is the stored copy made earlier in this same operation and is linked
            // directly.
            PusherDataEntity cachedata = (PusherDataEntity) cache.get(dataObj);
            managedCopy.realmSet$data(cachedata != null ? cachedata : org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class), dataObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes the object into a new row without creating a proxy and returns the new object key,
     * kept in rowIndex. An object already stored in this realm file returns its existing key and
     * writes nothing. Null values are skipped, so those columns keep whatever value a new row
     * starts with.
     */
    public static long insert(Realm realm, PusherEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PusherEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherEntityColumnInfo columnInfo = (PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the link is followed, so a nested insert that comes back to
        // this object reuses this row.
        cache.put(object, rowIndex);
        String pushKeyValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$pushKey();
        if (pushKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushKeyColKey, rowIndex, pushKeyValue, false);
        }
        String kindValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
        }
        String appIdValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appId();
        if (appIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, rowIndex, appIdValue, false);
        }
        String appDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appDisplayName();
        if (appDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDisplayNameColKey, rowIndex, appDisplayNameValue, false);
        }
        String deviceDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$deviceDisplayName();
        if (deviceDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceDisplayNameColKey, rowIndex, deviceDisplayNameValue, false);
        }
        String profileTagValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$profileTag();
        if (profileTagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileTagColKey, rowIndex, profileTagValue, false);
        }
        String langValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$lang();
        if (langValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langColKey, rowIndex, langValue, false);
        }
        PusherDataEntity dataObj = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                // A data object not yet in the cache is inserted through its own proxy class,
                // which returns its key for the link.
                cachedata = org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insert(realm, dataObj, cache);
            }
            // The final false writes the link as an ordinary value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachedata, false);
        }
        String stateStrValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$stateStr();
        if (stateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, stateStrValue, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole batch. An
     * object already in the cache is skipped, so an iterator yielding a, a, b creates rows only
     * for a and b. Objects already stored in this realm record their existing key and are not
     * written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PusherEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherEntityColumnInfo columnInfo = (PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class);
        while (objects.hasNext()) {
            PusherEntity object = (PusherEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Caching the existing key lets later objects in the batch that link to this one
                // reuse it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String pushKeyValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$pushKey();
            if (pushKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushKeyColKey, rowIndex, pushKeyValue, false);
            }
            String kindValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$kind();
            if (kindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
            }
            String appIdValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appId();
            if (appIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, rowIndex, appIdValue, false);
            }
            String appDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appDisplayName();
            if (appDisplayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDisplayNameColKey, rowIndex, appDisplayNameValue, false);
            }
            String deviceDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$deviceDisplayName();
            if (deviceDisplayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceDisplayNameColKey, rowIndex, deviceDisplayNameValue, false);
            }
            String profileTagValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$profileTag();
            if (profileTagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileTagColKey, rowIndex, profileTagValue, false);
            }
            String langValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$lang();
            if (langValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langColKey, rowIndex, langValue, false);
            }
            PusherDataEntity dataObj = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$data();
            if (dataObj != null) {
                Long cachedata = cache.get(dataObj);
                if (cachedata == null) {
                    cachedata = org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insert(realm, dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachedata, false);
            }
            String stateStrValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$stateStr();
            if (stateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, stateStrValue, false);
            }
        }
    }

    /**
     * Like insert, but every column is written even when the value is null: null strings become
     * nulls and a null data clears the link. It still creates a new row on each call rather than
     * looking up an existing one, and nested data goes through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, PusherEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PusherEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherEntityColumnInfo columnInfo = (PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String pushKeyValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$pushKey();
        if (pushKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushKeyColKey, rowIndex, pushKeyValue, false);
        } else {
            // pushKey is marked required in the expected schema, yet a null source value is
            // written here as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.pushKeyColKey, rowIndex, false);
        }
        String kindValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, rowIndex, false);
        }
        String appIdValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appId();
        if (appIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, rowIndex, appIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, rowIndex, false);
        }
        String appDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appDisplayName();
        if (appDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDisplayNameColKey, rowIndex, appDisplayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDisplayNameColKey, rowIndex, false);
        }
        String deviceDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$deviceDisplayName();
        if (deviceDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceDisplayNameColKey, rowIndex, deviceDisplayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceDisplayNameColKey, rowIndex, false);
        }
        String profileTagValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$profileTag();
        if (profileTagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileTagColKey, rowIndex, profileTagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileTagColKey, rowIndex, false);
        }
        String langValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$lang();
        if (langValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langColKey, rowIndex, langValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langColKey, rowIndex, false);
        }
        PusherDataEntity dataObj = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachedata, false);
        } else {
            // Clears the link explicitly, so the row never keeps a link when the source has no
            // data object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowIndex);
        }
        String stateStrValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$stateStr();
        if (stateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, stateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateStrColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table and column info are looked up once; cached objects
     * are skipped and objects already stored in this realm record their key. Every other object
     * gets a new row with all columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PusherEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherEntityColumnInfo columnInfo = (PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class);
        while (objects.hasNext()) {
            PusherEntity object = (PusherEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String pushKeyValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$pushKey();
            if (pushKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushKeyColKey, rowIndex, pushKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pushKeyColKey, rowIndex, false);
            }
            String kindValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$kind();
            if (kindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, rowIndex, kindValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, rowIndex, false);
            }
            String appIdValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appId();
            if (appIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, rowIndex, appIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, rowIndex, false);
            }
            String appDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$appDisplayName();
            if (appDisplayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDisplayNameColKey, rowIndex, appDisplayNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appDisplayNameColKey, rowIndex, false);
            }
            String deviceDisplayNameValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$deviceDisplayName();
            if (deviceDisplayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceDisplayNameColKey, rowIndex, deviceDisplayNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceDisplayNameColKey, rowIndex, false);
            }
            String profileTagValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$profileTag();
            if (profileTagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileTagColKey, rowIndex, profileTagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileTagColKey, rowIndex, false);
            }
            String langValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$lang();
            if (langValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langColKey, rowIndex, langValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langColKey, rowIndex, false);
            }
            PusherDataEntity dataObj = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$data();
            if (dataObj != null) {
                Long cachedata = cache.get(dataObj);
                if (cachedata == null) {
                    cachedata = org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insertOrUpdate(realm, dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachedata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowIndex);
            }
            String stateStrValue = ((org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) object).realmGet$stateStr();
            if (stateStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, rowIndex, stateStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateStrColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache records the smallest depth at
     * which each source was copied. If the source is met again at the same or a greater depth, the
     * cached copy is returned. If it is met at a smaller depth, the same copy is refilled so its
     * links reach further. With maxDepth 1, this object is copied at depth 0, data at 1, and
     * data's own links at 2 become null.
     */
    public static PusherEntity createDetachedCopy(PusherEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PusherEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PusherEntity();
            // The unmanaged copy is cached before its fields are filled, so a cycle back to this
            // source returns this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PusherEntity) cachedObject.object;
            }
            unmanagedObject = (PusherEntity) cachedObject.object;
            // Lowering minDepth before refilling means a later visit at this depth or deeper stops
            // at the cache instead of copying again.
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$pushKey(realmSource.realmGet$pushKey());
        unmanagedCopy.realmSet$kind(realmSource.realmGet$kind());
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
        unmanagedCopy.realmSet$appDisplayName(realmSource.realmGet$appDisplayName());
        unmanagedCopy.realmSet$deviceDisplayName(realmSource.realmGet$deviceDisplayName());
        unmanagedCopy.realmSet$profileTag(realmSource.realmGet$profileTag());
        unmanagedCopy.realmSet$lang(realmSource.realmGet$lang());
        // The child is copied one level deeper; when currentDepth + 1 exceeds maxDepth, the copy's
        // data becomes null even if the stored link is set.
        unmanagedCopy.realmSet$data(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$stateStr(realmSource.realmGet$stateStr());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object cannot be read, so a fixed text is returned instead of calling
        // accessors that would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PusherEntity = proxy[");
        stringBuilder.append("{pushKey:").append(realmGet$pushKey()).append("}").append(",");
        stringBuilder.append("{kind:").append(realmGet$kind()).append("}").append(",");
        stringBuilder.append("{appId:").append(realmGet$appId()).append("}").append(",");
        stringBuilder.append("{appDisplayName:").append(realmGet$appDisplayName()).append("}").append(",");
        stringBuilder.append("{deviceDisplayName:").append(realmGet$deviceDisplayName()).append("}").append(",");
        stringBuilder.append("{profileTag:").append(realmGet$profileTag()).append("}").append(",");
        stringBuilder.append("{lang:").append(realmGet$lang()).append("}").append(",");
        // The linked object is shown only as its class name or "null", so its fields are not read
        // into this string.
        stringBuilder.append("{data:").append(realmGet$data() != null ? "PusherDataEntity" : "null").append("}").append(",");
        stringBuilder.append("{stateStr:").append(realmGet$stateStr()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if injection has not run yet.
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 steps. The
     * 64-bit key is folded by XOR-ing its high half into its low half: key 5 gives 5, and key
     * 4294967297 gives (int)(4294967297 ^ 1), which is 0. The version and frozen state are left
     * out, but objects that are equal always share path, table and key, so they still get the same
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, the frozen state, the realm
     * version, the table name and the object key. So the same row seen from a frozen and a live
     * realm, or at two different versions, is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an unmanaged PusherEntity is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        // Compares the version of the realm snapshot each proxy reads from; proxies on the same
        // row from different versions differ here.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
