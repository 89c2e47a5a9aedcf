// Stand-in for Realm (io.realm.RealmSchema), not the real library. The in-memory store takes its
// columns from the entity classes, so the schema holds nothing.
package io.realm;

public class RealmSchema {

    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }
}
