// Stand-in for an ads-SDK status parcelable: a code and a message.
package data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status entry read from a parcel by CREATOR: its code, then its message.
 */
public final class ParcelEntry {
    public static final Parcelable.Creator<ParcelEntry> CREATOR = new Parcelable.Creator<ParcelEntry>() {
        @Override
        public ParcelEntry createFromParcel(Parcel source) {
            return new ParcelEntry(source.readInt(), source.readString());
        }

        @Override
        public ParcelEntry[] newArray(int size) {
            return new ParcelEntry[size];
        }
    };

    public final int code;
    public final String message;

    public ParcelEntry(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
