/*
 * Maps the RoomCommandEntity model onto one Realm table with eight string columns: roomId, botId
 * and commandName are required and indexed, and the other five are optional. A
 * RoomCommandEntityColumnInfo built from the live schema supplies the column keys that every
 * accessor, insert and copy routine uses to reach cells. Managed instances come from
 * newProxyInstance, which fills the thread-local object context, lets realm$injectObjectContext
 * read it into proxyState and columnInfo, and then clears it. The static routines move data in
 * from JSON objects, JSON streams and unmanaged objects, and createDetachedCopy moves it back out
 * to unmanaged objects. Identity for equals and hashCode is the Realm path, table name and object
 * key, never the field values.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomCommandEntity;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * A managed RoomCommandEntity whose getters and setters read and write the backing row instead of
 * Java fields. Its static helpers are the per-class entry points for schema description, JSON
 * import, bulk insert and copying.
 */
public class org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy extends RoomCommandEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface {

    /**
     * Caches the column key of each of the eight properties, looked up once from the schema and
     * reused for every cell access. An instance can be copied as mutable or immutable, so a
     * snapshot can keep stable keys while another copy is refreshed.
     */
    public static final class RoomCommandEntityColumnInfo extends ColumnInfo {
        /**
         * Each ColKey is an opaque native column key from addColumnDetails, passed unchanged to
         * Row and Table calls. It is not a position, so two keys cannot be compared for column
         * order.
         */
        long roomIdColKey;
        long botIdColKey;
        long botNameColKey;
        long botAvatarColKey;
        long commandParametersColKey;
        long commandNameColKey;
        long commandDescColKey;
        long commandActionColKey;

