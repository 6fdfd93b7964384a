/*
 * Captures text-option arguments and replays them into TextOptionsApplier.apply each time it is
 * invoked with a composition context. The Integer second argument is only null-checked and
 * otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyTextOptions implements Function2 {
    public final TextTarget style;
    public final String kind;
    public final StyleHolder startOffset;
    public final long endOffset;
    public final short strokeCap;
    public final byte strokeJoin;

    public ApplyTextOptions(TextTarget style, String kind, StyleHolder startOffset, long endOffset, int strokeCap, int strokeJoin) {
        this.style = style;
        this.kind = kind;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // The narrowing casts keep only the low 16 and 8 bits, so a strokeCap of 65537 is stored
        // as 1.
        this.strokeCap = (short) strokeCap;
        this.strokeJoin = (byte) strokeJoin;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        ((Integer) p2).getClass();
        // The stored value has its lowest bit set before updateChangedFlags sees it, so a stored 6
        // is passed in as 7.
        TextOptionsApplier.apply(this.style, this.kind, this.startOffset, this.endOffset, composer, NavDsl.updateChangedFlags(this.strokeCap | 1), this.strokeJoin);
        return Unit.INSTANCE;
    }
}
