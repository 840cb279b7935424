/*
 * Stand-in for io.realm.Realm (realm-android-library), whose native core has no build for this
 * JVM. It keeps each file in memory (io.realm.internal.MemoryFile) for the life of the process
 * and serves the typed API over the generated proxies and module mediators: instances per
 * thread and configuration, schema creation and migration on open, transactions, object
 * creation, copies, inserts and queries.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.MemoryFile;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.TableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The open instances of one file: the configuration they were opened with, per thread. */
    private static final class CacheEntry {
        final RealmConfiguration configuration;
        final Map<Long, Realm> instances = new HashMap<>();

        CacheEntry(RealmConfiguration configuration) {
            this.configuration = configuration;
        }
    }

    private static final Map<String, CacheEntry> CACHE = new HashMap<>();
    private static Context applicationContext;

    private final RealmSchema schema;

    private Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm, true);
        this.schema = new RealmSchema(this, false);
    }

    /**
     * Each call replaces the kept context, whereas the library keeps the first context it is given
     * and ignores later calls. The library's init also loads its native code and sets a default
     * configuration; neither happens in this stub.
     */
    public static synchronized void init(Context context) {
        // A device has one application per process; the test host makes a new one for each test,
        // and the realms of each then live among its own files.
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (CACHE) {
            CacheEntry entry = CACHE.get(configuration.getPath());
            if (entry != null && !entry.configuration.equals(configuration)) {
                throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                        + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                        + configuration.getPath());
            }
            long thread = Thread.currentThread().getId();
            if (entry != null && entry.instances.containsKey(thread)) {
                Realm realm = entry.instances.get(thread);
                realm.referenceCount++;
                return realm;
            }
            MemoryFile file = MemoryFile.open(configuration.getPath());
            Realm realm = new Realm(configuration, new OsSharedRealm(file));
            try {
                synchronized (file) {
                    realm.setUpSchema();
                }
            } catch (RuntimeException e) {
                realm.sharedRealm.close();
                throw e;
            }
            if (entry == null) {
                entry = new CacheEntry(configuration);
                CACHE.put(configuration.getPath(), entry);
            }
            entry.instances.put(thread, realm);
            return realm;
        }
    }

    static void release(BaseRealm realm) {
        synchronized (CACHE) {
            CacheEntry entry = CACHE.get(realm.getPath());
            if (entry != null && entry.instances.remove(realm.threadId) != null) {
                if (entry.instances.isEmpty()) {
                    CACHE.remove(realm.getPath());
                }
            }
        }
    }

    // ---- schema on open ----

    private void setUpSchema() {
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        long version = configuration.getSchemaVersion();
        sharedRealm.beginTransaction();
        try {
            long fileVersion = sharedRealm.getSchemaVersion();
            if (fileVersion > version) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "Provided schema version %d is less than last set version %d.", version, fileVersion));
            }
            boolean created = fileVersion < 0;
            if (created) {
                createTables(expected.values());
            } else if (fileVersion < version && configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(configuration, sharedRealm), fileVersion, version);
            }
            List<String> problems = schemaProblems(expected.values());
            if (!problems.isEmpty() && configuration.shouldDeleteRealmIfMigrationNeeded()) {
                sharedRealm.clear();
                createTables(expected.values());
                created = true;
            } else if (!problems.isEmpty()) {
                throw new RealmMigrationNeededException(getPath(), "Migration is required due to the following errors:\n- "
                        + String.join("\n- ", problems));
            }
            if (created || fileVersion != version) {
                setBacklinks(expected.values());
                sharedRealm.setSchemaVersion(version);
            }
            schema.setColumnInfo(columnInfos(mediator));
            if (created || fileVersion != version) {
                sharedRealm.commitTransaction();
            } else {
                sharedRealm.cancelTransaction();
            }
        } catch (RuntimeException e) {
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            throw e;
        }
    }

    private void createTables(Collection<OsObjectSchemaInfo> infos) {
        for (OsObjectSchemaInfo info : infos) {
            TableData table = sharedRealm.createTable(info.getClassName(), info.isEmbedded());
            for (Property property : info.getPersistedProperties()) {
                table.addColumn(property.getName(), property.getType(), property.getLinkedObjectName(),
                        property.isRequired(), property.isIndexed(), property.isPrimaryKey());
            }
        }
    }

    private void setBacklinks(Collection<OsObjectSchemaInfo> infos) {
        for (OsObjectSchemaInfo info : infos) {
            TableData table = sharedRealm.write(info.getClassName());
            table.backlinks.clear();
            for (Property property : info.getComputedProperties()) {
                table.backlinks.add(new TableData.Backlink(property.getName(), property.getLinkedObjectName(),
                        property.getLinkOriginPropertyName()));
            }
        }
    }

    /** How the file's schema differs from the one the module's proxies expect. */
    private List<String> schemaProblems(Collection<OsObjectSchemaInfo> infos) {
        List<String> problems = new ArrayList<>();
        for (OsObjectSchemaInfo info : infos) {
            String name = info.getClassName();
            if (!sharedRealm.hasTable(name)) {
                problems.add("Class '" + name + "' has been added.");
                continue;
            }
            TableData table = sharedRealm.read(name);
            Set<String> expectedNames = new HashSet<>();
            for (Property property : info.getPersistedProperties()) {
                expectedNames.add(property.getName());
                TableData.Column column = table.column(property.getName());
                String field = "Property '" + name + "." + property.getName() + "'";
                if (column == null) {
                    problems.add(field + " has been added.");
                } else if (column.type != property.getType()
                        || (property.getLinkedObjectName() != null && !property.getLinkedObjectName().equals(column.linkTarget))) {
                    problems.add(field + " has been changed from '" + column.type + "' to '" + property.getType() + "'.");
                } else if (column.type != RealmFieldType.OBJECT && column.type != RealmFieldType.LIST
                        && column.required != property.isRequired()) {
                    problems.add(field + " has been made " + (property.isRequired() ? "required." : "optional."));
                } else if (column.primaryKey != property.isPrimaryKey()) {
                    problems.add("Primary Key for class '" + name + "' has been " + (property.isPrimaryKey() ? "added." : "removed."));
                }
            }
            for (TableData.Column column : table.columns.values()) {
                if (!expectedNames.contains(column.name)) {
                    problems.add("Property '" + name + "." + column.name + "' has been removed.");
                }
            }
        }
        return problems;
    }

    private Map<Class<? extends RealmModel>, ColumnInfo> columnInfos(RealmProxyMediator mediator) {
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (String table : sharedRealm.tableNames()) {
            infos.add(OsObjectSchemaInfo.of(sharedRealm.read(table)));
        }
        OsSchemaInfo schemaInfo = new OsSchemaInfo(infos);
        Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
        }
        return columnInfos;
    }

    // ---- typed API ----

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Exception in transaction", e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    private void checkNotEmbedded(Class<? extends RealmModel> clazz) {
        if (configuration.getSchemaMediator().isEmbedded(clazz)) {
            throw new IllegalArgumentException("This class is an embedded class; it can only be created as part of a parent object: " + clazz);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction("createObject");
        checkNotEmbedded(clazz);
        Table table = getTable(clazz);
        if (table.data().primaryKey() != null) {
            throw new RealmException(String.format(java.util.Locale.US,
                    "'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        return get(clazz, OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                 List<String> excludeFields) {
        checkIfInTransaction("createObject");
        checkNotEmbedded(clazz);
        Table table = getTable(clazz);
        return get(clazz, OsObject.createWithPrimaryKey(table, primaryKeyValue).getObjectKey(), acceptDefaultValue, excludeFields);
    }

    /** Creates an embedded object held by the parent's field (a link, or a list it is appended to). */
    public <E extends RealmModel> E createEmbeddedObject(Class<E> childClass, RealmModel parentObject, String parentProperty) {
        checkIfValid();
        checkIfInTransaction("createEmbeddedObject");
        if (!RealmObject.isManaged(parentObject) || !RealmObject.isValid(parentObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be a parent to an embedded object.");
        }
        io.realm.internal.Row parentRow = ((RealmObjectProxy) parentObject).realmGet$proxyState().getRow$realm();
        long columnKey = parentRow.getColumnKey(parentProperty);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field '" + parentProperty + "' does not exist on the parent object.");
        }
        long key = OsObject.createEmbeddedObject(parentRow.getTable(), parentRow.getObjectKey(), columnKey);
        return get(childClass, key, true, Collections.<String>emptyList());
    }

    private void checkObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (getTable(RealmProxyMediator.originalClass(clazz)).data().primaryKey() == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction("copyToRealm");
        checkObject(object);
        checkNotEmbedded(RealmProxyMediator.originalClass(object.getClass()));
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(),
                new HashSet<>(Arrays.asList(flags)));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealm(object, flags));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction("copyToRealmOrUpdate");
        checkObject(object);
        checkHasPrimaryKey(object.getClass());
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(),
                new HashSet<>(Arrays.asList(flags)));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object, flags));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkIfInTransaction("insert");
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    /**
     * Unlike the library, this stub does not check for a null collection before handing it to the
     * mediator. The library throws IllegalArgumentException at that point.
     */
    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction("insert");
        configuration.getSchemaMediator().insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction("insertOrUpdate");
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    /**
     * As with insert(Collection), this stub has no null check before the mediator, unlike the
     * library, which throws IllegalArgumentException for a null collection.
     */
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction("insertOrUpdate");
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(object, maxDepth,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : objects) {
            checkIfValid();
            if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add(configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, cache));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction("delete");
        getTable(clazz).clear();
    }

}
