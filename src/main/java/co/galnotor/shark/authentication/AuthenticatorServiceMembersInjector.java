/*
 * Dagger members injector that sets the OAuthApi and AppPreferences fields of AuthenticatorService
 * from providers. onCreate passes both into the AccountAuthenticator, so injection must happen
 * before that.
 */
package co.galnotor.shark.authentication;

import dagger.MembersInjector;

import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.util.AppPreferences;

import javax.inject.Provider;

public final class AuthenticatorServiceMembersInjector
    implements MembersInjector<AuthenticatorService> {
  private final Provider<OAuthApi> authServiceProvider;
  private final Provider<AppPreferences> credentialsProviderProvider;

  public AuthenticatorServiceMembersInjector(Provider<OAuthApi> authServiceProvider,
      Provider<AppPreferences> credentialsProviderProvider) {
    // These checks use assert only: with assertions disabled, a null provider is accepted and
    // fails when injection runs.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert credentialsProviderProvider != null;
    this.credentialsProviderProvider = credentialsProviderProvider;
  }

  @Override
  public void injectMembers(AuthenticatorService instance) {
    // A null instance is rejected explicitly before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Each provider's get() is called once per injection; whether it returns a shared or a new
      // object depends on that provider.
      instance.authService = authServiceProvider.get();
      instance.credentialsProvider = credentialsProviderProvider.get();
  }

  public static MembersInjector<AuthenticatorService> create(
      Provider<OAuthApi> authServiceProvider,
      Provider<AppPreferences> credentialsProviderProvider) {
    return new AuthenticatorServiceMembersInjector(
        authServiceProvider, credentialsProviderProvider);
  }
}
