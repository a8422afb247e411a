package models;

/**
 * A phone number on the tracking list, with the name shown for it (row of {@code trackedContacts}).
 */
public final class TrackedContact {
    public final String number;
    public final String name;

    public TrackedContact(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
