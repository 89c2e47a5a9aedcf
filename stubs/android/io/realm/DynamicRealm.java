// Stand-in for Realm (io.realm.DynamicRealm), not the real library. Only handed to migrations,
// which the in-memory store never runs.
package io.realm;

public class DynamicRealm {

    private DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
