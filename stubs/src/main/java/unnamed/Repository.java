// Stand-in for an unidentified holder (renamed) that copies a time source into a timestamp.
package unnamed;

public final class Repository {
    public TimeState source;
    public long timestamp;
}
