// Stand-in for a Compose `() -> Float` lambda (renamed).
package unnamed;

public interface FloatProvider {
    float invoke();
}
