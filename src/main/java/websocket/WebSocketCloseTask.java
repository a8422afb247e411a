/*
 * Reports that a websocket has closed: when the connection's logger has debug enabled it writes a
 * "closed" line, then it calls WebSocketConnection.onClosed on the owner's connection.
 */
package websocket;

public final class WebSocketCloseTask implements Runnable {
    public final WebSocketConnection.ConnectionCallbacks owner;

    public WebSocketCloseTask(WebSocketConnection.ConnectionCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.connection.logger.logsDebug()) {
            this.owner.connection.logger.debug("closed", null);
        }
        WebSocketConnection.onClosed(this.owner.connection);
    }
}
