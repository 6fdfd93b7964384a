// Stand-in for a Compose value resolved from a composition local (renamed; three parts that Summary copies).
package unnamed;

public final class Measure {
    public Object first;
    public Object second;
    public Object third;

    public Measure(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
