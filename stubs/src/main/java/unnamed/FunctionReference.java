// Stand-in for kotlin-stdlib's FunctionReference with the compiler's 5-argument constructor (FunctionReferenceImpl has it).
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
