// Stand-in for protobuf's ExtensionRegistryLite holder: c is the empty registry.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * The extension registry passed to protobuf parsing.
 */
public final class n92 {
    public static final ExtensionRegistryLite c = ExtensionRegistryLite.getEmptyRegistry();

    private n92() {
    }
}
