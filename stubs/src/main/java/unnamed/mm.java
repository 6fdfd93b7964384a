// Stand-in for Kotlin's CollectionsKt.addAll (renamed), with the source first as FgService passes it.
package unnamed;

import java.util.Collection;

public final class mm {
    public static void n0(Iterable source, Collection target) {
        for (Object item : source) {
            target.add(item);
        }
    }
}
