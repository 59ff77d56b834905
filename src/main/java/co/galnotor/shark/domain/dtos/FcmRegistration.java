/*
 * Immutable value holder that bundles an app version code, a device IMEI string and a registration
 * id. All three are fixed at construction and exposed only through getters.
 */
package co.galnotor.shark.domain.dtos;

public class FcmRegistration {
    private final int appVersion;
    private final String deviceImei;
    private final String registrationId;

    public FcmRegistration(final int appVersion, final String deviceImei, final String registrationId) {
        this.appVersion = appVersion;
        this.deviceImei = deviceImei;
        this.registrationId = registrationId;
    }

    public int getAppVersion() {
        return this.appVersion;
    }

    public String getDeviceImei() {
        return this.deviceImei;
    }

    public String getRegistrationId() {
        return this.registrationId;
    }
}
