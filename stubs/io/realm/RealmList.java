/*
 * Stand-in for io.realm.RealmList (realm-android-library): a list field. Unmanaged, it is a plain
 * list; managed, it reads and writes the list held in the object's row (object keys or plain
 * values). Objects added to a managed list are copied into the Realm first when they are not
 * managed yet.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        // A null array throws NullPointerException here, while the library rejects it with
        // IllegalArgumentException.
        this.unmanagedList = new ArrayList<>(Arrays.asList(objects));
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed() && osList.isValid();
    }

    OsList getOsList() {
        return osList;
    }

    private boolean holdsObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        if (holdsObjects()) {
            return (E) realm.get((Class) clazz, osList.getUncheckedRow(location).getObjectKey());
        }
        Object value = osList.getValue(location);
        if (value instanceof Long && clazz == Integer.class) {
            return (E) Integer.valueOf(((Long) value).intValue());
        }
        if (value instanceof Long && clazz == Short.class) {
            return (E) Short.valueOf(((Long) value).shortValue());
        }
        if (value instanceof Long && clazz == Byte.class) {
            return (E) Byte.valueOf(((Long) value).byteValue());
        }
        return (E) value;
    }

    /** The object key of a managed object of this Realm, copying an unmanaged object in first. */
    @SuppressWarnings("unchecked")
    private long keyOf(E element) {
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) element;
        if (!RealmObject.isManaged(model)) {
            Realm typed = (Realm) realm;
            Class<? extends RealmModel> modelClass = RealmProxyMediator.originalClass(model.getClass());
            model = typed.getSchema().getTable(modelClass).data().primaryKey() != null
                    ? typed.copyToRealmOrUpdate(model) : typed.copyToRealm(model);
        }
        ProxyState<?> state = ((RealmObjectProxy) model).realmGet$proxyState();
        if (state.getRealm$realm() != realm) {
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        return state.getRow$realm().getObjectKey();
    }

    private Object storedValue(E element) {
        if (element instanceof Integer || element instanceof Short || element instanceof Byte) {
            return ((Number) element).longValue();
        }
        return element;
    }

    private boolean embedded() {
        return holdsObjects() && realm.getConfiguration().getSchemaMediator().isEmbedded(clazz.asSubclass(RealmModel.class));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void insertEmbedded(int location, E element) {
        long key = osList.createAndAddEmbeddedObject();
        osList.move(osList.size() - 1, location);
        RealmModel managed = realm.get((Class) clazz, key);
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject((Realm) realm, (RealmModel) element, managed,
                new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
            modCount++;
            return;
        }
        realm.checkIfValid();
        if (location < 0 || location > size()) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
        }
        if (holdsObjects() && embedded()) {
            insertEmbedded(location, element);
        } else if (holdsObjects()) {
            osList.insertRow(location, keyOf(element));
        } else {
            osList.insertValue(location, storedValue(element));
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        realm.checkIfValid();
        E old = get(location);
        if (holdsObjects() && embedded()) {
            osList.remove(location);
            insertEmbedded(location, element);
        } else if (holdsObjects()) {
            osList.setRow(location, keyOf(element));
        } else {
            osList.setValue(location, storedValue(element));
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanagedList.remove(location);
        }
        realm.checkIfValid();
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            realm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }

    public RealmQuery<E> where() {
        if (!isManaged() || !holdsObjects()) {
            throw new UnsupportedOperationException("This method is only available in managed mode for lists of objects.");
        }
        realm.checkIfValid();
        String className = realm.getConfiguration().getSchemaMediator().getSimpleClassName(clazz.asSubclass(RealmModel.class));
        return new RealmQuery<>(realm, clazz, className, () -> {
            List<Long> keys = new ArrayList<>();
            for (int i = 0; i < osList.size(); i++) {
                keys.add(osList.getUncheckedRow(i).getObjectKey());
            }
            return keys;
        });
    }

    /** Deletes every object of the list from the Realm. */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        if (osList.isEmpty()) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }
}
