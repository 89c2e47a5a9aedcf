/*
 * Holds the fields of a login result: a full name, an id, a message, status and success codes, a
 * token, two boss-related ints and six hash strings. Every setter except setBossDepartment copies
 * its argument into the matching field, and each getter returns that field as stored. Ints start
 * at 0 and strings at null.
 */
package net.synovo.empleados.api.responses;

public class LoginResponse {
    private String FullName;
    private int Id;
    private String Message;
    private int StatusId;
    /**
     * Success is an int rather than a boolean, so callers compare it against numbers; nothing here
     * limits which values it may hold.
     */
    private int Success;
    /**
     * Token is kept exactly as given; this class neither parses nor checks it.
     */
    private String Token;
    private int BossDepartment;
    private int ImmediateBoss;
    /**
     * The six hash fields are opaque strings here: they are stored and returned unchanged, and no
     * hashing or checking is done in this class.
     */
    private String BossHash;
    private String DepartmentHash;
    private String PositionHash;
    private String GenreHash;
    private String JobStartYearHash;
    private String CompanyHash;

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getBossDepartment() {
        return BossDepartment;
    }

    // Does not change BossDepartment.
    public void setBossDepartment(int bossDepartment) {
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
