// Stand-in for Compose ui's ModifierLocal key (renamed); shadows java.lang.Record inside package unnamed.
package unnamed;

public final class Record {
}
