// Stand-in for Compose ui's pointer.PointerEventPass (renamed).
package unnamed;

public enum PointerPass {
    Initial,
    Main
}
