/*
 * Rebuilds an n00 from a Parcel by walking its fields up to the recorded end position. Field 2 is
 * kept as a ParcelEntry, field 3 as a string, and any other field is skipped.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import data.ParcelEntry;

import parcel.ParcelReader;

public final class o00 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        int end = ParcelReader.readEnd(source);
        ParcelEntry status = null;
        String str = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                case 2:
                    status = ParcelReader.readParcelable(source, header, ParcelEntry.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(source, header);
                    break;
                default:
                    // Skipping an unknown id moves past its data, so extra fields do not throw the
                    // loop out of step.
                    ParcelReader.skipField(source, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(source, end);
        return new n00(status, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Only allocates the array; its slots start as null.
        return new n00[size];
    }
}
