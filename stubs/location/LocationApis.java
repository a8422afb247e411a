// Stand-in for Google Play services' LocationServices.API, as CompassActivity names it.
package location;

import api.ApiDescriptor;

/**
 * The location services API descriptor.
 */
public final class LocationApis {
    public static final ApiDescriptor<ApiDescriptor.Options.NoOptions> api = new ApiDescriptor<>();

    private LocationApis() {
    }
}
