// Stand-in for an unidentified library editor/session object (renamed).
package unnamed;

public final class Editor {
    public Object callback;
}
