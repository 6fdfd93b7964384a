// Stand-in for an unidentified library helper (renamed); the stand-in editor holds nothing to finish.
package unnamed;

public final class Commands {
    private Commands() {
    }

    public static void finish(Editor editor) {
    }
}
