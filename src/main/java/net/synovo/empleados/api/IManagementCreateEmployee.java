/*
 * Retrofit contract that posts a token plus eleven employee form fields to
 * management/hr/create/employee. It returns a ManagementCreateEmployeeResponse in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementCreateEmployeeResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementCreateEmployee {
    /**
     * Every int field is always sent, even when 0. A null String such as FullName, JobStartDate or
     * Passcode is dropped from the form body.
     */
    @FormUrlEncoded
    @POST("management/hr/create/employee")
    Call<ApiResponse<ManagementCreateEmployeeResponse>> sendRequest(
            @Field("Token") String token,
            @Field("CompanyId") int companyId,
            @Field("PositionId") int positionId,
            @Field("EmployeeTypeId") int employeeTypeId,
            @Field("GenreId") int genreId,
            @Field("FullName") String employeeName,
            @Field("PersonalDocTypeId") int personalDocType,
            @Field("PersonalDocNumber") String personalDocNumber,
            @Field("JobStartDate") String jobStartDate,
            @Field("Passcode") String password,
            @Field("BossDepartment") int bossDepartment,
            @Field("ImmediateBoss") int immediateBoss
    );
}
