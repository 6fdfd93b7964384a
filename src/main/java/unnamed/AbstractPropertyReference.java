/*
 * Gives Kotlin property references value semantics: equality, hashing and text are built from
 * owner, name, signature and bound receiver. The reflected KProperty is computed lazily and cached
 * in the inherited reflected field. getReflected feeds equals when the other side is a foreign
 * KProperty. It also feeds toString, which falls back to a fixed message when the reflected form
 * is this object itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class AbstractPropertyReference extends CallableReference implements KProperty {
    public final boolean reflectionUnavailable;

    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest flag bit reaches the superclass as a boolean, so flags 3 gives true and
        // flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.reflectionUnavailable = false;
    }

    public final KCallable getReflected() {
        if (this.reflectionUnavailable) {
            return this;
        }
        KCallable result = this.reflected;
        // computeReflected runs only while the cache is empty, and later calls return the stored
        // value.
        if (result == null) {
            KCallable compute = computeReflected();
            this.reflected = compute;
            return compute;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractPropertyReference) {
            AbstractPropertyReference property = (AbstractPropertyReference) obj;
            // Receivers are compared with a null-tolerant equality, so two unbound references with
            // null receivers can still be equal.
            return getOwner().equals(property.getOwner()) && this.name.equals(property.name) && this.signature.equals(property.signature) && Intrinsics.areEqual(this.receiver, property.receiver);
        }
        if (obj instanceof KProperty) {
            // A foreign KProperty is compared against the reflected form, and the other object
            // decides equality.
            return obj.equals(getReflected());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, which stays consistent with equals because equal
        // references still share owner, name and signature.
        return this.signature.hashCode() + TextUtil.combine(getOwner().hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        KCallable reflected = getReflected();
        // A distinct reflected object supplies the text; otherwise the result reads like "property
        // foo (Kotlin reflection is not available)".
        if (reflected != this) {
            return reflected.toString();
        }
        return TextUtil.concat(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
