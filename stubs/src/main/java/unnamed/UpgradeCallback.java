// Stand-in for the upgrade callback inside OkHttp's RealWebSocket.connect (renamed): names the socket being connected.
package unnamed;

public final class UpgradeCallback {
    public final WebSocketConnection socket;
    public final HttpRequest request;

    public UpgradeCallback(WebSocketConnection socket, HttpRequest request) {
        this.socket = socket;
        this.request = request;
    }
}
