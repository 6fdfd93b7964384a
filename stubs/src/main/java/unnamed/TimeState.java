// Stand-in for an unidentified holder of a time state (renamed); the state's value is a Number.
package unnamed;

public final class TimeState {
    public StateValue state;
}
