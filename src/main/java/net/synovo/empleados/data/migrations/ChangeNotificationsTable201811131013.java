/*
 * Realm migration that acts only when upgrading from schema version 2: it drops the Notification
 * class's createdAt field and re-adds it as a String, so existing rows lose their old createdAt
 * value.
 */
package net.synovo.empleados.data.migrations;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class ChangeNotificationsTable201811131013 implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (oldVersion == 2) {
            schema.get("Notification")
                    .removeField("createdAt")
                    .addField("createdAt", String.class);
        }
    }
}
