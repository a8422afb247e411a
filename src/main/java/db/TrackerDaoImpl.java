package db;

import s0.i_2;
import tracker.db.TrackerDao;

/**
 * The tracker DAO that {@code MyDatabase.trackerDao()} returns; {@link #roomDatabase} is its
 * database.
 */
public final class TrackerDaoImpl extends TrackerDao {
    public final i_2 roomDatabase;

    public TrackerDaoImpl(i_2 database) {
        super(database);
        this.roomDatabase = database;
    }
}
