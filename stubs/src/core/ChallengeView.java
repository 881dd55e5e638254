// Stand-in for the 3DS SDK's challenge screen interface (renamed outside code, not served): the screen
// lays out its view.
package core;

public interface ChallengeView {
    void showLayout();
}
