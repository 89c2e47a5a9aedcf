/*
 * Realm migration that fetches the schema and changes nothing, whatever the old and new versions
 * are.
 */
package net.synovo.empleados.data.migrations;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class CreateNotificationsTable201811130811 implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }
}
