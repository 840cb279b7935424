/*
 * Persists a ThreadListPageEntity as one row whose only column is an ordered list of links to
 * ThreadSummaryEntity rows, and reads it back through that row. The column info resolves that
 * column's key from the schema. newProxyInstance puts realm, row and column info into the
 * thread-local object context, and realm$injectObjectContext moves them into the proxy's state.
 * Unmanaged pages reach the database through copy, insert, insertOrUpdate or the two JSON readers,
 * each handing every summary to the ThreadSummaryEntity proxy and linking the row it returns. A
 * cache map passed through one run makes a source object met twice map to a single row or copy.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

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
 * Managed proxy of ThreadListPageEntity: each field is read from and written to its column of the ThreadListPageEntity table.
 * Written in the shape of the generated proxies beside it.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy extends ThreadListPageEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface {

    /**
     * Maps the threadSummaries property to its column key in one schema; the 1 passed to super
     * matches the one column registered in the constructor.
     */
    public static final class ThreadListPageEntityColumnInfo extends ColumnInfo {
        /**
         * Column key read by every list getter, setter and insert below to reach the link list in
         * a row; it is only meaningful for the schema it was resolved from.
         */
        long threadSummariesColKey;

        ThreadListPageEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThreadListPageEntity");
            // addColumnDetails looks the property up in the ThreadListPageEntity object schema by
            // name and returns its key.
            this.threadSummariesColKey = addColumnDetails("threadSummaries", "threadSummaries", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to duplicate this info: the base constructor takes the shared
         * state and mutability flag, and copy(src, this) then carries over the one column key.
         */
        ThreadListPageEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ThreadListPageEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing another ColumnInfo subclass throws
         * ClassCastException; only the single key needs moving.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThreadListPageEntityColumnInfo src = (ThreadListPageEntityColumnInfo) rawSrc;
            final ThreadListPageEntityColumnInfo dst = (ThreadListPageEntityColumnInfo) rawDst;
            dst.threadSummariesColKey = src.threadSummariesColKey;
        }
    }

    /**
     * Passed as the alias argument in every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the thread-local context in realm$injectObjectContext, not by the constructor;
     * null until then.
     */
    private ThreadListPageEntityColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row and construction-time flags; every accessor below dereferences
     * it, so it must be set before any of them runs.
     */
    private ProxyState<ThreadListPageEntity> proxyState;
    /**
     * Wrapper over the row's link list, created on the first realmGet$threadSummaries call and
     * returned by every later one.
     */
    private RealmList<ThreadSummaryEntity> threadSummariesRealmList;

    /**
     * proxyState must already be set when this body runs, which is why newProxyInstance fills the
     * object context before calling it; after setConstructionFinished the setters no longer take
     * their under-construction branch.
     */
    org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so a proxy stays bound to the realm and row it first received.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this only sees values set on the same thread, such as
        // those newProxyInstance sets just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThreadListPageEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ThreadListPageEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags only matter while under construction; realmSet$threadSummaries uses them
        // to drop or keep a write.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<ThreadSummaryEntity> realmGet$threadSummaries() {
        // The realm is checked on every call, even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        if (threadSummariesRealmList != null) {
            return threadSummariesRealmList;
        }
        // The wrapper is built once over the row's OsList and reused, so all callers of this proxy
        // share one RealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.threadSummariesColKey);
        threadSummariesRealmList = new RealmList<ThreadSummaryEntity>(ThreadSummaryEntity.class, osList, proxyState.getRealm$realm());
        return threadSummariesRealmList;
    }

    @Override
    public void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value) {
        // Under construction the write is dropped unless defaults are accepted and the field is
        // not in the exclude list; createOrUpdateUsingJsonObject excludes threadSummaries whenever
        // its JSON has that key, so the JSON contents, not this write, decide the list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("threadSummaries")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item copied into this Realm and
            // each managed or null item kept; for example [managed A, unmanaged B] becomes [A,
            // copy of B], so every item has a row key for the link loops below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ThreadSummaryEntity> original = value;
                value = new RealmList<ThreadSummaryEntity>();
                for (ThreadSummaryEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path and a normal call both continue here, with the realm checked and
        // the row's list fetched again.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.threadSummariesColKey);
        // A null value is treated as size 0.
        int objects = (value == null) ? 0 : value.size();
        // When the counts match, each slot is overwritten in place with setRow instead of clearing
        // first; e.g. three new links over three old ones are three setRow calls and no removal.
        // checkValidObject vets each item before its row key is read through the RealmObjectProxy
        // cast.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                ThreadSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // Otherwise the list is emptied and rebuilt by appending in order, so a null value leaves
        // an empty list rather than a null column; a value of size 0 over an empty list took the
        // branch above and did nothing.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            ThreadSummaryEntity linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: one persisted link-list property whose target is the
     * ThreadSummaryEntity table, with the counts 1 and 0 giving persisted and computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ThreadListPageEntity", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "threadSummaries", RealmFieldType.LIST, "ThreadSummaryEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ThreadListPageEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThreadListPageEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ThreadListPageEntity";
    }

    public static final class ClassNameHelper {
        /**
         * Must stay equal to the class name used in the schema builder and column-info lookup
         * above.
         */
        public static final String INTERNAL_CLASS_NAME = "ThreadListPageEntity";
    }

    /**
     * Creates the managed object at once, then applies the JSON; update is only passed on to each
     * summary import. A null threadSummaries goes through the setter, which empties the list; an
     * array clears the list and appends each element, in array order, after the summary proxy
     * creates or updates it from that element. Without the key the list keeps whatever creation
     * gave it. An element that is not an object makes getJSONObject throw JSONException after the
     * page row already exists.
     */
    public static ThreadListPageEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 for the one field this class can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("threadSummaries")) {
            excludeFields.add("threadSummaries");
        }
        // excludeFields is handed to object creation; the list setter drops construction-time
        // writes for any field named in it.
        ThreadListPageEntity obj = realm.createObjectInternal(ThreadListPageEntity.class, true, excludeFields);
        if (json.has("threadSummaries")) {
            if (json.isNull("threadSummaries")) {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) obj).realmSet$threadSummaries(null);
            } else {
                ((org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) obj).realmGet$threadSummaries().clear();
                JSONArray array = json.getJSONArray("threadSummaries");
                for (int i = 0; i < array.length(); i++) {
                    ThreadSummaryEntity item = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) obj).realmGet$threadSummaries().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged ThreadListPageEntity and copies it into the Realm
     * only after endObject. Names other than threadSummaries are skipped with their values; a JSON
     * null sets the list to null, and an array is read element by element through the summary
     * proxy's stream reader, which returns each summary already copied in. If the reader throws
     * midway, the page itself is never copied.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ThreadListPageEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ThreadListPageEntity obj = new ThreadListPageEntity();
        final org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("threadSummaries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$threadSummaries(null);
                } else {
                    // A fresh unmanaged list is set first so that the getter in the loop returns a
                    // list to append to.
                    objProxy.realmSet$threadSummaries(new RealmList<ThreadSummaryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ThreadSummaryEntity item = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$threadSummaries().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the managed copy, not obj; the summaries are already managed by this
        // Realm, so copy links their existing rows rather than creating new ones.
        return realm.copyToRealm(obj);
    }

    /**
     * Loads the thread-local context with realm, row and this class's column info, constructs the
     * proxy, then clears the context so the next object on the thread does not inherit it.
     * acceptDefaultValue false means the construction-time branch of the setter writes nothing.
     */
    static org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThreadListPageEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at this path is returned as it is, and one managed on
     * another thread throws IllegalArgumentException; frozen and unmanaged objects skip that
     * check, and one managed at another path goes on to be copied. A copy made earlier in this run
     * is then reused from cache, and only otherwise does copy make a new row. update is only
     * passed on.
     */
    public static ThreadListPageEntity copyOrUpdate(Realm realm, ThreadListPageEntityColumnInfo columnInfo, ThreadListPageEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (ThreadListPageEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row, wraps it in a new proxy and caches that proxy under the source before the
     * list is walked, so any later lookup of the same source in this run gets this copy.
     */
    public static ThreadListPageEntity copy(Realm realm, ThreadListPageEntityColumnInfo columnInfo, ThreadListPageEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThreadListPageEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ThreadListPageEntity.class);
        // The builder gets no values because the only column is a list, which is filled through
        // the managed proxy once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        Row row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        RealmList<ThreadSummaryEntity> threadSummariesUnmanagedList = unmanagedSource.realmGet$threadSummaries();
        if (threadSummariesUnmanagedList != null) {
            RealmList<ThreadSummaryEntity> threadSummariesManagedList = managedCopy.realmGet$threadSummaries();
            threadSummariesManagedList.clear();
            for (int i = 0; i < threadSummariesUnmanagedList.size(); i++) {
                ThreadSummaryEntity threadSummariesUnmanagedItem = threadSummariesUnmanagedList.get(i);
                // A summary already copied in this run is linked to its copy; any other goes
                // through the summary proxy's copyOrUpdate, which returns a managed summary of
                // this Realm unchanged. So one unmanaged summary listed twice yields one row
                // linked twice.
                ThreadSummaryEntity cachethreadSummaries = (ThreadSummaryEntity) cache.get(threadSummariesUnmanagedItem);
                if (cachethreadSummaries != null) {
                    threadSummariesManagedList.add(cachethreadSummaries);
                } else {
                    threadSummariesManagedList.add(org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class), threadSummariesUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight to the table without building a proxy and returns its row key; an
     * object already managed by a Realm at this path is not written and its own key is returned.
     * The key is cached before the list is filled so later references to this object in the run
     * reuse it. Each summary not yet cached is inserted by the summary proxy, and a null list
     * leaves the column empty.
     */
    public static long insert(Realm realm, ThreadListPageEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ThreadListPageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadListPageEntityColumnInfo columnInfo = (ThreadListPageEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadListPageEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmList<ThreadSummaryEntity> threadSummariesList = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) object).realmGet$threadSummaries();
        if (threadSummariesList != null) {
            // The OsList is bound to the new row's list column; addRow appends each key in the
            // source list's iteration order.
            OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
            for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                Long cacheItemIndexthreadSummaries = cache.get(threadSummariesItem);
                if (cacheItemIndexthreadSummaries == null) {
                    cacheItemIndexthreadSummaries = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                }
                threadSummariesOsList.addRow(cacheItemIndexthreadSummaries);
            }
        }
        return objKey;
    }

    /**
     * Applies the single-object insert to each element, except that elements already in cache are
     * skipped altogether and managed objects of this Realm only have their key recorded. Every
     * element must be a ThreadListPageEntity, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThreadListPageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadListPageEntityColumnInfo columnInfo = (ThreadListPageEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadListPageEntity.class);
        ThreadListPageEntity object = null;
        while (objects.hasNext()) {
            object = (ThreadListPageEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            RealmList<ThreadSummaryEntity> threadSummariesList = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) object).realmGet$threadSummaries();
            if (threadSummariesList != null) {
                OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
                for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                    Long cacheItemIndexthreadSummaries = cache.get(threadSummariesItem);
                    if (cacheItemIndexthreadSummaries == null) {
                        cacheItemIndexthreadSummaries = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insert(realm, threadSummariesItem, cache);
                    }
                    threadSummariesOsList.addRow(cacheItemIndexthreadSummaries);
                }
            }
        }
    }

    /**
     * Like insert, but the list column is emptied with removeAll before any link is added, and
     * summaries go through insertOrUpdate. The schema declares no primary key, so a new row is
     * created every time the object is not already managed here, and its key is returned.
     */
    public static long insertOrUpdate(Realm realm, ThreadListPageEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ThreadListPageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadListPageEntityColumnInfo columnInfo = (ThreadListPageEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadListPageEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmList<ThreadSummaryEntity> threadSummariesList = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) object).realmGet$threadSummaries();
        OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
        // removeAll runs before the null check, so a null source list still ends with an empty
        // column.
        threadSummariesOsList.removeAll();
        if (threadSummariesList != null) {
            for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                Long cacheItemIndexthreadSummaries = cache.get(threadSummariesItem);
                if (cacheItemIndexthreadSummaries == null) {
                    cacheItemIndexthreadSummaries = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, threadSummariesItem, cache);
                }
                threadSummariesOsList.addRow(cacheItemIndexthreadSummaries);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skips as the bulk insert: cached elements are
     * ignored and managed objects of this Realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThreadListPageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ThreadListPageEntityColumnInfo columnInfo = (ThreadListPageEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadListPageEntity.class);
        ThreadListPageEntity object = null;
        while (objects.hasNext()) {
            object = (ThreadListPageEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            RealmList<ThreadSummaryEntity> threadSummariesList = ((org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) object).realmGet$threadSummaries();
            OsList threadSummariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.threadSummariesColKey);
            threadSummariesOsList.removeAll();
            if (threadSummariesList != null) {
                for (ThreadSummaryEntity threadSummariesItem : threadSummariesList) {
                    Long cacheItemIndexthreadSummaries = cache.get(threadSummariesItem);
                    if (cacheItemIndexthreadSummaries == null) {
                        cacheItemIndexthreadSummaries = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, threadSummariesItem, cache);
                    }
                    threadSummariesOsList.addRow(cacheItemIndexthreadSummaries);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth levels, returning null above
     * maxDepth or for a null object. The cache maps each managed object to its copy and the
     * shallowest depth it was filled at. At currentDepth == maxDepth the list is set to null
     * instead of being filled, so maxDepth 0 yields a page with a null list, while maxDepth 1
     * copies each summary at depth 1.
     */
    public static ThreadListPageEntity createDetachedCopy(ThreadListPageEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThreadListPageEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ThreadListPageEntity();
            // The copy is cached before its fields are filled, so meeting the same object again
            // during this walk returns it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or fill it again when it is met at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ThreadListPageEntity) cachedObject.object;
            }
            unmanagedObject = (ThreadListPageEntity) cachedObject.object;
            // Recording the lower depth and refilling lets this copy go deeper; e.g. with maxDepth
            // 2, an object first filled at depth 2 has a null list, and meeting it again at depth
            // 1 fills the list.
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxyInterface) realmObject;

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$threadSummaries(null);
        } else {
            RealmList<ThreadSummaryEntity> managedthreadSummariesList = realmSource.realmGet$threadSummaries();
            RealmList<ThreadSummaryEntity> unmanagedthreadSummariesList = new RealmList<ThreadSummaryEntity>();
            unmanagedCopy.realmSet$threadSummaries(unmanagedthreadSummariesList);
            int nextDepth = currentDepth + 1;
            int size = managedthreadSummariesList.size();
            for (int i = 0; i < size; i++) {
                // Each summary is copied one level deeper through the same cache, so a summary
                // listed twice becomes one unmanaged object added twice.
                ThreadSummaryEntity item = org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxy.createDetachedCopy(managedthreadSummariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedthreadSummariesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as "Invalid object" without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a valid page only the list size is shown, e.g. ThreadListPageEntity =
        // proxy[{threadSummaries:RealmList<ThreadSummaryEntity>[3]}] for three links.
        StringBuilder stringBuilder = new StringBuilder("ThreadListPageEntity = proxy[");
        stringBuilder.append("{threadSummaries:");
        stringBuilder.append("RealmList<ThreadSummaryEntity>[").append(realmGet$threadSummaries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the 17 and 31 multipliers; the key is
        // folded to int by xoring its high and low halves, e.g. key 5 contributes 5. Proxies that
        // equals treats as equal share all three values, so they hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their Realms share path, frozen state and version, and they
     * point at the same row key in the same table; a frozen and a live proxy of one row are not
     * equal, nor are proxies of one row read at different versions. An object of another class, an
     * unmanaged ThreadListPageEntity included, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy aThreadListPageEntity = (org_gallarel_android_sdk_internal_database_model_threads_ThreadListPageEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aThreadListPageEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThreadListPageEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aThreadListPageEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
