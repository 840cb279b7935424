/*
 * Stand-in for io.realm.RealmQuery (realm-android-library): conditions on one class's objects,
 * evaluated over the in-memory tables. A field name may be a path through links, lists and
 * backlinks ("root.type"); a condition holds when any value at the end of the path matches.
 * Conditions are joined by AND.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private interface Node {
        boolean test(long objectKey);
    }

    final BaseRealm realm;
    final Class<E> clazz;
    final String className;
    private final Supplier<List<Long>> base;
    private final List<Node> conditions = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz, String className, Supplier<List<Long>> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
        this.base = base;
    }

    static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz, realm.getConfiguration().getSchemaMediator().getSimpleClassName(clazz), null);
    }

    private OsSharedRealm shared() {
        return realm.sharedRealm;
    }

    // ---- building ----

    private RealmQuery<E> add(Node node) {
        realm.checkIfValid();
        conditions.add(node);
        return this;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> matches) {
        checkField(fieldName);
        return add(key -> {
            for (Object value : values(key, fieldName)) {
                if (matches.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return where(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            return add(key -> false);
        }
        return where(fieldName, stored -> Arrays.asList(values).contains(stored));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, stored -> stored == null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        checkField(fieldName);
        return add(key -> isEmptyValue(rawValues(key, fieldName)));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        checkField(fieldName);
        return add(key -> !isEmptyValue(rawValues(key, fieldName)));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, stored -> stored instanceof String && ((String) stored).contains(value));
    }

    /** Objects whose link or list field points at the object with the key (a backlink). */
    RealmQuery<E> linksTo(String fieldName, long targetKey) {
        checkField(fieldName);
        return add(key -> {
            Object value = shared().read(className).row(key).get(shared().read(className).column(fieldName).key);
            return value instanceof List ? ((List<?>) value).contains(targetKey) : Long.valueOf(targetKey).equals(value);
        });
    }

    // ---- results ----

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, className, this);
    }

    /**
     * Evaluates exactly like findAll, with no background work, unlike Realm, where the
     * asynchronous result starts unloaded and is filled in later on the query's thread.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = evaluate();
        return keys.isEmpty() ? null : objectAt(keys.get(0));
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    @SuppressWarnings("unchecked")
    E objectAt(long key) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, key);
    }

    /** The keys of the matching objects. */
    List<Long> evaluate() {
        TableData table = shared().read(className);
        List<Long> keys = new ArrayList<>();
        for (Long key : base != null ? base.get() : new ArrayList<>(table.rows.keySet())) {
            if (table.rows.containsKey(key) && matches(key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    private boolean matches(long key) {
        for (Node node : conditions) {
            if (!node.test(key)) {
                return false;
            }
        }
        return true;
    }

    /** The classes whose changes can change this query's result. */
    Set<String> dependencies() {
        Set<String> reached = new LinkedHashSet<>();
        List<String> pending = new ArrayList<>(Collections.singletonList(className));
        while (!pending.isEmpty()) {
            String name = pending.remove(pending.size() - 1);
            if (!reached.add(name) || !shared().hasTable(name)) {
                continue;
            }
            TableData table = shared().read(name);
            for (TableData.Column column : table.columns.values()) {
                if (column.linkTarget != null) {
                    pending.add(column.linkTarget);
                }
            }
            for (TableData.Backlink backlink : table.backlinks) {
                pending.add(backlink.sourceTable);
            }
        }
        return reached;
    }

    // ---- field paths ----

    private void checkField(String fieldName) {
        TableData table = shared().read(className);
        for (String segment : fieldName.split("\\.")) {
            TableData.Column column = table.column(segment);
            String next;
            if (column != null) {
                next = column.linkTarget;
            } else if (table.backlink(segment) != null) {
                next = table.backlink(segment).sourceTable;
            } else {
                throw new IllegalArgumentException("Invalid query: field '" + segment + "' not found in class '" + table.name + "'.");
            }
            if (next != null) {
                table = shared().read(next);
            }
        }
    }

    /** The stored values at the end of the path, lists kept whole. */
    private List<Object> rawValues(long key, String fieldName) {
        String[] path = fieldName.split("\\.");
        List<Object> current = new ArrayList<>(Collections.singletonList(key));
        String tableName = className;
        for (int i = 0; i < path.length; i++) {
            TableData table = shared().read(tableName);
            TableData.Column column = table.column(path[i]);
            List<Object> next = new ArrayList<>();
            boolean last = i == path.length - 1;
            if (column == null) {
                TableData.Backlink backlink = table.backlink(path[i]);
                TableData source = shared().read(backlink.sourceTable);
                long sourceColumn = source.column(backlink.sourceField).key;
                for (Object target : current) {
                    for (Map.Entry<Long, Map<Long, Object>> row : source.rows.entrySet()) {
                        Object link = row.getValue().get(sourceColumn);
                        if (target.equals(link) || link instanceof List && ((List<?>) link).contains(target)) {
                            next.add(row.getKey());
                        }
                    }
                }
                tableName = backlink.sourceTable;
                current = last ? Collections.<Object>singletonList(next) : next;
                continue;
            }
            for (Object rowKey : current) {
                Map<Long, Object> row = table.rows.get((Long) rowKey);
                if (row == null) {
                    continue;
                }
                Object value = row.get(column.key);
                if (last) {
                    next.add(value);
                } else if (value instanceof List) {
                    next.addAll((List<?>) value);
                } else if (value != null) {
                    next.add(value);
                }
            }
            tableName = column.linkTarget;
            current = next;
        }
        return current;
    }

    /** The values at the end of the path, list items one by one; a broken path gives one null. */
    private List<Object> values(long key, String fieldName) {
        List<Object> raw = rawValues(key, fieldName);
        if (raw.isEmpty()) {
            return Collections.singletonList(null);
        }
        List<Object> values = new ArrayList<>();
        for (Object value : raw) {
            if (value instanceof List) {
                values.addAll((List<?>) value);
            } else {
                values.add(value);
            }
        }
        return values;
    }

    // ---- comparisons ----

    private static boolean isEmptyValue(List<Object> values) {
        for (Object value : values) {
            if (value instanceof List && !((List<?>) value).isEmpty()
                    || value instanceof String && !((String) value).isEmpty()
                    || value instanceof byte[] && ((byte[]) value).length > 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return compare((Number) stored, (Number) wanted) == 0;
        }
        return stored.equals(wanted);
    }

    private static int compare(Number number, Number wanted) {
        if ((number instanceof Long || number instanceof Integer) && (wanted instanceof Long || wanted instanceof Integer)) {
            return Long.compare(number.longValue(), wanted.longValue());
        }
        return Double.compare(number.doubleValue(), wanted.doubleValue());
    }
}
