// Stand-in for an unidentified library type (renamed): a cast target only.
package unnamed;

public interface hu {
}
