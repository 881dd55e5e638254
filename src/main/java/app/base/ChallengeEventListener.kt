package app.base

/**
 * The base of the app's plain activities (the pop-up web page): an AppCompat activity.
 */
typealias ChallengeEventListener = androidx.appcompat.app.AppCompatActivity
