// Stand-in for Realm, not the real library: the accessor interface Realm would generate from
// RequestReasonEntity, one realmGet$/realmSet$ pair per field.
package io.realm;

public interface net_synovo_empleados_data_entities_RequestReasonEntityRealmProxyInterface {

    int realmGet$ReasonId();

    String realmGet$RequestReason();

    void realmSet$ReasonId(int value);

    void realmSet$RequestReason(String value);
}
