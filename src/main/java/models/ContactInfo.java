package models;

/**
 * A contact read from the phone's address book: display name and phone number.
 */
public final class ContactInfo {
    public String name;
    public String number;
}
