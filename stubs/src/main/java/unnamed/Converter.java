// Stand-in for an unidentified library converter (renamed); the stand-in request needs no conversion.
package unnamed;

public final class Converter {
    private Converter() {
    }

    public static Object convert(Request request) {
        return request;
    }
}
