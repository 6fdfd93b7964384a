// Stand-in for a kotlinx.serialization element serializer/descriptor (no members are used).
package unnamed;

public class Descriptor {
}
