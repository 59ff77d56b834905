/*
 * Form-encoded token calls: obtain an access token from client credentials plus username and
 * password, renew it from a refresh token, or revoke a token. The grant type string comes from the
 * caller, and both token calls return an AccessToken.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.valueobjects.AccessToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuthApi {
    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * dropping any path segment the base URL has. The other interfaces use relative paths instead.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Call<AccessToken> requestAccessToken(@Field("client_id") String clientId,
                                         @Field("client_secret") String clientSecret,
                                         @Field("grant_type") String grantType,
                                         @Field("scope") String scope,
                                         @Field("username") String username,
                                         @Field("password") String password);

    @FormUrlEncoded
    @POST("/oauth/token")
    Call<AccessToken> refreshAccessToken(@Field("client_id") String clientId,
                                         @Field("client_secret") String clientSecret,
                                         @Field("grant_type") String grantType,
                                         @Field("refresh_token") String refreshToken);

    @FormUrlEncoded
    @POST("/oauth/revoke")
    Call<Void> revokeToken(@Field("token") String accessToken);
}
