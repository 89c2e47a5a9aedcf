/*
 * Describes one personal document type as an int id, a code and a display string. The setters copy
 * values in and the getters hand them back unchanged, with 0 and null as the defaults before any
 * set.
 */
package net.synovo.empleados.api.responses;

public class ManagementDocTypesResponse {
    private int PersonalDocTypeId;
    private String PersonalDocTypeCode;
    private String PersonalDocType;

    public int getPersonalDocTypeId() {
        return PersonalDocTypeId;
    }

    public void setPersonalDocTypeId(int personalDocTypeId) {
        PersonalDocTypeId = personalDocTypeId;
    }

    public String getPersonalDocTypeCode() {
        return PersonalDocTypeCode;
    }

    public void setPersonalDocTypeCode(String personalDocTypeCode) {
        PersonalDocTypeCode = personalDocTypeCode;
    }

    public String getPersonalDocType() {
        return PersonalDocType;
    }

    public void setPersonalDocType(String personalDocType) {
        PersonalDocType = personalDocType;
    }
}
