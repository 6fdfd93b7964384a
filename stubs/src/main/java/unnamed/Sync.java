// Stand-in for an unidentified editor helper (renamed). The stand-in editor buffers nothing, so a flush has
package unnamed;

public final class Sync {
    public static void flush(Editor editor) {
    }
}
