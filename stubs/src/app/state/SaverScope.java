/* Stand-in for an outside name: Compose's SaverScope under a renamed package; it is Compose's own interface. */
package app.state;

public interface SaverScope extends androidx.compose.runtime.saveable.SaverScope {
}
