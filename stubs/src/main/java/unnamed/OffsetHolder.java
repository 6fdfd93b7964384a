// Stand-in for a Compose node holding an offset state and the value it stands for (renamed, unidentified).
package unnamed;

public final class OffsetHolder {
    public Observable state;
    public ValueHolder source;
}
