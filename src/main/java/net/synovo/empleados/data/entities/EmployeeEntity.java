package net.synovo.empleados.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_synovo_empleados_data_entities_EmployeeEntityRealmProxyInterface;

/**
 * Realm model for one employee, with each field stored as a column. Field names here are
 * lower-case, unlike the request entities, and renaming one changes the schema and needs a
 * migration. There is no primary key, so the database does not keep employeeId unique.
 */
public class EmployeeEntity extends RealmObject
        implements net_synovo_empleados_data_entities_EmployeeEntityRealmProxyInterface {
    private int employeeId;
    private String employeeName;
    private String department;
    private String employeeType;
    private String genre;
    /**
     * The start date is an unparsed string, so any date logic must parse it first.
     */
    private String jobStartDate;
    private String position;

    /**
     * Lets the Realm-generated proxy attach its object context. A plain new instance stays
     * unmanaged.
     */
    public EmployeeEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ so that a managed proxy returns the stored value instead of the Java
     * field.
     */
    public int getEmployeeId() {
        return realmGet$employeeId();
    }

    public void setEmployeeId(int employeeId) {
        realmSet$employeeId(employeeId);
    }

    public String getDepartment() {
        return realmGet$department();
    }

    public void setDepartment(String department) {
        realmSet$department(department);
    }

    public String getEmployeeName() {
        return realmGet$employeeName();
    }

    public void setEmployeeName(String employeeName) {
        realmSet$employeeName(employeeName);
    }

    public String getEmployeeType() {
        return realmGet$employeeType();
    }

    public void setEmployeeType(String employeeType) {
        realmSet$employeeType(employeeType);
    }

    public String getGenre() {
        return realmGet$genre();
    }

    public void setGenre(String genre) {
        realmSet$genre(genre);
    }

    public String getJobStartDate() {
        return realmGet$jobStartDate();
    }

    public void setJobStartDate(String jobStartDate) {
        realmSet$jobStartDate(jobStartDate);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    @Override
    public String realmGet$department() {
        return department;
    }

    @Override
    public int realmGet$employeeId() {
        return employeeId;
    }

    @Override
    public String realmGet$employeeName() {
        return employeeName;
    }

    @Override
    public String realmGet$employeeType() {
        return employeeType;
    }

    @Override
    public String realmGet$genre() {
        return genre;
    }

    @Override
    public String realmGet$jobStartDate() {
        return jobStartDate;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$department(String department) {
        this.department = department;
    }

    @Override
    public void realmSet$employeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public void realmSet$employeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    @Override
    public void realmSet$employeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    @Override
    public void realmSet$genre(String genre) {
        this.genre = genre;
    }

    @Override
    public void realmSet$jobStartDate(String jobStartDate) {
        this.jobStartDate = jobStartDate;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }
}
