// Stand-in for an unidentified library config object (renamed); it carries no settings here.
package unnamed;

public final class Config {
    public static Object copyOf(Config config) {
        return new Config();
    }
}
