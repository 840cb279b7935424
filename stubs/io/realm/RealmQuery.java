/*
 * Stand-in for io.realm.RealmQuery (realm-android-library): conditions on one class's objects,
 * evaluated over the in-memory tables. A field name may be a path through links, lists and
 * backlinks ("root.type"); a condition holds when any value at the end of the path matches.
 * Conditions are joined by AND unless or() stands between them (AND binds tighter); not()
 * negates the next condition or group.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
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

    private static final class Group implements Node {
        final List<List<Node>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean test(long objectKey) {
            for (List<Node> all : alternatives) {
                boolean match = true;
                for (Node node : all) {
                    if (!node.test(objectKey)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return true;
                }
            }
            return false;
        }
    }

    final BaseRealm realm;
    final Class<E> clazz;
    final String className;
    private final Supplier<List<Long>> base;
    private final Group root = new Group();
    private final List<Group> groups = new ArrayList<>(Collections.singletonList(root));
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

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
        Node added = node;
        if (negateNext) {
            negateNext = false;
            added = key -> !node.test(key);
        }
        List<List<Node>> alternatives = groups.get(groups.size() - 1).alternatives;
        alternatives.get(alternatives.size() - 1).add(added);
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

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        add(group);
        groups.add(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        groups.remove(groups.size() - 1);
        return this;
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return where(fieldName, stored -> same(stored, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return where(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return where(fieldName, stored -> !same(stored, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return where(fieldName, stored -> !same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, stored -> !same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return where(fieldName, stored -> !same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            return add(key -> false);
        }
        return where(fieldName, stored -> {
            for (String value : values) {
                if (same(stored, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            return add(key -> false);
        }
        return where(fieldName, stored -> {
            for (Object value : values) {
                if (same(stored, value, Case.SENSITIVE)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, stored -> stored == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, stored -> stored != null);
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
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return where(fieldName, stored -> stored instanceof String && fold((String) stored, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return where(fieldName, stored -> stored instanceof String && fold((String) stored, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return where(fieldName, stored -> compare(stored, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return where(fieldName, stored -> compare(stored, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return where(fieldName, stored -> compare(stored, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return where(fieldName, stored -> stored != null && compare(stored, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return where(fieldName, stored -> stored != null && compare(stored, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return where(fieldName, stored -> stored != null && compare(stored, value) <= 0);
    }

    /** Objects whose link or list field points at the object with the key (a backlink). */
    RealmQuery<E> linksTo(String fieldName, long targetKey) {
        checkField(fieldName);
        return add(key -> {
            Object value = shared().read(className).row(key).get(shared().read(className).column(fieldName).key);
            return value instanceof List ? ((List<?>) value).contains(targetKey) : Long.valueOf(targetKey).equals(value);
        });
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkField(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        checkField(fieldName);
        distinctFields.add(fieldName);
        for (String other : remainingFieldNames) {
            checkField(other);
            distinctFields.add(other);
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- results ----

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, className, this);
    }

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

    /** The keys of the matching objects, filtered, made distinct, sorted and limited. */
    List<Long> evaluate() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Mismatch between beginGroup() and endGroup()");
        }
        TableData table = shared().read(className);
        List<Long> keys = new ArrayList<>();
        for (Long key : base != null ? base.get() : new ArrayList<>(table.rows.keySet())) {
            if (table.rows.containsKey(key) && root.test(key)) {
                keys.add(key);
            }
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<Long> distinct = new ArrayList<>();
            for (Long key : keys) {
                List<Object> tuple = new ArrayList<>();
                for (String field : distinctFields) {
                    tuple.add(comparable(first(key, field)));
                }
                if (seen.add(tuple)) {
                    distinct.add(key);
                }
            }
            keys = distinct;
        }
        if (!sortFields.isEmpty()) {
            Comparator<Long> order = null;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                Comparator<Long> byField = (a, b) -> compareValues(first(a, field), first(b, field));
                if (sortOrders.get(i) == Sort.DESCENDING) {
                    byField = byField.reversed();
                }
                order = order == null ? byField : order.thenComparing(byField);
            }
            keys.sort(order);
        }
        if (limit >= 0 && keys.size() > limit) {
            keys = new ArrayList<>(keys.subList(0, (int) limit));
        }
        return keys;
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

    private Object first(long key, String fieldName) {
        List<Object> values = values(key, fieldName);
        return values.isEmpty() ? null : values.get(0);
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

    private static String fold(String value, Case casing) {
        return casing == Case.INSENSITIVE && value != null ? value.toLowerCase(java.util.Locale.ROOT) : value;
    }

    private static boolean same(Object stored, Object wanted, Case casing) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof String && wanted instanceof String) {
            return casing == Case.INSENSITIVE ? ((String) stored).equalsIgnoreCase((String) wanted) : stored.equals(wanted);
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return compare(stored, (Number) wanted) == 0;
        }
        if (stored instanceof byte[] && wanted instanceof byte[]) {
            return Arrays.equals((byte[]) stored, (byte[]) wanted);
        }
        return stored.equals(wanted);
    }

    private static int compare(Object stored, Number wanted) {
        if (!(stored instanceof Number)) {
            return stored instanceof Date ? Long.compare(((Date) stored).getTime(), wanted.longValue()) : -1;
        }
        Number number = (Number) stored;
        if ((number instanceof Long || number instanceof Integer) && (wanted instanceof Long || wanted instanceof Integer)) {
            return Long.compare(number.longValue(), wanted.longValue());
        }
        return Double.compare(number.doubleValue(), wanted.doubleValue());
    }

    private static Object comparable(Object value) {
        return value instanceof byte[] ? Arrays.toString((byte[]) value) : value;
    }

    /** Ascending order with null first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, (Number) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
