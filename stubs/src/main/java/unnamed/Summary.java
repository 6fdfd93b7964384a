// Stand-in for a Compose value derived from a Measure (renamed): keeps the three parts it is made from.
package unnamed;

public final class Summary {
    public final Object first;
    public final Object second;
    public final Object third;

    public Summary(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
