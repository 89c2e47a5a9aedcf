// Stand-in for Realm, not the real library: the accessor interface Realm would generate from
// RequestStatusEntity, one realmGet$/realmSet$ pair per field.
package io.realm;

public interface net_synovo_empleados_data_entities_RequestStatusEntityRealmProxyInterface {

    String realmGet$RequestReason();

    int realmGet$RequestStatusId();

    void realmSet$RequestReason(String value);

    void realmSet$RequestStatusId(int value);
}
