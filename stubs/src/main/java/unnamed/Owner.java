// Stand-in for an androidx savedstate/lifecycle owner of a state writer (renamed).
package unnamed;

public final class Owner {
    public StateWriter holder;
}
