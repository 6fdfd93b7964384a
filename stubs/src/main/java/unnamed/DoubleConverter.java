// Stand-in for Compose ui-graphics' colorspace.DoubleFunction (renamed).
package unnamed;

public interface DoubleConverter {
    double convert(double x);
}
