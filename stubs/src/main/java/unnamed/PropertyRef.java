// Stand-in for kotlin-stdlib's PropertyReference0Impl as a merged class (renamed, byte kind): a bound
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public final class PropertyRef extends AbstractPropertyReference {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public Object get() {
        return ((StateValue) this.receiver).getValue();
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }

    /**
     * Gives false here, whereas the stdlib reference throws KotlinReflectionNotSupportedError when
     * kotlin-reflect is absent.
     */
    @Override
    public boolean isLateinit() {
        return false;
    }

    @Override
    public boolean isConst() {
        return false;
    }

    @Override
    public KProperty.Getter getGetter() {
        throw new KotlinReflectionNotSupportedError();
    }
}
