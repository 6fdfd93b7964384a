/*
 * Passes the type info and field array straight to TypeAdapterBase and adds nothing.
 */
package unnamed;

public final class IndexedTypeAdapter extends TypeAdapterBase {
    public IndexedTypeAdapter(TypeInfo typeInfo, TypeField[] fields) {
        super(typeInfo, fields);
    }
}
