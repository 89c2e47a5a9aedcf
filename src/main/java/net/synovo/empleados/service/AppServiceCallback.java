/*
 * Single-method callback through which a service passes back its typed result.
 */
package net.synovo.empleados.service;

public interface AppServiceCallback<T> {

    void finish(T response);

}
