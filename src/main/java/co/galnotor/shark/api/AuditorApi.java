/*
 * Covers the auditor record at auditors/me: fetching it, and sending a PasswordChange body by PUT
 * to auditors/change_password, which answers with an OceanResponse.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.entities.Auditor;
import co.galnotor.shark.domain.entities.PasswordChange;
import co.galnotor.shark.domain.valueobjects.OceanResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface AuditorApi {
    @GET("auditors/me")
    Call<Auditor> getAuditor();

    @PUT("auditors/change_password")
    Call<OceanResponse> changePassword(@Body PasswordChange passwordChange);
}