        /**
         * Builds the column map from a schema that must already contain the "RoomCommandEntity"
         * class with all eight properties. Every accessor depends on these keys being filled in.
         */
        public RoomCommandEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the number of columns this info will hold, and it matches the eight
            // addColumnDetails calls below. Add or remove a property in both places together.
            super(8);
            // The name looked up here must match the one passed to the schema builder in
            // createExpectedObjectSchemaInfo and the one in ClassNameHelper, or the lookup will
            // not find this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomCommandEntity");
            // Each call pairs the Java field name with the stored column name, which are identical
            // for every property here, and returns the column key read from objectSchemaInfo.
            this.roomIdColKey = this.addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.botIdColKey = this.addColumnDetails("botId", "botId", objectSchemaInfo);
            this.botNameColKey = this.addColumnDetails("botName", "botName", objectSchemaInfo);
            this.botAvatarColKey = this.addColumnDetails("botAvatar", "botAvatar", objectSchemaInfo);
            this.commandParametersColKey = this.addColumnDetails("commandParameters", "commandParameters", objectSchemaInfo);
            this.commandNameColKey = this.addColumnDetails("commandName", "commandName", objectSchemaInfo);
            this.commandDescColKey = this.addColumnDetails("commandDesc", "commandDesc", objectSchemaInfo);
            this.commandActionColKey = this.addColumnDetails("commandAction", "commandAction", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its shared state, and
         * copy(src, this) then fills in the eight key fields, which the base class does not know
         * about.
         */
        public RoomCommandEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh RoomCommandEntityColumnInfo with the same keys, marked mutable or not,
         * through the copy constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RoomCommandEntityColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc. Both must really be
         * RoomCommandEntityColumnInfo, or the casts throw ClassCastException. Any new column key
         * field must also be copied here, or refreshed infos will keep a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomCommandEntityColumnInfo src = (RoomCommandEntityColumnInfo) rawSrc;
            final RoomCommandEntityColumnInfo dst = (RoomCommandEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.botIdColKey = src.botIdColKey;
            dst.botNameColKey = src.botNameColKey;
            dst.botAvatarColKey = src.botAvatarColKey;
            dst.commandParametersColKey = src.commandParametersColKey;
            dst.commandNameColKey = src.commandNameColKey;
            dst.commandDescColKey = src.commandDescColKey;
            dst.commandActionColKey = src.commandActionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then shared. getExpectedObjectSchemaInfo hands
     * out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. It is null on a proxy that was never injected, so
     * every accessor below must run after injection.
     */
    private RoomCommandEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields of this proxy. Its
     * isUnderConstruction flag selects which branch each setter takes.
     */
    private ProxyState<RoomCommandEntity> proxyState;

    /**
     * The body relies on realm$injectObjectContext having set proxyState before it runs. If it has
     * not, the line below throws NullPointerException. newProxyInstance fills the context first
     * for that reason.
     */
    public org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy() {
        // Once construction is marked finished, setters stop taking the default-value path and
        // write straight to the row with validity checks.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info left in the thread-local context by
     * newProxyInstance. It is idempotent, because a proxy that already has a ProxyState returns at
     * once and keeps its first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        // The guard keeps a second call from replacing the state and row the proxy is already
        // bound to.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy is only bound to values that newProxyInstance set
        // on this same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the column info for RoomCommandEntity, which
        // newProxyInstance ensures by asking the schema for exactly that class.
        this.columnInfo = (RoomCommandEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomCommandEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag copied here decides whether setter calls made during
        // construction reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads roomId from the row through its cached column key. checkIfValid first rejects a closed
     * Realm or one that belongs to another thread, so a stale proxy fails here and not in native
     * code.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        // The check must come before the row access, because the row of a closed Realm cannot be
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Writes roomId, which the schema marks as required, so null is always rejected with
     * IllegalArgumentException on both paths and the row is left unchanged.
     */
    @Override
    public void realmSet$roomId(String value) {
        // After construction, a set is an ordinary write: validate the Realm, then write the cell
        // straight through the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // The null check runs before the write, so the exception leaves the stored value as it
            // was.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
            return;
        }

        // While under construction, a value is written only when defaults are accepted. Otherwise
        // the call has no effect, so initial values set during construction do not overwrite data
        // already in the row.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            // The final true marks this as a default-value write. It goes through the table with
            // the object key, because the construction path writes by table and key rather than
            // through the row.
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads botId, a required column, so for a valid object the stored value is expected to be a
     * string and not null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$botId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botIdColKey);
    }

    /**
     * Same two-path logic as realmSet$roomId. botId is required, so null throws
     * IllegalArgumentException whether or not construction has finished.
     */
    @Override
    public void realmSet$botId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'botId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.botIdColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'botId' to null.");
            }
            row.getTable().setString(columnInfo.botIdColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads botName, an optional column, so the result may be null when no name has been stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$botName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botNameColKey);
    }

    /**
     * botName is optional. Here null is stored as a cleared cell through setNull rather than
     * rejected, unlike roomId and botId.
     */
    @Override
    public void realmSet$botName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // A null after construction clears the cell and returns early, so the setString below
            // is skipped.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.botNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.botNameColKey, value);
            return;
        }

