// Stand-in for Realm (io.realm.Realm): an in-memory object store, not the real library, whose
// native code a JVM can't load. Every instance shares one store per process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();
    private static boolean inTransaction;

    private Realm() {
    }

    /**
     * Nothing to load: the store lives in memory.
     */
    public static void init(Context context) {
    }

    /**
     * Every instance shares the one store, so the configuration changes nothing.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new RuntimeException(exception);
        }
        objectsOf(clazz).add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        objectsOf(clazz).clear();
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /**
     * Real Realm counts the open instances of a thread, and the app leaves many open, so closing
     * one keeps the data readable. Here nothing is held open, so there is nothing to do.
     */
    public void close() {
    }

    static List<RealmObject> objectsOf(Class<?> clazz) {
        List<RealmObject> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
