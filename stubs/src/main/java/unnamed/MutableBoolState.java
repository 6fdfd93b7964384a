// Stand-in for Compose runtime's MutableState<T> (renamed; generic despite the name).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface MutableBoolState {
    Object getValue();

    void setValue(Object value);

    final class Value implements MutableBoolState {
        public Object value;

        public Value(Object value) {
            this.value = value;
        }

        /**
         * Reads are not recorded here, unlike Compose's state, which tracks the scopes that read
         * it.
         */
        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public void setValue(Object value) {
            if (Intrinsics.areEqual(value, this.value)) {
                return;
            }
            this.value = value;
            ComposeContextImpl.invalidateAll();
        }
    }
}
