/*
 * Realm-persisted record holding a numeric id, a token, a full name, two integer boss fields and
 * six hash strings, each reached through a plain getter and setter pair. The class holds no logic:
 * values go in and come out unchanged, and Realm stores each private field as a column named
 * exactly as declared, capital first letter included.
 */
package net.synovo.empleados.data.entities;

import io.realm.RealmObject;

public class SessionEntity extends RealmObject {

    /**
     * No primary-key annotation is present, so Realm does not keep Id unique; two stored rows may
     * share a value.
     */
    private int Id;
    private String Token; //TODO: Hash?
    private String FullName;
    /**
     * Both int fields read 0 until set, since neither Java nor Realm gives an int field any other
     * default.
     */
    private int BossDepartment;
    private int ImmediateBoss;
    /**
     * The hash strings are stored exactly as given and nothing is computed from them here; Realm
     * allows each of them to be null.
     */
    private String BossHash;
    private String DepartmentHash;
    private String PositionHash;
    private String GenreHash;
    private String JobStartYearHash;
    private String CompanyHash;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getBossDepartment() {
        return BossDepartment;
    }

    public void setBossDepartment(int bossDepartment) {
        BossDepartment = bossDepartment;
    }

    public int getImmediateBoss() {
        return ImmediateBoss;
    }

    public void setImmediateBoss(int immediateBoss) {
        ImmediateBoss = immediateBoss;
    }

    public String getBossHash() {
        return BossHash;
    }

    public void setBossHash(String bossHash) {
        BossHash = bossHash;
    }

    public String getDepartmentHash() {
        return DepartmentHash;
    }

    public void setDepartmentHash(String departmentHash) {
        DepartmentHash = departmentHash;
    }

    public String getPositionHash() {
        return PositionHash;
    }

    public void setPositionHash(String positionHash) {
        PositionHash = positionHash;
    }

    public String getGenreHash() {
        return GenreHash;
    }

    public void setGenreHash(String genreHash) {
        GenreHash = genreHash;
    }

    public String getJobStartYearHash() {
        return JobStartYearHash;
    }

    public void setJobStartYearHash(String jobStartYearHash) {
        JobStartYearHash = jobStartYearHash;
    }

    public String getCompanyHash() {
        return CompanyHash;
    }

    public void setCompanyHash(String companyHash) {
        CompanyHash = companyHash;
    }
}
