// Stand-in for Google Play services' LocationServices.API, as SearchPhoneNumber names it.
package location;

import services.ServiceApi;

/**
 * The location services API descriptor.
 */
public final class LocationServicesHelper {
    public static final ServiceApi<ServiceApi.Options.NoOptions> API = new ServiceApi<>();

    private LocationServicesHelper() {
    }
}
