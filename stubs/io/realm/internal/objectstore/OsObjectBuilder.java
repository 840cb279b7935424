/*
 * Stand-in for io.realm.internal.objectstore.OsObjectBuilder (realm-android-library): collects
 * the values of a new object, then creates it (or updates the object with the same primary key).
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.TableData;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements Closeable {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<?>> lists = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        // The flags are dropped, so ImportFlag.CHECK_SAME_VALUES_BEFORE_SET has no effect here and
        // every collected value is written, while the real builder skips fields whose stored value
        // is unchanged when that flag is set.
        this.table = table;
    }

    public void addInteger(long columnKey, Byte value) {
        values.put(columnKey, value == null ? null : (Object) value.longValue());
    }

    public void addInteger(long columnKey, Short value) {
        values.put(columnKey, value == null ? null : (Object) value.longValue());
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : (Object) value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null
                : (Object) ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        lists.put(columnKey, keys);
    }

    private void addValueList(long columnKey, RealmList<?> list) {
        lists.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        addValueList(columnKey, list);
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            if (value.getValue() == null) {
                Table.nativeSetNull(table.getNativePtr(), value.getKey(), row.getObjectKey(), false);
            } else if (value.getValue() instanceof String) {
                row.setString(value.getKey(), (String) value.getValue());
            } else if (value.getValue() instanceof Long && table.getColumnType(value.getKey()) == io.realm.RealmFieldType.OBJECT) {
                row.setLink(value.getKey(), (Long) value.getValue());
            } else if (value.getValue() instanceof Long) {
                row.setLong(value.getKey(), (Long) value.getValue());
            } else if (value.getValue() instanceof Boolean) {
                row.setBoolean(value.getKey(), (Boolean) value.getValue());
            } else if (value.getValue() instanceof Double) {
                row.setDouble(value.getKey(), (Double) value.getValue());
            }
        }
        for (Map.Entry<Long, List<?>> list : lists.entrySet()) {
            OsList osList = new OsList(row, list.getKey());
            osList.removeAll();
            for (Object item : list.getValue()) {
                osList.insertValue(osList.size(), item);
            }
        }
    }

    public UncheckedRow createNewObject() {
        TableData.Column primaryKey = table.data().primaryKey();
        UncheckedRow row = primaryKey != null
                ? OsObject.createWithPrimaryKey(table, values.get(primaryKey.key))
                : OsObject.create(table);
        write(row);
        return row;
    }

    /** Writes the values into the object that has the same primary key. */
    public void updateExistingTopLevelObject() {
        TableData.Column primaryKey = table.data().primaryKey();
        long key = table.data().findFirst(primaryKey.key, values.get(primaryKey.key));
        if (key == Table.NO_MATCH) {
            throw new IllegalStateException("No object with primary key " + values.get(primaryKey.key));
        }
        write(table.getUncheckedRow(key));
    }

    /** Writes the values into an embedded object that already exists. */
    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
        write((UncheckedRow) embeddedObject.realmGet$proxyState().getRow$realm());
    }

    /**
     * The body is empty in this stub, while the real builder frees the native buffer that holds
     * the collected values.
     */
    @Override
    public void close() {
    }
}
