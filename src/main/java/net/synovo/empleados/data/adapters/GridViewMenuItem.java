/*
 * Plain holder for one menu cell: id, title, request type, visibility, badge and fragment class
 * name.
 */
package net.synovo.empleados.data.adapters;

public class GridViewMenuItem {

    public int id;
    public String title;

    public int requestTypeId = 0;
    public boolean visible = true;
    public boolean showBadge = false;
    public String fragmentClassName;

    public String badgeValue = "";
}
