/*
 * Finishes opening a websocket: it cancels the connection's connect timeout, sets opened to true,
 * logs "websocket opened" when debug logging is on, and then calls afterOpen, so afterOpen runs
 * with the connection already marked opened.
 */
package websocket;

public final class WebSocketOpenTask implements Runnable {
    public final WebSocketConnection.ConnectionCallbacks owner;

    public WebSocketOpenTask(WebSocketConnection.ConnectionCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.connection.connectTimeout.cancel(false);
        this.owner.connection.opened = true;
        if (this.owner.connection.logger.logsDebug()) {
            this.owner.connection.logger.debug("websocket opened", null);
        }
        this.owner.connection.afterOpen();
    }
}
