// Stand-in for the realtime database client: remotedb.QueryError under its short name.
package e5;

/** remotedb.QueryError under its short name. */
public class b_2 extends remotedb.QueryError {
}
