/*
 * Contract whose no-argument execute returns a Retrofit callback for an ApiResponse of T.
 */
package net.synovo.empleados.api.action;

import net.synovo.empleados.api.responses.ApiResponse;

import retrofit2.Callback;

public interface IAction<T> {
    Callback<ApiResponse<T>> execute();
}
