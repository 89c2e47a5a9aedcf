// Stand-in for Realm (io.realm.RealmObjectSchema), not the real library. Changes to the schema
// have no effect on the in-memory store.
package io.realm;

public class RealmObjectSchema {

    RealmObjectSchema() {
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }
}
