// Stand-in for Realm, not the real library: the accessor interface Realm would generate from
// NotificationEntity, one realmGet$/realmSet$ pair per field.
package io.realm;

public interface net_synovo_empleados_data_entities_NotificationEntityRealmProxyInterface {

    String realmGet$createdAt();

    int realmGet$id();

    String realmGet$message();

    String realmGet$senderName();

    String realmGet$title();

    void realmSet$createdAt(String value);

    void realmSet$id(int value);

    void realmSet$message(String value);

    void realmSet$senderName(String value);

    void realmSet$title(String value);
}
