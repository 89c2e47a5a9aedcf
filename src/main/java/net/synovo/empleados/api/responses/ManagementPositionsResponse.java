/*
 * Describes one position as an int id, a code and the position text, each set and read through a
 * plain accessor pair with no checks.
 */
package net.synovo.empleados.api.responses;

public class ManagementPositionsResponse {
    private int PositionId;
    private String PositionCode;
    private String Position;

    public int getPositionId() {
        return PositionId;
    }

    public void setPositionId(int positionId) {
        PositionId = positionId;
    }

    public String getPositionCode() {
        return PositionCode;
    }

    public void setPositionCode(String positionCode) {
        PositionCode = positionCode;
    }

    public String getPosition() {
        return Position;
    }

    /**
     * The position text and PositionCode are independent; setting one never changes the other.
     */
    public void setPosition(String position) {
        Position = position;
    }
}
