/*
 * Static fields that hold one permission's type, start and end dates and hours, shared across the
 * whole process.
 */
package net.synovo.empleados;

@SuppressWarnings("WeakerAccess")
public class GlobalState {
    public static int permissionType;
    public static String permissionStartDate;
    public static String permissionEndDate;
    public static String permissionStartHour;
    public static String permissionEndHour;
}
