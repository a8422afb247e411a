// Stand-in for the realtime database client's websocket connection.
package websocket;

import android.util.Log;

import java.util.concurrent.ScheduledFuture;

/**
 * One websocket connection. WebSocketOpenTask and WebSocketCloseTask run when its socket opens
 * and closes; connectTimeout is the pending give-up of a connect that takes too long.
 */
public class WebSocketConnection {
    public final Logger logger;
    public ScheduledFuture<?> connectTimeout;
    public boolean opened;
    /** Set by afterOpen: the connection may now send. */
    public boolean ready;
    public boolean closed;

    public WebSocketConnection(Logger logger) {
        this.logger = logger;
    }

    /** Runs once the socket is open. */
    public void afterOpen() {
        this.ready = true;
    }

    /** Runs once the socket is closed: stops the connect timeout and marks the connection closed. */
    public static void onClosed(WebSocketConnection connection) {
        connection.closed = true;
        connection.connectTimeout.cancel(false);
    }

    /** The socket's event handler for one connection. */
    public static final class ConnectionCallbacks {
        public final WebSocketConnection connection;

        public ConnectionCallbacks(WebSocketConnection connection) {
            this.connection = connection;
        }
    }

    /** Writes debug lines under a tag, only when debug logging is on. */
    public static final class Logger {
        private final String tag;
        private final boolean debugEnabled;

        public Logger(String tag, boolean debugEnabled) {
            this.tag = tag;
            this.debugEnabled = debugEnabled;
        }

        public boolean logsDebug() {
            return this.debugEnabled;
        }

        public void debug(String message, Throwable error) {
            Log.d(this.tag, message, error);
        }
    }
}
