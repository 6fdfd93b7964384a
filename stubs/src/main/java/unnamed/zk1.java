// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed): a mutable holder.
package unnamed;

public final class zk1 {
    public Object e;
}
