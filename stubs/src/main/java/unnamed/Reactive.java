// Stand-in for an unidentified library type (renamed): work posted to its host, a kind of Invocables.
package unnamed;

public interface Reactive extends Invocables {
}
