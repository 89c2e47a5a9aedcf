// Stand-in for Realm, not the real library: the accessor interface Realm would generate from
// RequestListEntity, one realmGet$/realmSet$ pair per field.
package io.realm;

public interface net_synovo_empleados_data_entities_RequestListEntityRealmProxyInterface {

    int realmGet$AmountOfDays();

    int realmGet$AmountOfHours();

    String realmGet$Comments();

    int realmGet$CompanyId();

    String realmGet$CompanyName();

    String realmGet$CurrentRequestStatus();

    int realmGet$EmployeeId();

    String realmGet$EmployeeName();

    String realmGet$LastComment();

    String realmGet$Reason();

    int realmGet$ReasonId();

    String realmGet$RequestCreatedAt();

    String realmGet$RequestEndDate();

    int realmGet$RequestId();

    String realmGet$RequestStartDate();

    int realmGet$RequestStatusCount();

    int realmGet$RequestTypeId();

    void realmSet$AmountOfDays(int value);

    void realmSet$AmountOfHours(int value);

    void realmSet$Comments(String value);

    void realmSet$CompanyId(int value);

    void realmSet$CompanyName(String value);

    void realmSet$CurrentRequestStatus(String value);

    void realmSet$EmployeeId(int value);

    void realmSet$EmployeeName(String value);

    void realmSet$LastComment(String value);

    void realmSet$Reason(String value);

    void realmSet$ReasonId(int value);

    void realmSet$RequestCreatedAt(String value);

    void realmSet$RequestEndDate(String value);

    void realmSet$RequestId(int value);

    void realmSet$RequestStartDate(String value);

    void realmSet$RequestStatusCount(int value);

    void realmSet$RequestTypeId(int value);
}
