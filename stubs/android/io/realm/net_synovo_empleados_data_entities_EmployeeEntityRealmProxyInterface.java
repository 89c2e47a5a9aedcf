// Stand-in for Realm, not the real library: the accessor interface Realm would generate from
// EmployeeEntity, one realmGet$/realmSet$ pair per field.
package io.realm;

public interface net_synovo_empleados_data_entities_EmployeeEntityRealmProxyInterface {

    String realmGet$department();

    int realmGet$employeeId();

    String realmGet$employeeName();

    String realmGet$employeeType();

    String realmGet$genre();

    String realmGet$jobStartDate();

    String realmGet$position();

    void realmSet$department(String value);

    void realmSet$employeeId(int value);

    void realmSet$employeeName(String value);

    void realmSet$employeeType(String value);

    void realmSet$genre(String value);

    void realmSet$jobStartDate(String value);

    void realmSet$position(String value);
}
