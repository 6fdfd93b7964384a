// Stand-in for Compose animation-core's FiniteAnimationSpec (renamed): a type only; animations jump to their target here.
package unnamed;

public interface AnimSpec {
}
