// Stand-in for the realtime database client's websocket connection.
package websocket;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One websocket connection. Socket events arrive through callbacks, which run WebSocketOpenTask
 * and WebSocketCloseTask on the executor; the delegate hears when the connection is ready and
 * when it is gone.
 */
public class WebSocketConnection {
    /** Told of the connection's state. */
    public interface Delegate {
        void onReady();

        void onDisconnect(boolean wasOpened);
    }

    /** How long the socket may take to open before the connection gives up. */
    public static final long CONNECT_TIMEOUT_MS = 30000;

    public final Logger logger;
    public final Executor executor;
    public final Delegate delegate;
    public final ConnectionCallbacks callbacks = new ConnectionCallbacks(this);
    /** Closes the connection if the socket does not open in time; set by open(). */
    public ScheduledFuture<?> connectTimeout;
    public boolean opened;
    public boolean closed;

    public WebSocketConnection(Logger logger, Executor executor, Delegate delegate) {
        this.logger = logger;
        this.executor = executor;
        this.delegate = delegate;
    }

    /** Starts the connect timeout: unless the socket opens first, the connection then closes. */
    public void open(ScheduledExecutorService scheduler) {
        this.connectTimeout = scheduler.schedule(() -> this.executor.execute(() -> {
            if (!this.opened && !this.closed) {
                onClosed(this);
            }
        }), CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /** Runs once the socket is open. */
    public void afterOpen() {
        this.delegate.onReady();
    }

    /** Runs once the socket is closed: stops the timeout and tells the delegate. */
    public static void onClosed(WebSocketConnection connection) {
        connection.closed = true;
        connection.connectTimeout.cancel(false);
        connection.delegate.onDisconnect(connection.opened);
    }

    /** The socket's event handler: turns events into tasks on the connection's executor. */
    public static final class ConnectionCallbacks {
        public final WebSocketConnection connection;

        public ConnectionCallbacks(WebSocketConnection connection) {
            this.connection = connection;
        }

        public void onOpen() {
            this.connection.executor.execute(new WebSocketOpenTask(this));
        }

        public void onClose() {
            this.connection.executor.execute(new WebSocketCloseTask(this));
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
