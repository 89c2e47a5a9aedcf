/*
 * Exposes the app-specific C2D_MESSAGE permission name as a compile-time string constant.
 */
package net.synovo.empleados;

@SuppressWarnings("ALL")
public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "net.synovo.empleados.permission.C2D_MESSAGE";
    }
}
