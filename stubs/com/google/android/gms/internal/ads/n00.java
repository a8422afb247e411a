// Stand-in for an ads-SDK safe-parcelable value; o00 reads it from a parcel.
package com.google.android.gms.internal.ads;

import data.ParcelEntry;

/**
 * a is field 2 of the parcel, b field 3; either is null when the parcel lacks it.
 */
public final class n00 {
    public final ParcelEntry a;
    public final String b;

    public n00(ParcelEntry status, String text) {
        this.a = status;
        this.b = text;
    }
}
