/*
 * Binds RoomAppEntity to a top-level table keyed by a string id, with a required string type and
 * nine nullable strings. A managed proxy is constructed while the thread's object context holds
 * its realm, row and column keys, set either by newProxyInstance or by code that has just found a
 * row by id. Every accessor then works on that row, and id cannot change after construction.
 * Objects enter the realm three ways: JSON parsing, copyOrUpdate branching to copy or update
 * through OsObjectBuilder, and insert/insertOrUpdate writing cells directly with native Table
 * calls and a Map from object to row key. In each path the id decides between creating a row,
 * updating one and raising a duplicate key error.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomAppEntity;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of RoomAppEntity: each field is read from and written to its column of the RoomAppEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy extends RoomAppEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface {

    /**
     * One column key per persisted field, 11 in all. They are resolved by name from the schema, so
     * accessors and the insert methods address cells by long key.
     */
    public static final class RoomAppEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long typeColKey;
        long urlColKey;
        long identifierColKey;
        long botNameColKey;
        long botIdColKey;
        long iconUrlColKey;
        long bannerUrlColKey;
        long descriptionColKey;
        long titleColKey;
        long actionColKey;

        RoomAppEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 must equal the number of addColumnDetails calls below. Adding a field means a
            // new key field, a new call here and a new line in copy(ColumnInfo, ColumnInfo).
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomAppEntity");
            // id is looked up like any other column; its primary-key role comes from the expected
            // schema, not from this class.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.identifierColKey = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.botNameColKey = addColumnDetails("botName", "botName", objectSchemaInfo);
            this.botIdColKey = addColumnDetails("botId", "botId", objectSchemaInfo);
            this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.bannerUrlColKey = addColumnDetails("bannerUrl", "bannerUrl", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.actionColKey = addColumnDetails("action", "action", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state, then copy(src, this) moves
         * all 11 keys across.
         */
        RoomAppEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RoomAppEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume RoomAppEntity column info; any other subclass here would throw
            // ClassCastException.
            final RoomAppEntityColumnInfo src = (RoomAppEntityColumnInfo) rawSrc;
            final RoomAppEntityColumnInfo dst = (RoomAppEntityColumnInfo) rawDst;
            // Every key must be copied. A field left out would keep its default long key in the
            // copy, not the key from the schema.
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.urlColKey = src.urlColKey;
            dst.identifierColKey = src.identifierColKey;
            dst.botNameColKey = src.botNameColKey;
            dst.botIdColKey = src.botIdColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.bannerUrlColKey = src.bannerUrlColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.titleColKey = src.titleColKey;
            dst.actionColKey = src.actionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Created once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext and used without null checks by every accessor,
     * equals and hashCode.
     */
    private RoomAppEntityColumnInfo columnInfo;
    private ProxyState<RoomAppEntity> proxyState;

    /**
     * The call relies on proxyState being set before this body. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject all fill the thread's object context before calling new.
     */
    org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once bound, the proxy keeps its row; repeated calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries RoomAppEntity column info. Every construction in
        // this class passes the column info for RoomAppEntity.
        this.columnInfo = (RoomAppEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomAppEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // All three constructions in this class pass false, so defaults assigned during
        // construction never reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validates the realm on each read; id comes back as whatever string the row was created
        // with.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created; a default is ignored.
            return;
        }
        // After construction, any call ends in a RealmException once the realm passes
        // checkIfValid, even one passing the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // A null type is refused with IllegalArgumentException even as a default during
        // construction, because the schema marks type required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the null check runs after checkIfValid, so an unusable realm is
        // reported before the null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        // url is optional, so this returns null for a cleared cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // url follows the nullable pattern. During construction an accepted default is stored with
        // the default flag true; afterwards null clears the cell and any other value overwrites
        // it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The return after setNull keeps the string write below from running on the same
                // cell.
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        // identifier is nullable like url; a null cell reads back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierColKey);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Same nullable rule as url. With defaults refused, which is how every proxy here is
        // built, the construction branch stores nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identifierColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identifierColKey, row.getObjectKey(), value, true);
            return;
        }

        // Plain post-construction writes validate the realm first, then set null or the string
        // directly on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifierColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identifierColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$botName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the botName cell of the bound row; null when it was never set or was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botNameColKey);
    }

    @Override
    public void realmSet$botName(String value) {
        // botName defaults go through the table with the default flag, while later writes go
        // through the row; both allow null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.botNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.botNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.botNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$botId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads botId from the bound row after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botIdColKey);
    }

    @Override
    public void realmSet$botId(String value) {
        // During construction the value is written only when defaults were accepted. After
        // construction, a null clears botId and a string replaces it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.botIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.botIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.botIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // iconUrl is optional, so callers must handle null here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        // Same two-phase pattern: a default is written through the table with isDefault true, and
        // a later write goes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bannerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // bannerUrl reads back null when the cell is empty.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerUrlColKey);
    }

    @Override
    public void realmSet$bannerUrl(String value) {
        // Defaults are honoured only while the context accepts them; ordinary writes after
        // construction validate the realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bannerUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // description is stored as a nullable string and read directly from the row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // For description, null and non-null values take separate calls in both phases, setNull or
        // setString, each followed by return.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // title reads null when unset.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // While under construction and accepting defaults, title is written to the table with the
        // default flag; otherwise the construction-time write is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        // action is the last of the nine optional strings; null is a valid stored value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionColKey);
    }

    @Override
    public void realmSet$action(String value) {
        // Same nullable two-phase rule as the other optional fields. It does not throw on null,
        // unlike realmSet$type.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks a top-level table, unlike the embedded RoomAccountDataEntity. The 11 matches
        // the persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RoomAppEntity", false, 11, 0);
        // id is the primary key and required; it is not separately indexed here.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // type is the only other required column, which is what the null checks in realmSet$type
        // follow.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The remaining nine properties are optional, so their setters and insertOrUpdate write
        // null freely.
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "identifier", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "botName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "botId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "iconUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bannerUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "action", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RoomAppEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomAppEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RoomAppEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoomAppEntity";
    }

    /**
     * Finds or creates a RoomAppEntity from a JSONObject, then copies in every listed key present
     * in json. The id is used only to pick or create the row and is not written again afterwards.
     */
    public static RoomAppEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        RoomAppEntity obj = null;
        // With update, a row whose id equals the JSON id is reused. org.json's isNull is also true
        // for a missing key, so without an id no lookup takes place.
        if (update) {
            Table table = realm.getTable(RoomAppEntity.class);
            RoomAppEntityColumnInfo columnInfo = (RoomAppEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAppEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built over the found row inside try/finally, so the thread
                    // context is cleared even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(RoomAppEntity.class), false, Collections.<String>emptyList());
                    obj = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key is an error, while an
        // explicit JSON null id asks createObjectInternal for an object keyed by null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = realm.createObjectInternal(RoomAppEntity.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(RoomAppEntity.class, json.getString("id"), true, excludeFields);
            }
        }
        // Only keys present in json are written, so on a reused row an absent key keeps its stored
        // value.
        if (json.has("type")) {
            // A JSON null for type reaches realmSet$type(null), which throws
            // IllegalArgumentException because type is required.
            if (json.isNull("type")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$type((java.lang.String) json.getString("type"));
            }
        }
        // For the nullable fields, a JSON null clears the cell.
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$url((java.lang.String) json.getString("url"));
            }
        }
        // Trace: {"id":"a","identifier":null} on an existing row "a" clears identifier and leaves
        // url, title and the rest untouched.
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$identifier(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$identifier((java.lang.String) json.getString("identifier"));
            }
        }
        if (json.has("botName")) {
            if (json.isNull("botName")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$botName(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$botName((java.lang.String) json.getString("botName"));
            }
        }
        if (json.has("botId")) {
            if (json.isNull("botId")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$botId(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$botId((java.lang.String) json.getString("botId"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$iconUrl(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$iconUrl((java.lang.String) json.getString("iconUrl"));
            }
        }
        if (json.has("bannerUrl")) {
            if (json.isNull("bannerUrl")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$bannerUrl(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$bannerUrl((java.lang.String) json.getString("bannerUrl"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$description((java.lang.String) json.getString("description"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        // action is the last field handled; any other JSON keys are ignored by this method.
        if (json.has("action")) {
            if (json.isNull("action")) {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$action(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj).realmSet$action((java.lang.String) json.getString("action"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoomAppEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set whenever the id name appears, even with a null value, so only an object lacking the
        // key is rejected.
        boolean jsonHasPrimaryKey = false;
        // Parsing fills a plain unmanaged RoomAppEntity first; it enters the realm only through
        // the call at the end.
        final RoomAppEntity obj = new RoomAppEntity();
        final org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                // type is read the same way as the optional fields; any null check happens in the
                // plain model's setter or later, on the way into the realm.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identifier((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                }
            } else if (name.equals("botName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$botName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$botName(null);
                }
            } else if (name.equals("botId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$botId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$botId(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconUrl(null);
                }
            } else if (name.equals("bannerUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bannerUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bannerUrl(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("action")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$action((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$action(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed before the error is
        // raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores obj, updating the row with the same id when one exists, and
        // returns the managed instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    static org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must be filled before new runs and cleared after, so the constructor binds
        // to row and no later construction on this thread inherits it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomAppEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RoomAppEntity copyOrUpdate(Realm realm, RoomAppEntityColumnInfo columnInfo, RoomAppEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed object is checked first. One from another thread is rejected; one
        // already in a realm with the same path is returned unchanged.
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
        // The cache holds source objects already handled in this run, so the same source never
        // produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomAppEntity) cachedRealmObject;
        }

        // With update, the source's id is searched; a miss clears canUpdate and turns the call
        // into a plain copy.
        RoomAppEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RoomAppEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy();
                    // The proxy is cached before update runs, so any reference back to object
                    // during the update resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Trace: update true with the id found runs update() on that row; update true with no
        // match, or update false, runs copy() to create a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged RoomAppEntity and returns its managed proxy, reusing a
     * cached copy when this source was handled already.
     */
    public static RoomAppEntity copy(Realm realm, RoomAppEntityColumnInfo columnInfo, RoomAppEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomAppEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(RoomAppEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id goes into the builder with the other values, so createNewObject creates the row and
        // its primary key in one step.
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addString(columnInfo.identifierColKey, unmanagedSource.realmGet$identifier());
        builder.addString(columnInfo.botNameColKey, unmanagedSource.realmGet$botName());
        builder.addString(columnInfo.botIdColKey, unmanagedSource.realmGet$botId());
        builder.addString(columnInfo.iconUrlColKey, unmanagedSource.realmGet$iconUrl());
        builder.addString(columnInfo.bannerUrlColKey, unmanagedSource.realmGet$bannerUrl());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.actionColKey, unmanagedSource.realmGet$action());

        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached so later references to newObject in the same run map to this copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes every value of newObject onto the row behind realmObject and returns realmObject
     * itself.
     */
    static RoomAppEntity update(Realm realm, RoomAppEntityColumnInfo columnInfo, RoomAppEntity realmObject, RoomAppEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface realmObjectTarget = (org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) realmObject;
        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(RoomAppEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All 11 values are collected, including the id the row already has, before one
        // updateExistingTopLevelObject call applies them.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
        builder.addString(columnInfo.botNameColKey, realmObjectSource.realmGet$botName());
        builder.addString(columnInfo.botIdColKey, realmObjectSource.realmGet$botId());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());
        builder.addString(columnInfo.bannerUrlColKey, realmObjectSource.realmGet$bannerUrl());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.actionColKey, realmObjectSource.realmGet$action());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes one object by direct native calls and returns its object key. A managed object of the
     * same realm path just returns its own key.
     */
    public static long insert(Realm realm, RoomAppEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomAppEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomAppEntityColumnInfo columnInfo = (RoomAppEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAppEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        // A null id skips the search, so that case always goes straight to row creation.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, finding a row with the same id throws instead of reusing it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so the mapping exists even if a later write
        // fails.
        cache.put(object, objKey);
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$type();
        // Nulls are skipped, not written, because the row was just created and has no earlier
        // values to clear.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        }
        String urlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
        }
        String identifierValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, objKey, identifierValue, false);
        }
        String botNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botName();
        if (botNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, botNameValue, false);
        }
        String botIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botId();
        if (botIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, botIdValue, false);
        }
        String iconUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$iconUrl();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, iconUrlValue, false);
        }
        String bannerUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$bannerUrl();
        if (bannerUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, bannerUrlValue, false);
        }
        String descriptionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        String titleValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String actionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$action();
        if (actionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, actionValue, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, native pointer and column info once for the batch, then applies the
     * single-object insert rules to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomAppEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomAppEntityColumnInfo columnInfo = (RoomAppEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAppEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        RoomAppEntity object = null;
        while (objects.hasNext()) {
            object = (RoomAppEntity) objects.next();
            // An object already in the cache, from an earlier element or an earlier call with the
            // same map, is skipped, so a repeated instance yields one row and no duplicate error.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of the same realm is only recorded under its own key; nothing
                // is written for it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // An id clash throws at that element, and the loop does not reach the elements
                // after it.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            }
            String urlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
            }
            String identifierValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$identifier();
            if (identifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, objKey, identifierValue, false);
            }
            String botNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botName();
            if (botNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, botNameValue, false);
            }
            String botIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botId();
            if (botIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, botIdValue, false);
            }
            String iconUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$iconUrl();
            if (iconUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, iconUrlValue, false);
            }
            String bannerUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$bannerUrl();
            if (bannerUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, bannerUrlValue, false);
            }
            String descriptionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            String titleValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String actionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$action();
            if (actionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, actionValue, false);
            }
        }
    }

    /**
     * Like insert, except that a found id means that row is reused. Every field is written, nulls
     * included, so the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, RoomAppEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomAppEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomAppEntityColumnInfo columnInfo = (RoomAppEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAppEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // A missing id, or a null id, creates a new row; a found id keeps the existing row and
            // its key.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String typeValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            // Writing null explicitly clears a value left from the row's earlier contents instead
            // of keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String urlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String identifierValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, objKey, identifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, objKey, false);
        }
        String botNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botName();
        if (botNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, botNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botNameColKey, objKey, false);
        }
        String botIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botId();
        if (botIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, botIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botIdColKey, objKey, false);
        }
        String iconUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$iconUrl();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, iconUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, objKey, false);
        }
        String bannerUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$bannerUrl();
        if (bannerUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, bannerUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerUrlColKey, objKey, false);
        }
        String descriptionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String titleValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String actionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$action();
        if (actionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, actionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table and column lookups happen once, and each element is
     * reused or created by id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoomAppEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomAppEntityColumnInfo columnInfo = (RoomAppEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAppEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        RoomAppEntity object = null;
        while (objects.hasNext()) {
            object = (RoomAppEntity) objects.next();
            // Elements already in the cache are skipped, so an instance listed twice is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // No duplicate error here: a matching id simply selects the row to overwrite.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String typeValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            } else {
                // Each optional cell is either set or nulled, so no stored value survives from the
                // row's earlier state.
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String urlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            String identifierValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$identifier();
            if (identifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, objKey, identifierValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, objKey, false);
            }
            String botNameValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botName();
            if (botNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, botNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.botNameColKey, objKey, false);
            }
            String botIdValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$botId();
            if (botIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botIdColKey, objKey, botIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.botIdColKey, objKey, false);
            }
            String iconUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$iconUrl();
            if (iconUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, iconUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, objKey, false);
            }
            String bannerUrlValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$bannerUrl();
            if (bannerUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, bannerUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerUrlColKey, objKey, false);
            }
            String descriptionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String titleValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String actionValue = ((org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) object).realmGet$action();
            if (actionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, actionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain RoomAppEntity. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
     */
    public static RoomAppEntity createDetachedCopy(RoomAppEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomAppEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomAppEntity();
            // Records the depth of first contact, so a later visit at that depth or deeper returns
            // this copy without re-reading the row.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomAppEntity) cachedObject.object;
            }
            unmanagedObject = (RoomAppEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxyInterface) realmObject;
        // id is copied as well, so the detached object carries the same primary key as its row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$botName(realmSource.realmGet$botName());
        unmanagedCopy.realmSet$botId(realmSource.realmGet$botId());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$bannerUrl(realmSource.realmGet$bannerUrl());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        // All fields are strings, so the copy never descends a level and depth only drives the
        // cache test.
        unmanagedCopy.realmSet$action(realmSource.realmGet$action());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row was deleted, or whose realm was closed, prints a fixed text instead
        // of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomAppEntity = proxy[");
        stringBuilder.append("{id:");
        // Each field prints as {name:value}, comma separated, with null written out, e.g.
        // RoomAppEntity = proxy[{id:a},{type:b},{url:null},...].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botName:");
        stringBuilder.append(realmGet$botName() != null ? realmGet$botName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botId:");
        stringBuilder.append(realmGet$botId() != null ? realmGet$botId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerUrl:");
        stringBuilder.append(realmGet$bannerUrl() != null ? realmGet$bannerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hash of realm path, table name and object key, the same identity equals checks, apart
        // from the version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves; key 7 gives 7.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy aRoomAppEntity = (org_gallarel_android_sdk_internal_database_model_RoomAppEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoomAppEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe: two null paths are equal, one null path is not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live instances, or instances from different versions, are never equal, even
        // over the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomAppEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row's object key; everything before it only rules out rows from
        // another realm, version or table.
        if (proxyState.getRow$realm().getObjectKey() != aRoomAppEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
