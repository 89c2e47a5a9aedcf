package net.synovo.empleados.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_synovo_empleados_data_entities_BossRequestListEntityRealmProxyInterface;

public class BossRequestListEntity extends RealmObject
        implements net_synovo_empleados_data_entities_BossRequestListEntityRealmProxyInterface {
    /**
     * Field names start with an upper-case letter and are used as column names exactly as written.
     * Keep the spelling unchanged when editing.
     */
    private int CompanyId;
    private String CurrentRequestStatus;
    private int EmployeeId;
    private String EmployeeName;
    private String Reason;
    private String Comments;
    private int ReasonId;
    /**
     * Dates are kept as plain strings. Nothing here parses or checks them, and a query sorted on
     * them orders by text, not by time.
     */
    private String RequestCreatedAt;
    private String RequestEndDate;
    private String RequestStartDate;
    private int RequestId;
    private int RequestTypeId;
    private int RequestStatusCount;
    private String CompanyName;
    /**
     * An unset int column reads 0 and an unset String column reads null, so 0 hours or days looks
     * the same as a value that was never set.
     */
    private int AmountOfHours;
    private int AmountOfDays;

    /**
     * Realm creates the generated proxy through this constructor, and the instanceof check lets
     * the proxy attach its object context. A plain new instance skips the check and stays
     * unmanaged until it is copied into a Realm.
     */
    public BossRequestListEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public getters and setters go through the realmGet$/realmSet$ accessors rather than the
     * fields. The proxy overrides those accessors to read and write the database, so touching a
     * field directly on a managed object would only see the Java field.
     */
    public int getAmountOfDays() {
        return realmGet$AmountOfDays();
    }

    public void setAmountOfDays(int amountOfDays) {
        realmSet$AmountOfDays(amountOfDays);
    }

    public int getAmountOfHours() {
        return realmGet$AmountOfHours();
    }

    public void setAmountOfHours(int amountOfHours) {
        realmSet$AmountOfHours(amountOfHours);
    }

    public String getComments() {
        return realmGet$Comments();
    }

    public void setComments(String comments) {
        realmSet$Comments(comments);
    }

    public int getCompanyId() {
        return realmGet$CompanyId();
    }

    public void setCompanyId(int companyId) {
        realmSet$CompanyId(companyId);
    }

    public String getCompanyName() {
        return realmGet$CompanyName();
    }

    public void setCompanyName(String companyName) {
        realmSet$CompanyName(companyName);
    }

    public String getCurrentRequestStatus() {
        return realmGet$CurrentRequestStatus();
    }

    public void setCurrentRequestStatus(String currentRequestStatus) {
        realmSet$CurrentRequestStatus(currentRequestStatus);
    }

    public int getEmployeeId() {
        return realmGet$EmployeeId();
    }

    public void setEmployeeId(int employeeId) {
        realmSet$EmployeeId(employeeId);
    }

    public String getEmployeeName() {
        return realmGet$EmployeeName();
    }

    public void setEmployeeName(String employeeName) {
        realmSet$EmployeeName(employeeName);
    }

    public String getReason() {
        return realmGet$Reason();
    }

    public void setReason(String reason) {
        realmSet$Reason(reason);
    }

    public int getReasonId() {
        return realmGet$ReasonId();
    }

    public void setReasonId(int reasonId) {
        realmSet$ReasonId(reasonId);
    }

    public String getRequestCreatedAt() {
        return realmGet$RequestCreatedAt();
    }

    public void setRequestCreatedAt(String requestCreatedAt) {
        realmSet$RequestCreatedAt(requestCreatedAt);
    }

    public String getRequestStartDate() {
        return realmGet$RequestStartDate();
    }

    public void setRequestStartDate(String requestStartDate) {
        realmSet$RequestStartDate(requestStartDate);
    }

    public String getRequestEndDate() {
        return realmGet$RequestEndDate();
    }

    public void setRequestEndDate(String requestEndDate) {
        realmSet$RequestEndDate(requestEndDate);
    }

    public int getRequestId() {
        return realmGet$RequestId();
    }

    public void setRequestId(int requestId) {
        realmSet$RequestId(requestId);
    }

    public int getRequestTypeId() {
        return realmGet$RequestTypeId();
    }

    public void setRequestTypeId(int requestTypeId) {
        realmSet$RequestTypeId(requestTypeId);
    }

    public int getRequestStatusCount() {
        return realmGet$RequestStatusCount();
    }

    public void setRequestStatusCount(int requestStatusCount) {
        realmSet$RequestStatusCount(requestStatusCount);
    }

    /**
     * These accessors use the Java fields only on an unmanaged instance; on a managed object the
     * proxy's overrides replace them. A setter called on a managed object must run inside a Realm
     * write transaction.
     */
    @Override
    public int realmGet$AmountOfDays() {
        return AmountOfDays;
    }

    @Override
    public int realmGet$AmountOfHours() {
        return AmountOfHours;
    }

    @Override
    public String realmGet$Comments() {
        return Comments;
    }

    @Override
    public int realmGet$CompanyId() {
        return CompanyId;
    }

    @Override
    public String realmGet$CompanyName() {
        return CompanyName;
    }

    @Override
    public String realmGet$CurrentRequestStatus() {
        return CurrentRequestStatus;
    }

    @Override
    public int realmGet$EmployeeId() {
        return EmployeeId;
    }

    @Override
    public String realmGet$EmployeeName() {
        return EmployeeName;
    }

    @Override
    public String realmGet$Reason() {
        return Reason;
    }

    @Override
    public int realmGet$ReasonId() {
        return ReasonId;
    }

    @Override
    public String realmGet$RequestCreatedAt() {
        return RequestCreatedAt;
    }

    @Override
    public String realmGet$RequestEndDate() {
        return RequestEndDate;
    }

    @Override
    public int realmGet$RequestId() {
        return RequestId;
    }

    @Override
    public String realmGet$RequestStartDate() {
        return RequestStartDate;
    }

    @Override
    public int realmGet$RequestStatusCount() {
        return RequestStatusCount;
    }

    @Override
    public int realmGet$RequestTypeId() {
        return RequestTypeId;
    }

    @Override
    public void realmSet$AmountOfDays(int amountOfDays) {
        AmountOfDays = amountOfDays;
    }

    @Override
    public void realmSet$AmountOfHours(int amountOfHours) {
        AmountOfHours = amountOfHours;
    }

    @Override
    public void realmSet$Comments(String comments) {
        Comments = comments;
    }

    @Override
    public void realmSet$CompanyId(int companyId) {
        CompanyId = companyId;
    }

    @Override
    public void realmSet$CompanyName(String companyName) {
        CompanyName = companyName;
    }

    @Override
    public void realmSet$CurrentRequestStatus(String currentRequestStatus) {
        CurrentRequestStatus = currentRequestStatus;
    }

    @Override
    public void realmSet$EmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    @Override
    public void realmSet$EmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    @Override
    public void realmSet$Reason(String reason) {
        Reason = reason;
    }

    @Override
    public void realmSet$ReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    @Override
    public void realmSet$RequestCreatedAt(String requestCreatedAt) {
        RequestCreatedAt = requestCreatedAt;
    }

    @Override
    public void realmSet$RequestEndDate(String requestEndDate) {
        RequestEndDate = requestEndDate;
    }

    @Override
    public void realmSet$RequestId(int requestId) {
        RequestId = requestId;
    }

    @Override
    public void realmSet$RequestStartDate(String requestStartDate) {
        RequestStartDate = requestStartDate;
    }

    @Override
    public void realmSet$RequestStatusCount(int requestStatusCount) {
        RequestStatusCount = requestStatusCount;
    }

    @Override
    public void realmSet$RequestTypeId(int requestTypeId) {
        RequestTypeId = requestTypeId;
    }
}
