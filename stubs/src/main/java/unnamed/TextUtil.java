// Stand-in for R8-outlined string/hash helpers.
package unnamed;

public final class TextUtil {
    public static int combine(int acc, int mult, String s) {
        return (acc + s.hashCode()) * mult;
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
