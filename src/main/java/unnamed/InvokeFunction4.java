package unnamed;

public interface InvokeFunction4 extends BaseFunction {
    /**
     * Takes four untyped arguments and returns an untyped result; callers cast as needed.
     */
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