        // During construction a null botName is written as a default-value null, with true as the
        // last argument, and only when defaults are accepted.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.botNameColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the optional botAvatar column. It returns null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$botAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botAvatarColKey);
    }

    /**
     * Optional column: null clears the cell through setNull, and any other value is written with
     * setString. The construction path writes only when defaults are accepted.
     */
    @Override
    public void realmSet$botAvatar(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.botAvatarColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.botAvatarColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botAvatarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.botAvatarColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the optional commandParameters column. The value is returned as the stored string,
     * with no parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commandParameters() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commandParametersColKey);
    }

    /**
     * Optional column handled like botName: a null value clears the cell on either path, and
     * non-null values are stored as they are.
     */
    @Override
    public void realmSet$commandParameters(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commandParametersColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.commandParametersColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commandParametersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commandParametersColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads commandName, one of the three required and indexed columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commandName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commandNameColKey);
    }

    /**
     * commandName is required, so null throws IllegalArgumentException on both paths before
     * anything is written, the same as for roomId and botId.
     */
    @Override
    public void realmSet$commandName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commandName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.commandNameColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commandName' to null.");
            }
            row.getTable().setString(columnInfo.commandNameColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the optional commandDesc column and may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commandDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commandDescColKey);
    }

    /**
     * Optional column: null clears the cell and never throws. During construction, writes take
     * effect only when defaults are accepted.
     */
    @Override
    public void realmSet$commandDesc(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commandDescColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.commandDescColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commandDescColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commandDescColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the optional commandAction column and may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commandAction() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commandActionColKey);
    }

    /**
     * Optional column handled like the other nullable setters. Null becomes setNull and a string
     * becomes setString, on the row or on the table depending on the construction state.
     */
    @Override
    public void realmSet$commandAction(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commandActionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.commandActionColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commandActionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commandActionColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Exposes the bound state to the static helpers. insert, insertOrUpdate and copyOrUpdate use
     * it to find the owning Realm and the object key of an object that is already managed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table layout this class expects: one class named "RoomCommandEntity" with
     * eight persisted and zero computed properties, all of them strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 8 and 0 must match the number of addPersistedProperty calls below and the
        // absence of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "RoomCommandEntity", false, 8, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, true, true);
        // botId is indexed and required like roomId, which is why its setter rejects null.
        builder.addPersistedProperty("", "botId", RealmFieldType.STRING, false, true, true);
        // botName and the four other optional columns are neither indexed nor required, so they
        // accept null.
        builder.addPersistedProperty("", "botName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "botAvatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commandParameters", RealmFieldType.STRING, false, false, false);
        // commandName is the third required and indexed column. None of the eight is declared a
        // primary key, so rows cannot be found by key, only created.
        builder.addPersistedProperty("", "commandName", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "commandDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commandAction", RealmFieldType.STRING, false, false, false);
        // Freezes the description into an OsObjectSchemaInfo. Stored once in
        // expectedObjectSchemaInfo and compared against the schema on disk.
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialization, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column map from the given schema, so the keys match that schema's
     * current column layout.
     */
    public static RoomCommandEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomCommandEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used by the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RoomCommandEntity";
    }

    /**
     * Creates a new managed object in the open transaction of realm and copies in each of the
     * eight keys that json contains. The update flag is not read in this body. Keys missing from
     * json leave the row's initial values, and a JSON null for roomId, botId or commandName throws
     * IllegalArgumentException from the setter.
     */
    public static RoomCommandEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                  boolean update) throws JSONException {
        // An empty list means that no field is excluded from receiving default values.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument asks for default values to be accepted while the object is created.
        // After it returns the object is managed and fully constructed, so the setters below take
        // the direct-write path.
        RoomCommandEntity obj = realm.createObjectInternal(RoomCommandEntity.class, true, excludeFields);
        // has() checks presence and isNull() checks an explicit JSON null, so {"roomId":null}
        // calls the setter with null while {} leaves roomId untouched.
        if (json.has("roomId")) {
            // A JSON null becomes a Java null, so the required-field check in the setter reports
            // it rather than storing the literal text.
            if (json.isNull("roomId")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$roomId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$roomId((String) json.getString("roomId"));
            }
        }
        if (json.has("botId")) {
            if (json.isNull("botId")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botId((String) json.getString("botId"));
            }
        }
        if (json.has("botName")) {
            if (json.isNull("botName")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botName((String) json.getString("botName"));
            }
        }
        if (json.has("botAvatar")) {
            if (json.isNull("botAvatar")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botAvatar(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botAvatar((String) json.getString("botAvatar"));
            }
        }
        if (json.has("commandParameters")) {
            if (json.isNull("commandParameters")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandParameters(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandParameters((String) json.getString("commandParameters"));
            }
        }
        // For input such as {"commandName":null}, realmSet$commandName(null) throws
        // IllegalArgumentException. The object has already been created by then, so it stays in
        // the transaction with the fields set before this key.
        if (json.has("commandName")) {
            if (json.isNull("commandName")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandName((String) json.getString("commandName"));
            }
        }
        if (json.has("commandDesc")) {
            if (json.isNull("commandDesc")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandDesc(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandDesc((String) json.getString("commandDesc"));
            }
        }
        if (json.has("commandAction")) {
            if (json.isNull("commandAction")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandAction(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandAction((String) json.getString("commandAction"));
            }
        }
        // Returns the managed proxy. Its fields reflect only the keys that were present in json.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RoomCommandEntity and then copies it
     * into realm. The annotation limits use to API levels where android.util.JsonReader exists.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoomCommandEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built unmanaged first, so the setters called below run on the plain model
        // and not on a row. The required-field checks of this proxy apply only later, when
        // copyToRealm writes the values.
        RoomCommandEntity obj = new RoomCommandEntity();
        // The stream must be positioned at the start of an object. Otherwise beginObject throws
        // and nothing is created.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("roomId")) {
                // peek() tells a JSON null apart from a string. skipValue consumes the null token
                // so the reader stays aligned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$roomId(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$roomId((String) reader.nextString());
                }
            } else if (name.equals("botId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botId(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botId((String) reader.nextString());
                }
            } else if (name.equals("botName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botName(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botName((String) reader.nextString());
                }
            } else if (name.equals("botAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botAvatar(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$botAvatar((String) reader.nextString());
                }
            } else if (name.equals("commandParameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandParameters(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandParameters((String) reader.nextString());
                }
            } else if (name.equals("commandName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandName(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandName((String) reader.nextString());
                }
            } else if (name.equals("commandDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandDesc(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandDesc((String) reader.nextString());
                }
            } else if (name.equals("commandAction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandAction(null);
                } else {
                    ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) obj).realmSet$commandAction((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields never stop the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It must be called after the loop, or the reader is left
        // inside the object.
        reader.endObject();
        // Copies the unmanaged object into realm and returns the managed copy. The unmanaged obj
        // itself is not connected to the row.
        return realm.copyToRealm(obj);
    }

    /**
     * Adds object as a new row by writing straight to the native table, without building a proxy,
     * and returns the new object key. The cache is filled before the fields are written, keyed by
     * the source object. A null field is skipped, so its cell keeps whatever value createRow gave
     * it.
     */
    public static long insert(Realm realm, RoomCommandEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path and not frozen is not copied
        // again: its existing key is returned, so a repeated insert of such an object adds no row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Looks up the table and its native pointer once, because every nativeSetString call below
        // needs the pointer and not the Table wrapper.
        Table table = realm.getTable(RoomCommandEntity.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from realm's schema and not from a proxy, so the source object may
        // be unmanaged or belong to another Realm.
        RoomCommandEntityColumnInfo columnInfo = (RoomCommandEntityColumnInfo) realm.getSchema().getColumnInfo(RoomCommandEntity.class);
        // Adds an empty row and returns its key. All field writes below target this key.
        long objKey = OsObject.createRow(table);
        // The mapping is recorded before any field is written, so callers that pass the same cache
        // see this object as already inserted.
        cache.put(object, objKey);
        // Values are read through the proxy interface, which works the same way for an unmanaged
        // model and for a proxy from a different Realm.
        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$roomId();
        // A null value is skipped and never written as null here; insertOrUpdate writes an
        // explicit null in the same case. The false argument marks the write as a real value, not
        // a default.
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        }
        String realmGet$botId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botId();
        if (realmGet$botId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, realmGet$botId, false);
        }
        String realmGet$botName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botName();
        if (realmGet$botName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, realmGet$botName, false);
        }
        String realmGet$botAvatar = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botAvatar();
        if (realmGet$botAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botAvatarColKey, objKey, realmGet$botAvatar, false);
        }
        String realmGet$commandParameters = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandParameters();
        if (realmGet$commandParameters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandParametersColKey, objKey, realmGet$commandParameters, false);
        }
        String realmGet$commandName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandName();
        if (realmGet$commandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandNameColKey, objKey, realmGet$commandName, false);
        }
        String realmGet$commandDesc = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandDesc();
        if (realmGet$commandDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandDescColKey, objKey, realmGet$commandDesc, false);
        }
        String realmGet$commandAction = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandAction();
        if (realmGet$commandAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandActionColKey, objKey, realmGet$commandAction, false);
        }
        // Returns the key of the freshly created row, which was also stored in cache under object.
        return objKey;
    }

    /**
     * Bulk version of insert. The table, pointer and column info are looked up once for the whole
     * iterator, and the same rules as single insert apply to each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoomCommandEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomCommandEntityColumnInfo columnInfo = (RoomCommandEntityColumnInfo) realm.getSchema().getColumnInfo(RoomCommandEntity.class);
        RoomCommandEntity object = null;
        while (objects.hasNext()) {
            object = (RoomCommandEntity) objects.next();
            // An object already in the cache is skipped, so an object that occurs twice in the
            // iterator produces one row. For the iterator [a, b, a], two rows are created.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed in this Realm is not copied. Its existing key goes into
            // the cache so later lookups resolve to the existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each object that was neither cached nor managed here gets its own new row, mapped in
            // the cache before its fields are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
            }
            String realmGet$botId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botId();
            if (realmGet$botId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, realmGet$botId, false);
            }
            String realmGet$botName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botName();
            if (realmGet$botName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, realmGet$botName, false);
            }
            String realmGet$botAvatar = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botAvatar();
            if (realmGet$botAvatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botAvatarColKey, objKey, realmGet$botAvatar, false);
            }
            String realmGet$commandParameters = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandParameters();
            if (realmGet$commandParameters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandParametersColKey, objKey, realmGet$commandParameters, false);
            }
            String realmGet$commandName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandName();
            if (realmGet$commandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandNameColKey, objKey, realmGet$commandName, false);
            }
            String realmGet$commandDesc = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandDesc();
            if (realmGet$commandDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandDescColKey, objKey, realmGet$commandDesc, false);
            }
            String realmGet$commandAction = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandAction();
            if (realmGet$commandAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandActionColKey, objKey, realmGet$commandAction, false);
            }
        }
    }

    /**
     * Writes object into a new row like insert and returns its key. Because the schema declares no
     * primary key, createRow adds a row on each call instead of matching an existing one. The
     * difference from insert is that a null field is written with nativeSetNull rather than
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, RoomCommandEntity object, Map<RealmModel, Long> cache) {
        // A non-frozen object that is already managed at the same Realm path returns its current
        // key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomCommandEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomCommandEntityColumnInfo columnInfo = (RoomCommandEntityColumnInfo) realm.getSchema().getColumnInfo(RoomCommandEntity.class);
        // A new row is created every time. There is no lookup by value, so two calls with equal
        // field values produce two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
        } else {
            // Here a null is written out explicitly. In insert the same case leaves the cell at
            // its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String realmGet$botId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botId();
        if (realmGet$botId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, realmGet$botId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botIdColKey, objKey, false);
        }
        String realmGet$botName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botName();
        if (realmGet$botName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, realmGet$botName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botNameColKey, objKey, false);
        }
        String realmGet$botAvatar = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botAvatar();
        if (realmGet$botAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botAvatarColKey, objKey, realmGet$botAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botAvatarColKey, objKey, false);
        }
        String realmGet$commandParameters = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandParameters();
        if (realmGet$commandParameters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandParametersColKey, objKey, realmGet$commandParameters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commandParametersColKey, objKey, false);
        }
        String realmGet$commandName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandName();
        if (realmGet$commandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandNameColKey, objKey, realmGet$commandName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commandNameColKey, objKey, false);
        }
        String realmGet$commandDesc = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandDesc();
        if (realmGet$commandDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandDescColKey, objKey, realmGet$commandDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commandDescColKey, objKey, false);
        }
        String realmGet$commandAction = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandAction();
        if (realmGet$commandAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandActionColKey, objKey, realmGet$commandAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commandActionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk insertOrUpdate. It follows the same skip rules as bulk insert (already cached, or
     * already managed here), then creates a row per remaining object and writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoomCommandEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomCommandEntityColumnInfo columnInfo = (RoomCommandEntityColumnInfo) realm.getSchema().getColumnInfo(RoomCommandEntity.class);
        RoomCommandEntity object = null;
        while (objects.hasNext()) {
            object = (RoomCommandEntity) objects.next();
            // The cache check comes first, so an object that occurs several times is written only
            // once per call and per shared cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
            }
            String realmGet$botId = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botId();
            if (realmGet$botId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, realmGet$botId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.botIdColKey, objKey, false);
            }
            String realmGet$botName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botName();
            if (realmGet$botName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, realmGet$botName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.botNameColKey, objKey, false);
            }
            String realmGet$botAvatar = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$botAvatar();
            if (realmGet$botAvatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botAvatarColKey, objKey, realmGet$botAvatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.botAvatarColKey, objKey, false);
            }
            String realmGet$commandParameters = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandParameters();
            if (realmGet$commandParameters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandParametersColKey, objKey, realmGet$commandParameters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commandParametersColKey, objKey, false);
            }
            String realmGet$commandName = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandName();
            if (realmGet$commandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandNameColKey, objKey, realmGet$commandName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commandNameColKey, objKey, false);
            }
            String realmGet$commandDesc = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandDesc();
            if (realmGet$commandDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandDescColKey, objKey, realmGet$commandDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commandDescColKey, objKey, false);
            }
            String realmGet$commandAction = ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) object).realmGet$commandAction();
            if (realmGet$commandAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandActionColKey, objKey, realmGet$commandAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commandActionColKey, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context must be set before the
     * constructor runs, because injection reads it during construction, and it is cleared right
     * after.
     */
    public static org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Use the Row reference to create a new proxy instance
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so setter calls made while the proxy is being built do
        // not overwrite the row. The empty list means no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomCommandEntity.class), false, Collections.<String> emptyList());
        // Constructing the proxy triggers realm$injectObjectContext, which reads the context set
        // on the line above.
        org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy();
        // Clearing the context keeps a later construction on this thread from binding to this row
        // by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in realm. An object already managed at the same path
     * is returned unchanged, an object already copied in this pass comes from the cache, and
     * otherwise copy makes a new row.
     */
    public static RoomCommandEntity copyOrUpdate(Realm realm, RoomCommandEntityColumnInfo columnInfo, RoomCommandEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects cannot cross threads, so an object from a Realm on another
                // thread is rejected before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path and thread means the object already lives in this Realm, so it is
                // returned as it is, without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to the proxy already made for it, so a second reference
        // to the same source returns the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomCommandEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row in realm holding all eight values of newObject and returns a proxy for it.
     * The update flag is not read in this body.
     */
    public static RoomCommandEntity copy(Realm realm, RoomCommandEntityColumnInfo columnInfo, RoomCommandEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomCommandEntity) cachedRealmObject;
        }

        Table table = realm.getTable(RoomCommandEntity.class);
        // The builder gathers every value first and creates the object in one native call, so no
        // half-filled row is visible while the values are added.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$roomId());
        builder.addString(columnInfo.botIdColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$botId());
        builder.addString(columnInfo.botNameColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$botName());
        builder.addString(columnInfo.botAvatarColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$botAvatar());
        builder.addString(columnInfo.commandParametersColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$commandParameters());
        builder.addString(columnInfo.commandNameColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$commandName());
        builder.addString(columnInfo.commandDescColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$commandDesc());
        builder.addString(columnInfo.commandActionColKey, ((org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) newObject).realmGet$commandAction());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds a fresh proxy to the created row through the thread-local
        // context.
        org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so later references to newObject within the same pass
        // resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged copy of a managed object, stopping below maxDepth. The cache keeps
     * objects met more than once as a single copy and records the shallowest depth at which each
     * was copied.
     */
    public static RoomCommandEntity createDetachedCopy(RoomCommandEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is zero-based and inclusive: with maxDepth 0, depth 0 is copied and depth 1
        // returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomCommandEntity unmanagedObject;
        // The first visit creates the unmanaged object and records it with the current depth as
        // its minimum depth.
        if (cachedObject == null) {
            unmanagedObject = new RoomCommandEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so that copy is
                // returned as it is. For example, cached at depth 1 and met again at depth 2
                // returns the cached object.
                return (RoomCommandEntity)cachedObject.object;
            }
            // When the object is met at a shallower depth than before, for example depth 1 after
            // depth 3, the cached instance is reused and filled again.
            unmanagedObject = (RoomCommandEntity) cachedObject.object;
            // The minimum depth is lowered before the fields are copied, so later visits at the
            // new depth or deeper return this copy.
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxyInterface) realmObject;
        // Casting to RealmObjectProxy requires realmObject to be a managed proxy. An unmanaged
        // model passed here throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The fields are copied by value through the getters, so the unmanaged copy does not
        // change when the row is modified later.
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        unmanagedCopy.realmSet$botId(realmSource.realmGet$botId());
        unmanagedCopy.realmSet$botName(realmSource.realmGet$botName());
        unmanagedCopy.realmSet$botAvatar(realmSource.realmGet$botAvatar());
        unmanagedCopy.realmSet$commandParameters(realmSource.realmGet$commandParameters());
        unmanagedCopy.realmSet$commandName(realmSource.realmGet$commandName());
        unmanagedCopy.realmSet$commandDesc(realmSource.realmGet$commandDesc());
        unmanagedCopy.realmSet$commandAction(realmSource.realmGet$commandAction());

        return unmanagedObject;
    }

    /**
     * Describes the object as it is stored in the row. An object whose row or Realm is no longer
     * valid yields "Invalid object" without touching any field.
     */
    @Override
    public String toString() {
        // The validity check comes first, because the getters below would throw on a deleted row
        // or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form RoomCommandEntity =
        // proxy[{roomId:r1},{botId:b1},{botName:null},...], with each field in braces and the
        // fields separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RoomCommandEntity = proxy[");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botId:");
        stringBuilder.append(realmGet$botId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botName:");
        // Optional fields are written as the text "null" when empty. The required fields above are
        // appended without this check.
        stringBuilder.append(realmGet$botName() != null ? realmGet$botName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botAvatar:");
        stringBuilder.append(realmGet$botAvatar() != null ? realmGet$botAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commandParameters:");
        stringBuilder.append(realmGet$commandParameters() != null ? realmGet$commandParameters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commandName:");
        stringBuilder.append(realmGet$commandName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commandDesc:");
        stringBuilder.append(realmGet$commandDesc() != null ? realmGet$commandDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commandAction:");
        stringBuilder.append(realmGet$commandAction() != null ? realmGet$commandAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its contents: the Realm path, the table name and the object
     * key. Changing a field does not change the hash, and two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // A standard 31-multiplier combination. A null path or table name adds 0, so a missing
        // name still gives a stable result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit object key is folded into 32 bits by XOR of its halves. For key 5 the high
        // half is 0, so 5 is added. For key 2^32 + 1, the result is 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and refer to the same row of the same
     * table, in Realms with the same path, the same frozen state and the same version. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so an unmanaged RoomCommandEntity is
        // never equal to a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy aRoomCommandEntity = (org_gallarel_android_sdk_internal_database_model_RoomCommandEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoomCommandEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal, and a single null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept apart, because their contents can
        // differ.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies that read different versions of the Realm are not equal, even for the same row,
        // although hashCode still gives them the same hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomCommandEntity.proxyState.getRow$realm().getTable().getName();
        // The table names are compared with the same null rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last. It identifies the row within the table already matched
        // above.
        if (proxyState.getRow$realm().getObjectKey() != aRoomCommandEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a compile-time constant. It matches getSimpleClassName
     * and the schema class name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoomCommandEntity";
    }
}
