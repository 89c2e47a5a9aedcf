// Stand-in for Realm (io.realm.RealmMigration), not the real library. The in-memory store never
// runs a migration.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
