// Stand-in for Google Play services' Api descriptor, under the name SearchPhoneNumber uses.
package services;

import api.ApiDescriptor;

/**
 * The same descriptor as {@link ApiDescriptor} (its nested {@code Options} types are inherited).
 */
public class ServiceApi<O extends ApiDescriptor.Options> extends ApiDescriptor<O> {
}
