package unnamed;

/**
 * Names the AndroidKeyStore alias whose AES key SwitchTask kind 16 gets or creates.
 */
public final class KeyRequest {
    public final Object alias;

    public KeyRequest(Object alias) {
        this.alias = alias;
    }
}
