// Stand-in for an obfuscated Checker Framework internal (outside code): the common base of a few of its
// helper classes, with nothing of its own.
package state;

public class PolicyUiState {
}
