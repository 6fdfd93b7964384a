// Stand-in for an unidentified holder (renamed) whose mode picks a value through IntUtils.pick.
package unnamed;

public final class Presenter {
    public int mode;
}
