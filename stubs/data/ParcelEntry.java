// Stand-in for an ads-SDK status parcelable: a code and a message.
package data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status entry carried in a parcel: its code, then its message.
 */
public final class ParcelEntry implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }
}
