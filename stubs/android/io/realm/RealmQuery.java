// Stand-in for Realm (io.realm.RealmQuery): a query over the in-memory store, not the real
// library. Fields are looked up by their declared Java names, as Realm names its columns.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field;
        try {
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException exception) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        field.setAccessible(true);
        fields.add(field);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /**
     * Returns null when nothing matches.
     */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    @SuppressWarnings("unchecked")
    List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (RealmObject object : Realm.objectsOf(clazz)) {
            if (matches(object)) {
                matches.add((E) object);
            }
        }
        return matches;
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                // Realm matches an Integer against any integer column and rejects other types;
                // here boxed values are compared, so a long field holding 5, or any String field,
                // never matches.
                if (!Objects.equals(fields.get(i).get(object), values.get(i))) {
                    return false;
                }
            }
        } catch (IllegalAccessException exception) {
            throw new RuntimeException(exception);
        }
        return true;
    }
}
