// Stand-in for R8-outlined helpers: hashing, StringBuilder building, Compose withTransform restore.
package unnamed;

public final class Util {
    public static int hashCombineLong(long v, int acc, int mult) {
        return (acc + Long.hashCode(v)) * mult;
    }

    public static int hashCombine(float v, int acc, int mult) {
        return (acc + Float.hashCode(v)) * mult;
    }

    public static StringBuilder newBuilder(String a, float f1, String b, float f2, String c) {
        return new StringBuilder(a).append(f1).append(b).append(f2).append(c);
    }

    public static void restoreCanvas(DrawingContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    public static String concat(String s, int i) {
        return s + i;
    }
}
