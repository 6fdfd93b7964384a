// Stand-in for Compose runtime's structuralEqualityPolicy() holder (renamed).
package unnamed;

public final class PolicyHolder {
    public static final MutationPolicy STRUCTURAL = DefaultValues.STRUCTURAL;
}
