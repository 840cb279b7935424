/*
 * Backs a PushRuleEntity with a row of the PushRuleEntity table: getters read columns through the
 * row, setters write them, and conditions is a list of links to PushConditionEntity rows.
 * PushRuleEntityColumnInfo resolves each field name to its column key once per schema, and every
 * accessor goes through those keys. Static helpers build rows from JSON, copy objects into a Realm
 * (copy, copyOrUpdate, insert, insertOrUpdate) and detach managed ones, handing each condition to
 * the PushConditionEntity proxy's matching helper. Each copy path takes an identity cache so that
 * an object reached twice is written once. A proxy works only after realm$injectObjectContext has
 * taken its realm and row from the thread-local context that newProxyInstance fills.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of PushRuleEntity: each field is read from and written to its column of the PushRuleEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy extends PushRuleEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields, looked up by name in the
     * PushRuleEntity schema. The proxy reads and writes its columns only through these keys, so
     * the names here must match the ones declared in createExpectedObjectSchemaInfo.
     */
    public static final class PushRuleEntityColumnInfo extends ColumnInfo {
        long actionsStrColKey;
        long isDefaultColKey;
        long enabledColKey;
        long ruleIdColKey;
        long conditionsColKey;
        long patternColKey;

        PushRuleEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six addColumnDetails calls below, one per persisted field
            // including the conditions list.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushRuleEntity");
            this.actionsStrColKey = addColumnDetails("actionsStr", "actionsStr", objectSchemaInfo);
            this.isDefaultColKey = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.ruleIdColKey = addColumnDetails("ruleId", "ruleId", objectSchemaInfo);
            this.conditionsColKey = addColumnDetails("conditions", "conditions", objectSchemaInfo);
            this.patternColKey = addColumnDetails("pattern", "pattern", objectSchemaInfo);
        }

        /**
         * Duplicates another column info; copy(src, this) fills every key field from src, which
         * must be a PushRuleEntityColumnInfo or the cast in copy fails.
         */
        PushRuleEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PushRuleEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies the six keys field by field; a key field left out here would stay at the Java
            // default of 0 in the copy.
            final PushRuleEntityColumnInfo src = (PushRuleEntityColumnInfo) rawSrc;
            final PushRuleEntityColumnInfo dst = (PushRuleEntityColumnInfo) rawDst;
            dst.actionsStrColKey = src.actionsStrColKey;
            dst.isDefaultColKey = src.isDefaultColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.ruleIdColKey = src.ruleIdColKey;
            dst.conditionsColKey = src.conditionsColKey;
            dst.patternColKey = src.patternColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    private PushRuleEntityColumnInfo columnInfo;
    private ProxyState<PushRuleEntity> proxyState;
    /**
     * Lazily built wrapper for the conditions link list, kept so that repeated realmGet$conditions
     * calls return the same RealmList instance.
     */
    private RealmList<PushConditionEntity> conditionsRealmList;

    org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy() {
        // Ends the construction phase: from here on the setters skip their isUnderConstruction
        // branch and write through the checked row path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a state already exists, so a second call cannot rebind this proxy to
        // another realm or row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before construction; the
        // realm, row, default-value flag and excluded field names all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushRuleEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushRuleEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$actionsStr() {
        // checkIfValid runs before every read so that a read on an unusable realm fails before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionsStrColKey);
    }

    @Override
    public void realmSet$actionsStr(String value) {
        // During construction the value is either dropped, when default values are not accepted,
        // or written straight to the table with the default flag set. newProxyInstance passes
        // false for that flag, so proxies created there ignore these writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // actionsStr is optional in the schema, so null is stored as a null cell instead of
            // being rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.actionsStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionsStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction a write first needs a valid realm; the row setters then write the
        // cell directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionsStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionsStrColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultColKey);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        // Same two-phase write as realmSet$actionsStr; a primitive boolean has no null case to
        // handle.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefaultColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        // Same two-phase write as realmSet$isDefault, on the enabled column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ruleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ruleIdColKey);
    }

    @Override
    public void realmSet$ruleId(String value) {
        // ruleId is required, so null throws IllegalArgumentException on both the construction
        // path and the normal path, before anything is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ruleId' to null.");
            }
            row.getTable().setString(columnInfo.ruleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ruleId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ruleIdColKey, value);
    }

    @Override
    public RealmList<PushConditionEntity> realmGet$conditions() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper once built; the first call wraps the row's OsList for the
        // conditions column together with the current realm.
        if (conditionsRealmList != null) {
            return conditionsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
        conditionsRealmList = new RealmList<PushConditionEntity>(PushConditionEntity.class, osList, proxyState.getRealm$realm());
        return conditionsRealmList;
    }

    @Override
    public void realmSet$conditions(RealmList<PushConditionEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // Unlike the scalar setters, this branch does not return after converting the list: it
            // falls through to the managed write below. It is skipped when default values are
            // refused or when "conditions" is among the excluded field names.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("conditions")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept,
            // others are copied in with copyToRealm, so the keys gathered below belong to managed
            // rows. Example: [managed a, unmanaged b] becomes [a, managed copy of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PushConditionEntity> managedCopy = new RealmList<PushConditionEntity>();
                for (PushConditionEntity item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add((PushConditionEntity) realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
        // All keys are gathered, and each item is checked by checkValidObject, before removeAll
        // runs, so an invalid item throws while the old list is still intact.
        long[] linkedKeys = null;
        if (value != null) {
            linkedKeys = new long[value.size()];
            for (int i = 0; i < value.size(); i++) {
                PushConditionEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                linkedKeys[i] = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Replaces the whole list in the source order; a null value leaves the list empty.
        osList.removeAll();
        if (linkedKeys == null) {
            return;
        }
        for (long linkedKey : linkedKeys) {
            osList.addRow(linkedKey);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pattern() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patternColKey);
    }

    @Override
    public void realmSet$pattern(String value) {
        // pattern is optional and handled like actionsStr: null becomes a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the PushRuleEntity table with room for six persisted and zero computed
        // properties. isDefault, enabled and ruleId are marked required, actionsStr and pattern
        // are nullable, and conditions is a list of links to PushConditionEntity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PushRuleEntity", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "actionsStr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isDefault", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ruleId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "conditions", RealmFieldType.LIST, "PushConditionEntity");
        builder.addPersistedProperty(NO_ALIAS, "pattern", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from a live schema; the accessors cast the context's column info to
     * this type.
     */
    public static PushRuleEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PushRuleEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PushRuleEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PushRuleEntity";
    }

    public static PushRuleEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates the managed row first, with no excluded fields, then sets only the keys present
        // in the JSON; keys that are absent leave their columns as the new row holds them.
        PushRuleEntity obj = realm.createObjectInternal(PushRuleEntity.class, true, Collections.<String>emptyList());
        final org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) obj;
        if (json.has("actionsStr")) {
            objProxy.realmSet$actionsStr(json.isNull("actionsStr") ? null : json.getString("actionsStr"));
        }
        if (json.has("isDefault")) {
            // isDefault and enabled are required booleans, so an explicit JSON null throws instead
            // of being stored.
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            }
            objProxy.realmSet$isDefault(json.getBoolean("isDefault"));
        }
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            }
            objProxy.realmSet$enabled(json.getBoolean("enabled"));
        }
        if (json.has("ruleId")) {
            // A JSON null for ruleId is passed on as null, which realmSet$ruleId rejects with
            // IllegalArgumentException.
            objProxy.realmSet$ruleId(json.isNull("ruleId") ? null : json.getString("ruleId"));
        }
        if (json.has("conditions")) {
            // A JSON null empties the list through the setter. An array replaces the contents: the
            // list is cleared, then each element becomes a PushConditionEntity built by that
            // class's JSON helper with the same update flag and is appended. Example: an array of
            // two objects leaves two links, in array order.
            if (json.isNull("conditions")) {
                objProxy.realmSet$conditions(null);
            } else {
                objProxy.realmGet$conditions().clear();
                JSONArray array = json.getJSONArray("conditions");
                for (int i = 0; i < array.length(); i++) {
                    PushConditionEntity item = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conditions().add(item);
                }
            }
        }
        if (json.has("pattern")) {
            objProxy.realmSet$pattern(json.isNull("pattern") ? null : json.getString("pattern"));
        }
        return obj;
    }

    public static PushRuleEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills a plain unmanaged PushRuleEntity while streaming and copies it into the realm only
        // at the end, so the PushRuleEntity row is created only after the whole object has been
        // read.
        final PushRuleEntity obj = new PushRuleEntity();
        final org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A key whose value is JSON null, and any unknown key, falls through to skipValue, so
            // a null leaves the field at the unmanaged object's value instead of clearing it.
            if (name.equals("actionsStr") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$actionsStr((String) reader.nextString());
            } else if (name.equals("isDefault") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$isDefault((boolean) reader.nextBoolean());
            } else if (name.equals("enabled") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$enabled((boolean) reader.nextBoolean());
            } else if (name.equals("ruleId") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$ruleId((String) reader.nextString());
            } else if (name.equals("conditions") && reader.peek() != JsonToken.NULL) {
                // The list is replaced by a fresh RealmList before the array is read; each element
                // is parsed by the PushConditionEntity stream helper and appended.
                objProxy.realmSet$conditions(new RealmList<PushConditionEntity>());
                reader.beginArray();
                while (reader.hasNext()) {
                    PushConditionEntity item = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$conditions().add(item);
                }
                reader.endArray();
            } else if (name.equals("pattern") && reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$pattern((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the finished unmanaged object, conditions included, into managed rows
        // and returns the managed instance.
        return realm.copyToRealm(obj);
    }

    static org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context so that the new proxy's realm$injectObjectContext binds
        // to this realm and row, with default values refused and no excluded fields. The context
        // is cleared afterwards so a later construction on this thread does not pick up stale
        // state.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushRuleEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PushRuleEntity copyOrUpdate(Realm realm, PushRuleEntityColumnInfo columnInfo, PushRuleEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a managed, unfrozen object: one whose realm runs on another thread is rejected, and
        // one already in a realm with this path is returned as it is, with nothing copied.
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
        // The cache maps source objects to their managed copies within one copy operation; a hit
        // returns the earlier copy, so a shared object is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushRuleEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PushRuleEntity copy(Realm realm, PushRuleEntityColumnInfo columnInfo, PushRuleEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked here as well, because copy is public and can be reached without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PushRuleEntity) cachedRealmObject;
        }
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PushRuleEntity.class);
        // The scalar columns go through the builder, so the row is created with all of them set at
        // once; conditions is filled after the row exists, since its items are links to other
        // rows.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.actionsStrColKey, realmObjectSource.realmGet$actionsStr());
        builder.addBoolean(columnInfo.isDefaultColKey, realmObjectSource.realmGet$isDefault());
        builder.addBoolean(columnInfo.enabledColKey, realmObjectSource.realmGet$enabled());
        builder.addString(columnInfo.ruleIdColKey, realmObjectSource.realmGet$ruleId());
        builder.addString(columnInfo.patternColKey, realmObjectSource.realmGet$pattern());
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the conditions are walked, so any path that leads back to this
        // source object finds the copy instead of copying again.
        cache.put(newObject, managedCopy);
        RealmList<PushConditionEntity> conditionsList = realmObjectSource.realmGet$conditions();
        RealmList<PushConditionEntity> conditionsManagedCopy = managedCopy.realmGet$conditions();
        // The new list is cleared, then each source condition is added as its cached copy if one
        // exists, otherwise as the result of PushConditionEntity's copyOrUpdate, keeping the
        // source order.
        conditionsManagedCopy.clear();
        if (conditionsList != null) {
            for (int i = 0; i < conditionsList.size(); i++) {
                PushConditionEntity conditionsItem = conditionsList.get(i);
                PushConditionEntity cacheconditions = (PushConditionEntity) cache.get(conditionsItem);
                conditionsManagedCopy.add(cacheconditions != null ? cacheconditions : org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class), conditionsItem, update, cache, flags));
            }
        }
        return managedCopy;
    }

    public static long insert(Realm realm, PushRuleEntity object, Map<RealmModel,Long> cache) {
        // A managed, unfrozen object already in a realm with this path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        // The new row's key is cached before its fields and links are written, so a later
        // reference to the same object during this insert reuses the key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String actionsStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$actionsStr();
        // Null strings are skipped, leaving that cell as the newly created row holds it.
        if (actionsStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionsStrColKey, rowIndex, actionsStrValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$enabled(), false);
        String ruleIdValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$ruleId();
        if (ruleIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ruleIdColKey, rowIndex, ruleIdValue, false);
        }
        // Conditions are linked by key: a key already in the cache is reused, otherwise the
        // condition is inserted through its own proxy's insert and the returned key is linked.
        OsList conditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conditionsColKey);
        RealmList<PushConditionEntity> conditionsList = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$conditions();
        if (conditionsList != null) {
            for (PushConditionEntity conditionsItem : conditionsList) {
                Long cacheItemIndexconditions = cache.get(conditionsItem);
                if (cacheItemIndexconditions == null) {
                    cacheItemIndexconditions = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insert(realm, conditionsItem, cache);
                }
                conditionsOsList.addRow(cacheItemIndexconditions);
            }
        }
        String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$pattern();
        if (patternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Resolves the table and column keys once for the whole iterator, then writes each object
        // as the single-object insert does.
        Table table = realm.getTable(PushRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        while (objects.hasNext()) {
            PushRuleEntity object = (PushRuleEntity) objects.next();
            // Objects already in the cache were handled earlier through the same cache and are
            // skipped, so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object already in a realm with this path is recorded under its existing
            // key and not copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String actionsStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$actionsStr();
            if (actionsStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionsStrColKey, rowIndex, actionsStrValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$isDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$enabled(), false);
            String ruleIdValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$ruleId();
            if (ruleIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ruleIdColKey, rowIndex, ruleIdValue, false);
            }
            OsList conditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conditionsColKey);
            RealmList<PushConditionEntity> conditionsList = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$conditions();
            if (conditionsList != null) {
                for (PushConditionEntity conditionsItem : conditionsList) {
                    Long cacheItemIndexconditions = cache.get(conditionsItem);
                    if (cacheItemIndexconditions == null) {
                        cacheItemIndexconditions = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insert(realm, conditionsItem, cache);
                    }
                    conditionsOsList.addRow(cacheItemIndexconditions);
                }
            }
            String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$pattern();
            if (patternValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
            }
        }
    }

    /**
     * Same flow as insert, except that every column is written explicitly: null strings become
     * null cells, the conditions list is emptied before refilling, and conditions go through
     * insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, PushRuleEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        // Each call creates a new row; this method looks up no existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String actionsStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$actionsStr();
        if (actionsStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionsStrColKey, rowIndex, actionsStrValue, false);
        } else {
            // Writing null explicitly makes the cell depend only on the source object, not on what
            // the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.actionsStrColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$enabled(), false);
        String ruleIdValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$ruleId();
        if (ruleIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ruleIdColKey, rowIndex, ruleIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ruleIdColKey, rowIndex, false);
        }
        OsList conditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conditionsColKey);
        // removeAll empties the link list before the source conditions are added, so the stored
        // list matches the source list exactly.
        conditionsOsList.removeAll();
        RealmList<PushConditionEntity> conditionsList = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$conditions();
        if (conditionsList != null) {
            for (PushConditionEntity conditionsItem : conditionsList) {
                Long cacheItemIndexconditions = cache.get(conditionsItem);
                if (cacheItemIndexconditions == null) {
                    cacheItemIndexconditions = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                }
                conditionsOsList.addRow(cacheItemIndexconditions);
            }
        }
        String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$pattern();
        if (patternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate: keys are resolved once, cached objects and managed objects
        // from a realm with this path are skipped, and each remaining object gets a new row with
        // every column written.
        Table table = realm.getTable(PushRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        while (objects.hasNext()) {
            PushRuleEntity object = (PushRuleEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String actionsStrValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$actionsStr();
            if (actionsStrValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionsStrColKey, rowIndex, actionsStrValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionsStrColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$isDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$enabled(), false);
            String ruleIdValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$ruleId();
            if (ruleIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ruleIdColKey, rowIndex, ruleIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ruleIdColKey, rowIndex, false);
            }
            OsList conditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conditionsColKey);
            conditionsOsList.removeAll();
            RealmList<PushConditionEntity> conditionsList = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$conditions();
            if (conditionsList != null) {
                for (PushConditionEntity conditionsItem : conditionsList) {
                    Long cacheItemIndexconditions = cache.get(conditionsItem);
                    if (cacheItemIndexconditions == null) {
                        cacheItemIndexconditions = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                    }
                    conditionsOsList.addRow(cacheItemIndexconditions);
                }
            }
            String patternValue = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$pattern();
            if (patternValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, patternValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, rowIndex, false);
            }
        }
    }

    public static PushRuleEntity createDetachedCopy(PushRuleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is exceeded or the source is null. The cache maps each
        // managed object to its unmanaged copy and the shallowest depth at which it was copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PushRuleEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PushRuleEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at this depth or shallower already holds at least as many levels, so
            // it is returned. Example: cached at minDepth 1 and now reached at depth 2, it is
            // returned; cached at 2 and now reached at 1, the same instance is refilled and
            // minDepth becomes 1, allowing one more level of conditions.
            if (currentDepth >= cachedObject.minDepth) {
                return (PushRuleEntity) cachedObject.object;
            }
            unmanagedObject = (PushRuleEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$actionsStr(realmSource.realmGet$actionsStr());
        unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$ruleId(realmSource.realmGet$ruleId());
        // At the last allowed depth conditions is set to null instead of copied. Example: maxDepth
        // 0 gives a rule with its scalar fields and null conditions; maxDepth 1 also detaches each
        // condition at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conditions(null);
        } else {
            RealmList<PushConditionEntity> managedconditionsList = realmSource.realmGet$conditions();
            RealmList<PushConditionEntity> unmanagedconditionsList = new RealmList<PushConditionEntity>();
            unmanagedCopy.realmSet$conditions(unmanagedconditionsList);
            // Each condition is detached by PushConditionEntity's own helper at depth + 1, sharing
            // the same cache.
            for (int i = 0; i < managedconditionsList.size(); i++) {
                unmanagedconditionsList.add(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createDetachedCopy(managedconditionsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$pattern(realmSource.realmGet$pattern());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading any of its columns, since each getter
        // would call checkIfValid or read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushRuleEntity = proxy[");
        stringBuilder.append("{actionsStr:").append(realmGet$actionsStr()).append("}").append(",");
        stringBuilder.append("{isDefault:").append(realmGet$isDefault()).append("}").append(",");
        stringBuilder.append("{enabled:").append(realmGet$enabled()).append("}").append(",");
        stringBuilder.append("{ruleId:").append(realmGet$ruleId()).append("}").append(",");
        // conditions is shown only by its size, for example
        // {conditions:RealmList<PushConditionEntity>[2]} for two conditions.
        stringBuilder.append("{conditions:").append("RealmList<PushConditionEntity>[" + realmGet$conditions().size() + "]").append("}").append(",");
        stringBuilder.append("{pattern:").append(realmGet$pattern()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key in the usual 17/31 scheme. The key's
        // high and low 32 bits are XORed before the int cast, so key 5 contributes 5 and key 2^32
        // contributes 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two proxies are equal only when they share realm path, frozen state, realm version,
        // table name and object key. hashCode uses a subset of these, so equal proxies still hash
        // alike.
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) return false;
        // Because versions are compared, the same row seen through two realm versions is not
        // equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
