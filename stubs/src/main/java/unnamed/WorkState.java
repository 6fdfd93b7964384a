// Stand-in for androidx.work's WorkSpec (the spec a WorkRequest carries; no members are used).
package unnamed;

public class WorkState {
}
