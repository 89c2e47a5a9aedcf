/*
 * Holds the server base address as a mutable static string that ends in a slash.
 */
package net.synovo.empleados.api;

@SuppressWarnings("WeakerAccess")
public final class Api {
    public static String URL = "https://203.0.113.10:8080/";
}
