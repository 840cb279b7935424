/*
 * Maps the seven fields of HomeServerCapabilitiesEntity (four booleans, one nullable string and
 * two longs) onto the columns of the HomeServerCapabilitiesEntity table.
 * HomeServerCapabilitiesEntityColumnInfo resolves each field name to a column key once per schema,
 * and every accessor reads or writes the bound row through that key via proxyState. Objects enter
 * the database along three paths: JSON parsing, copy and copyOrUpdate through an OsObjectBuilder,
 * and insert and insertOrUpdate writing native cells directly. createDetachedCopy goes the other
 * way, into a plain object. newProxyInstance must fill the thread's object context before it
 * constructs a proxy, because the proxy takes its Realm, row and column keys from that context in
 * realm$injectObjectContext.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;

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
 * Managed proxy of HomeServerCapabilitiesEntity: each field is read from and written to its column of the HomeServerCapabilitiesEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy extends HomeServerCapabilitiesEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the live schema, so
     * accessors index cells by key rather than by name.
     */
    public static final class HomeServerCapabilitiesEntityColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. Each is filled by addColumnDetails or copied from
         * another instance, then used only as an opaque handle for Row and Table calls.
         */
        long canChangePasswordColKey;
        long canChangeDisplayNameColKey;
        long canChangeAvatarColKey;
        long canChange3pidColKey;
        long roomVersionsJsonColKey;
        long maxUploadFileSizeColKey;
        long lastUpdatedTimestampColKey;

        HomeServerCapabilitiesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of column entries this info holds. It matches the seven
            // addColumnDetails calls below and the seven properties declared in
            // createExpectedObjectSchemaInfo.
            super(7);
            // Looks up the table's schema by the same internal class name that getSimpleClassName
            // and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeServerCapabilitiesEntity");
            // Each call registers a field under its Java name and its column name, identical here,
            // and returns the key later passed to the getters and setters.
            this.canChangePasswordColKey = addColumnDetails("canChangePassword", "canChangePassword", objectSchemaInfo);
            this.canChangeDisplayNameColKey = addColumnDetails("canChangeDisplayName", "canChangeDisplayName", objectSchemaInfo);
            this.canChangeAvatarColKey = addColumnDetails("canChangeAvatar", "canChangeAvatar", objectSchemaInfo);
            this.canChange3pidColKey = addColumnDetails("canChange3pid", "canChange3pid", objectSchemaInfo);
            this.roomVersionsJsonColKey = addColumnDetails("roomVersionsJson", "roomVersionsJson", objectSchemaInfo);
            this.maxUploadFileSizeColKey = addColumnDetails("maxUploadFileSize", "maxUploadFileSize", objectSchemaInfo);
            this.lastUpdatedTimestampColKey = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag, and copy(src, this)
         * then transfers every key from src.
         */
        HomeServerCapabilitiesEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeServerCapabilitiesEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeServerCapabilitiesEntityColumnInfo src = (HomeServerCapabilitiesEntityColumnInfo) rawSrc;
            final HomeServerCapabilitiesEntityColumnInfo dst = (HomeServerCapabilitiesEntityColumnInfo) rawDst;
            dst.canChangePasswordColKey = src.canChangePasswordColKey;
            dst.canChangeDisplayNameColKey = src.canChangeDisplayNameColKey;
            dst.canChangeAvatarColKey = src.canChangeAvatarColKey;
            dst.canChange3pidColKey = src.canChange3pidColKey;
            dst.roomVersionsJsonColKey = src.roomVersionsJsonColKey;
            dst.maxUploadFileSizeColKey = src.maxUploadFileSizeColKey;
            dst.lastUpdatedTimestampColKey = src.lastUpdatedTimestampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. It describes the table this proxy expects, and
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. After that they tie this proxy
     * to one Realm, one row and one set of column keys.
     */
    private HomeServerCapabilitiesEntityColumnInfo columnInfo;
    private ProxyState<HomeServerCapabilitiesEntity> proxyState;

    /**
     * Proxies are created through newProxyInstance. proxyState must already be set by
     * realm$injectObjectContext when this body runs. Marking construction finished ends the
     * default-value phase that every setter checks.
     */
    org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state untouched, so the proxy stays bound to the row
        // it was first given.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, column info and import options that newProxyInstance placed in the
        // thread-local context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeServerCapabilitiesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeServerCapabilitiesEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether construction-time setters may write field defaults, and which fields are
        // excluded, come from the context. newProxyInstance passes false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canChangePassword() {
        // Every getter first checks that the Realm is still usable, then reads the bound row's
        // cell by its column key.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canChangePasswordColKey);
    }

    @Override
    public void realmSet$canChangePassword(boolean value) {
        // While the entity's own initializers run during construction, writes go to the table as
        // default values. Once construction is finished, they go to the row after the validity
        // check.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as in newProxyInstance, initializer values are
            // dropped and the row keeps what is already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an ordinary change.
            row.getTable().setBoolean(columnInfo.canChangePasswordColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: the value goes straight into the bound row.
        proxyState.getRow$realm().setBoolean(columnInfo.canChangePasswordColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canChangeDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canChangeDisplayNameColKey);
    }

    @Override
    public void realmSet$canChangeDisplayName(boolean value) {
        // Same two-phase write as realmSet$canChangePassword, applied to the canChangeDisplayName
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canChangeDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangeDisplayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canChangeAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canChangeAvatarColKey);
    }

    @Override
    public void realmSet$canChangeAvatar(boolean value) {
        // Same two-phase write as the other boolean setters, applied to the canChangeAvatar
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canChangeAvatarColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangeAvatarColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canChange3pid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canChange3pidColKey);
    }

    @Override
    public void realmSet$canChange3pid(boolean value) {
        // Same two-phase write as the other boolean setters, applied to the canChange3pid column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canChange3pidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChange3pidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomVersionsJson() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, since this is the only column the schema declares as not required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomVersionsJsonColKey);
    }

    @Override
    public void realmSet$roomVersionsJson(String value) {
        // During construction the null and non-null cases both go to the table as defaults, and
        // both are dropped when defaults are refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written with setNull because the string column is optional. The other fields
            // are Java primitives and can never arrive as null.
            if (value == null) {
                row.getTable().setNull(columnInfo.roomVersionsJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomVersionsJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null takes the same setNull route after construction as well.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomVersionsJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomVersionsJsonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$maxUploadFileSize() {
        proxyState.getRealm$realm().checkIfValid();
        // maxUploadFileSize and lastUpdatedTimestamp both map to INTEGER columns and are stored
        // and returned as 64-bit long values.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxUploadFileSizeColKey);
    }

    @Override
    public void realmSet$maxUploadFileSize(long value) {
        // Same two-phase write as the boolean setters, using setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxUploadFileSizeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxUploadFileSizeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampColKey);
    }

    @Override
    public void realmSet$lastUpdatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted and zero computed properties for a table that is not embedded.
        // The names and types here must agree with the keys HomeServerCapabilitiesEntityColumnInfo
        // looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HomeServerCapabilitiesEntity", false, 7, 0);
        // The booleans and longs are marked required because they are Java primitives. No column
        // is a primary key or indexed, so the table has no unique lookup field.
        builder.addPersistedProperty(NO_ALIAS, "canChangePassword", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "canChangeDisplayName", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "canChangeAvatar", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "canChange3pid", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // roomVersionsJson is the one optional column, which is why its setters and insertOrUpdate
        // can store null.
        builder.addPersistedProperty(NO_ALIAS, "roomVersionsJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "maxUploadFileSize", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lastUpdatedTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built at class load. Every caller receives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column keys for the given schema. Keys are resolved per schema because they come
     * from that schema's table.
     */
    public static HomeServerCapabilitiesEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeServerCapabilitiesEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HomeServerCapabilitiesEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomeServerCapabilitiesEntity";
    }

    /**
     * Creates a managed row first, with defaults accepted, then overwrites only the fields present
     * in json. Absent keys keep whatever the entity's initializers wrote. A JSON null on any
     * required field throws IllegalArgumentException, and by then the row has already been
     * created.
     */
    public static HomeServerCapabilitiesEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Passing true lets the entity's field initializers write their defaults during
        // construction. The empty list excludes no field.
        HomeServerCapabilitiesEntity obj = realm.createObjectInternal(HomeServerCapabilitiesEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) obj;
        if (json.has("canChangePassword")) {
            // Example: {"canChangePassword": null} throws here, while leaving the key out entirely
            // keeps the default.
            if (json.isNull("canChangePassword")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChangePassword' to null.");
            }
            objProxy.realmSet$canChangePassword(json.getBoolean("canChangePassword"));
        }
        if (json.has("canChangeDisplayName")) {
            if (json.isNull("canChangeDisplayName")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeDisplayName' to null.");
            }
            objProxy.realmSet$canChangeDisplayName(json.getBoolean("canChangeDisplayName"));
        }
        if (json.has("canChangeAvatar")) {
            if (json.isNull("canChangeAvatar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeAvatar' to null.");
            }
            objProxy.realmSet$canChangeAvatar(json.getBoolean("canChangeAvatar"));
        }
        if (json.has("canChange3pid")) {
            if (json.isNull("canChange3pid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChange3pid' to null.");
            }
            objProxy.realmSet$canChange3pid(json.getBoolean("canChange3pid"));
        }
        if (json.has("roomVersionsJson")) {
            // Unlike every other field, an explicit JSON null is accepted here and stored as null.
            objProxy.realmSet$roomVersionsJson(json.isNull("roomVersionsJson") ? null : json.getString("roomVersionsJson"));
        }
        if (json.has("maxUploadFileSize")) {
            if (json.isNull("maxUploadFileSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxUploadFileSize' to null.");
            }
            // getLong coerces JSON numbers to long. A value that cannot be coerced makes it throw
            // JSONException.
            objProxy.realmSet$maxUploadFileSize(json.getLong("maxUploadFileSize"));
        }
        if (json.has("lastUpdatedTimestamp")) {
            if (json.isNull("lastUpdatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdatedTimestamp' to null.");
            }
            objProxy.realmSet$lastUpdatedTimestamp(json.getLong("lastUpdatedTimestamp"));
        }
        return obj;
    }

    public static HomeServerCapabilitiesEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills a plain unmanaged instance from the stream, then copies it into the Realm in one
        // step at the end.
        final HomeServerCapabilitiesEntity obj = new HomeServerCapabilitiesEntity();
        final org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token fails this test and falls through to skipValue. A JSON null therefore
            // leaves the field at its initial value instead of throwing, unlike
            // createOrUpdateUsingJsonObject.
            if (name.equals("canChangePassword") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$canChangePassword((boolean) reader.nextBoolean());
            } else if (name.equals("canChangeDisplayName") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$canChangeDisplayName((boolean) reader.nextBoolean());
            } else if (name.equals("canChangeAvatar") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$canChangeAvatar((boolean) reader.nextBoolean());
            } else if (name.equals("canChange3pid") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$canChange3pid((boolean) reader.nextBoolean());
            } else if (name.equals("roomVersionsJson") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$roomVersionsJson((String) reader.nextString());
            } else if (name.equals("maxUploadFileSize") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$maxUploadFileSize((long) reader.nextLong());
            } else if (name.equals("lastUpdatedTimestamp") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$lastUpdatedTimestamp((long) reader.nextLong());
            } else {
                // Unknown names and null values are consumed here, which keeps the reader
                // positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes a managed copy. The returned object, not obj, is the one bound to the
        // database.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context, constructs the proxy, which picks the context up in
     * realm$injectObjectContext, then clears the context. This order is needed because the
     * constructor takes no parameters to carry the Realm and row. Defaults are refused so that
     * construction cannot overwrite stored values.
     */
    static org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy();
        // Clearing stops a later construction on this thread from binding to this row.
        objectContext.clear();
        return obj;
    }

    public static HomeServerCapabilitiesEntity copyOrUpdate(Realm realm, HomeServerCapabilitiesEntityColumnInfo columnInfo, HomeServerCapabilitiesEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Live managed objects are checked first. One from another thread is refused, and one from
        // the same Realm file is returned as it is, without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects are tied to the thread of their Realm instance, so crossing threads throws
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so the same
        // source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field of newObject through the shared accessor interface, so the source may be
     * managed or unmanaged. It then creates one new row holding all seven values.
     */
    public static HomeServerCapabilitiesEntity copy(Realm realm, HomeServerCapabilitiesEntityColumnInfo columnInfo, HomeServerCapabilitiesEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeServerCapabilitiesEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(HomeServerCapabilitiesEntity.class);
        // The builder collects values by column key and creates the row in a single call. flags
        // carries the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.canChangePasswordColKey, realmObjectSource.realmGet$canChangePassword());
        builder.addBoolean(columnInfo.canChangeDisplayNameColKey, realmObjectSource.realmGet$canChangeDisplayName());
        builder.addBoolean(columnInfo.canChangeAvatarColKey, realmObjectSource.realmGet$canChangeAvatar());
        builder.addBoolean(columnInfo.canChange3pidColKey, realmObjectSource.realmGet$canChange3pid());
        // roomVersionsJson may be null here, as the one optional column.
        builder.addString(columnInfo.roomVersionsJsonColKey, realmObjectSource.realmGet$roomVersionsJson());
        builder.addInteger(columnInfo.maxUploadFileSizeColKey, realmObjectSource.realmGet$maxUploadFileSize());
        builder.addInteger(columnInfo.lastUpdatedTimestampColKey, realmObjectSource.realmGet$lastUpdatedTimestamp());
        // Wraps the new row in a proxy through the thread-local context sequence in
        // newProxyInstance.
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached under its source, so later lookups in the same operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes a new row cell by cell through native table calls, without creating a proxy, and
     * returns the new object key. An object already managed by this same Realm file is not copied;
     * its existing key is returned instead.
     */
    public static long insert(Realm realm, HomeServerCapabilitiesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HomeServerCapabilitiesEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeServerCapabilitiesEntityColumnInfo columnInfo = (HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry, keyed by the source object, is made before the cells are written.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangePassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeDisplayNameColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeAvatarColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeAvatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChange3pidColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChange3pid(), false);
        String roomVersionsJsonValue = ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$roomVersionsJson();
        // A null roomVersionsJson is simply not written, so the cell keeps the value a new row
        // starts with.
        if (roomVersionsJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, roomVersionsJsonValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$maxUploadFileSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, then
     * each object is handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeServerCapabilitiesEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeServerCapabilitiesEntityColumnInfo columnInfo = (HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class);
        while (objects.hasNext()) {
            HomeServerCapabilitiesEntity object = (HomeServerCapabilitiesEntity) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped,
            // so a duplicate in the iterator yields one row, not two.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this Realm are recorded under their existing key instead of
                // being inserted again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangePassword(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeDisplayNameColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeDisplayName(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeAvatarColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeAvatar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChange3pidColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChange3pid(), false);
            String roomVersionsJsonValue = ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$roomVersionsJson();
            if (roomVersionsJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, roomVersionsJsonValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$maxUploadFileSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        }
    }

    /**
     * Same steps as insert with one difference: a null roomVersionsJson is written explicitly as
     * null rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, HomeServerCapabilitiesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HomeServerCapabilitiesEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeServerCapabilitiesEntityColumnInfo columnInfo = (HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangePassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeDisplayNameColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeDisplayName(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeAvatarColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeAvatar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChange3pidColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChange3pid(), false);
        String roomVersionsJsonValue = ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$roomVersionsJson();
        if (roomVersionsJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, roomVersionsJsonValue, false);
        } else {
            // The explicit null is set on the row just created above.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$maxUploadFileSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the batch insert
     * and the explicit null write for roomVersionsJson.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeServerCapabilitiesEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeServerCapabilitiesEntityColumnInfo columnInfo = (HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class);
        while (objects.hasNext()) {
            HomeServerCapabilitiesEntity object = (HomeServerCapabilitiesEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangePassword(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeDisplayNameColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeDisplayName(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeAvatarColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangeAvatar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChange3pidColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChange3pid(), false);
            String roomVersionsJsonValue = ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$roomVersionsJson();
            if (roomVersionsJsonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, roomVersionsJsonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomVersionsJsonColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$maxUploadFileSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
        }
    }

    /**
     * Builds an unmanaged copy that stays readable after its Realm is closed. It returns null past
     * maxDepth or for a null input. The cache keeps one copy per source, together with the
     * shallowest depth at which that copy was filled.
     */
    public static HomeServerCapabilitiesEntity createDetachedCopy(HomeServerCapabilitiesEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeServerCapabilitiesEntity unmanagedObject;
        // On the first visit, a new plain object is cached at the current depth before its fields
        // are copied.
        if (cachedObject == null) {
            unmanagedObject = new HomeServerCapabilitiesEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is reused. Example: cached at
            // minDepth 1 and reached again at depth 2, it is returned as it is; reached at depth
            // 0, it is refilled and minDepth becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeServerCapabilitiesEntity) cachedObject.object;
            }
            unmanagedObject = (HomeServerCapabilitiesEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) realmObject;
        // All seven values are copied. None is a reference, so depth only decides whether this
        // object is copied at all.
        unmanagedCopy.realmSet$canChangePassword(realmSource.realmGet$canChangePassword());
        unmanagedCopy.realmSet$canChangeDisplayName(realmSource.realmGet$canChangeDisplayName());
        unmanagedCopy.realmSet$canChangeAvatar(realmSource.realmGet$canChangeAvatar());
        unmanagedCopy.realmSet$canChange3pid(realmSource.realmGet$canChange3pid());
        unmanagedCopy.realmSet$roomVersionsJson(realmSource.realmGet$roomVersionsJson());
        unmanagedCopy.realmSet$maxUploadFileSize(realmSource.realmGet$maxUploadFileSize());
        unmanagedCopy.realmSet$lastUpdatedTimestamp(realmSource.realmGet$lastUpdatedTimestamp());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For a deleted object or a closed Realm, the fixed text is returned without reading any
        // cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form HomeServerCapabilitiesEntity =
        // proxy[{canChangePassword:true},...,{lastUpdatedTimestamp:0}], with fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("HomeServerCapabilitiesEntity = proxy[");
        stringBuilder.append("{canChangePassword:").append(realmGet$canChangePassword()).append("}").append(",");
        stringBuilder.append("{canChangeDisplayName:").append(realmGet$canChangeDisplayName()).append("}").append(",");
        stringBuilder.append("{canChangeAvatar:").append(realmGet$canChangeAvatar()).append("}").append(",");
        stringBuilder.append("{canChange3pid:").append(realmGet$canChange3pid()).append("}").append(",");
        stringBuilder.append("{roomVersionsJson:").append(realmGet$roomVersionsJson()).append("}").append(",");
        stringBuilder.append("{maxUploadFileSize:").append(realmGet$maxUploadFileSize()).append("}").append(",");
        stringBuilder.append("{lastUpdatedTimestamp:").append(realmGet$lastUpdatedTimestamp()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm file path, table name and object key, all of which equals also
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. For key 5 with both names null:
        // 31*17 = 527, 31*527 = 16337, then 31*16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal. An unmanaged
        // HomeServerCapabilitiesEntity never is.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy, or proxies from different Realm versions, are unequal even
        // when they point at the same row.
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Last check: the same object key in the same table.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
