// Stand-in for androidx.appcompat.app.AppCompatActivity under the 3DS SDK's renamed name (as the app's
// typealias app.base.ChallengeEventListener, which Java can't use): the served AppCompat activity.
package appcompat;

import androidx.appcompat.app.AppCompatActivity;

public class ChallengeEventListener extends AppCompatActivity {
}
