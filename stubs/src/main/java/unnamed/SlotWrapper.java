// Stand-in for a material3 adapter lambda (renamed, byte kind): shows a slot as the field's label content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotWrapper implements Function2 {
    public final ComposableSlot slot;
    public final byte kind;

    public SlotWrapper(ComposableSlot slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            default:
                return ((Function2) this.slot).invoke(composer, changed);
        }
    }
}
