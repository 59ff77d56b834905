package co.galnotor.shark;

import co.galnotor.shark.services.ServiceComponent;

/**
 * Short access to the service component; the same instance as {@link Components#getServiceComponent()}.
 */
public final class Injector {

    private Injector() {
    }

    public static ServiceComponent get() {
        return Components.getServiceComponent();
    }
}
