/*
 * Describes one company as an int id plus four strings, code, name, SocialCause and RTN, each
 * stored and returned unchanged.
 */
package net.synovo.empleados.api.responses;

public class ManagementCompaniesResponse {
    private int CompanyId;
    private String CompanyCode;
    private String CompanyName;
    private String SocialCause;
    private String RTN;

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSocialCause() {
        return SocialCause;
    }

    public void setSocialCause(String socialCause) {
        SocialCause = socialCause;
    }

    public String getRTN() {
        return RTN;
    }

    /**
     * The setter's parameter is the lower-case rtn while the field and getter keep the upper-case
     * RTN name; the value itself passes through unchanged.
     */
    public void setRTN(String rtn) {
        RTN = rtn;
    }
}
