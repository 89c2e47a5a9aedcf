/*
 * Generic one-call contract that takes a token, sent as form field "Token", and returns any type
 * T.
 */
package net.synovo.empleados.api;

import retrofit2.http.Field;

public interface IAPI<T> {

    T sendRequest(@Field("Token") String token);
}
