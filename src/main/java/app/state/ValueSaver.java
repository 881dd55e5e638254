/*
 * Converts an Original value into a Saveable form within a SaverScope.
 */
package app.state;

import androidx.compose.runtime.saveable.SaverScope;

public interface ValueSaver<Original, Saveable> {

    Saveable save(SaverScope scope, Original original);
}
