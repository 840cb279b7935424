/*
 * Stand-in for io.realm.ProxyUtils (realm-android-library): JSON import of value lists for the
 * generated proxies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProxyUtils {

    private ProxyUtils() {
    }

    /** Replaces the list with the JSON array under the name; an absent name leaves it as it is. */
    @SuppressWarnings("unchecked")
    static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject json, String fieldName,
                                               boolean update) throws JSONException {
        if (realmList == null || !json.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (json.isNull(fieldName)) {
            return;
        }
        JSONArray array = json.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            realmList.add(array.isNull(i) ? null : (E) array.get(i));
        }
    }

    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> realmList = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                realmList.add(null);
            } else if (elementClass == String.class) {
                realmList.add(elementClass.cast(jsonReader.nextString()));
            } else if (elementClass == Boolean.class) {
                realmList.add(elementClass.cast(jsonReader.nextBoolean()));
            } else if (elementClass == Long.class) {
                realmList.add(elementClass.cast(jsonReader.nextLong()));
            } else if (elementClass == Integer.class) {
                realmList.add(elementClass.cast(jsonReader.nextInt()));
            } else if (elementClass == Double.class) {
                realmList.add(elementClass.cast(jsonReader.nextDouble()));
            } else {
                // Only String, Boolean, Long, Integer and Double elements are read in this stub;
                // the library's version also reads lists of Float, Short and Byte, which throw
                // IllegalArgumentException here.
                throw new IllegalArgumentException("Element type not supported: " + elementClass);
            }
        }
        jsonReader.endArray();
        return realmList;
    }
}
