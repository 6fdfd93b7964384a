// Stand-in for kotlin-stdlib's CallableReference whose name, signature and reflected fields the subclasses read
package unnamed;

import kotlin.reflect.KCallable;

public abstract class CallableReference extends kotlin.jvm.internal.CallableReference {
    protected transient KCallable reflected;
    protected final String name;
    protected final String signature;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.name = name;
        this.signature = signature;
    }
}
