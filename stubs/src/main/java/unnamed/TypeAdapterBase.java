// Stand-in for an unidentified serializer/adapter base: a type and its fields.
package unnamed;

public abstract class TypeAdapterBase {
    public final TypeInfo typeInfo;
    public final TypeField[] fields;

    public TypeAdapterBase(TypeInfo typeInfo, TypeField[] fields) {
        this.typeInfo = typeInfo;
        this.fields = fields;
    }
}
