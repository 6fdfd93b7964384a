// Stand-in for the upgrade callback inside OkHttp's RealWebSocket.connect (renamed): names the socket being connected.
package unnamed;

public final class fk0 {
    public final bk1 socket;
    public final HttpRequest request;

    public fk0(bk1 socket, HttpRequest request) {
        this.socket = socket;
        this.request = request;
    }
}
