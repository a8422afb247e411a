package tracker.db;

/**
 * A number with its contact name, as stored in {@code callBlocks} and listed among a phone's
 * connections.
 */
public final class ContactRecord {
    public final String number;
    public final String name;

    public ContactRecord(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
