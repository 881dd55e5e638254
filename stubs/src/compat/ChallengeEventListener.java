// Stand-in for androidx.appcompat.app.AppCompatActivity under the 3DS SDK's second renamed name: the same
// activity as appcompat.ChallengeEventListener, extending it so the SDK's activities pass its check there.
package compat;

public class ChallengeEventListener extends appcompat.ChallengeEventListener {
}
