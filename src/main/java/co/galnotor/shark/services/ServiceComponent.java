/*
 * Declares what the service graph offers: one inject method per service type, each filling that
 * service's fields, plus getRealm for callers that need a Realm rather than field injection.
 */
package co.galnotor.shark.services;

import co.galnotor.shark.annotations.PerService;
import co.galnotor.shark.authentication.AuthenticatorService;

import io.realm.Realm;

import javax.inject.Singleton;

@Singleton
@PerService
public interface ServiceComponent {
  void injectAuthenticatorService(AuthenticatorService service);

  void injectGpsService(GpsService service);

  void injectFcmListenerService(SharkFcmListenerService service);

  void injectInstanceIdListenerService(SharkInstanceIDListenerService service);

  void injectTimeFencingService(TimeFencingService service);

  void injectGeoFencingService(GeoFencingService service);

  void injectLoginService(LoginService service);

  Realm getRealm();
}
