// Stand-in for an unidentified request value (renamed) that Converter.convert takes.
package unnamed;

public final class Request {
}
