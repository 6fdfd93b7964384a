// Stand-in for an unidentified library class kept across a suspension (no members are used).
package unnamed;

public class AnimatableHolder {
}
