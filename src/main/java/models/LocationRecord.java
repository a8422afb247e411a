package models;

/**
 * One location reading of a tracked number (row of {@code locationRecords}). Coordinates are kept
 * as text, "0" meaning no fix yet; battery is a percentage, time a formatted date.
 */
public final class LocationRecord {
    public final String number;
    public final String name;
    public final String latitude;
    public final String longitude;
    public final String battery;
    public final String time;

    public LocationRecord(String number, String name, String latitude, String longitude, String battery, String time) {
        this.number = number;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.battery = battery;
        this.time = time;
    }
}
