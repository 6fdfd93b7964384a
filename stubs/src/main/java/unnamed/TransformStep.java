// Stand-in for an unidentified Compose element type (renamed); arrays of it are only passed through.
package unnamed;

public interface TransformStep {
}
