// Stand-in for Tink's key Serialization: the serialized form a key parser reads (see n32).
package com.google.android.gms.internal.ads;

/**
 * A key in serialized form. The only kind used here is n32, the protobuf serialization.
 */
public interface p32 {
}
