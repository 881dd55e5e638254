/*
 * Callback given to awaitClose that detaches one value listener from the owner's database
 * reference.
 */
package firebase.remote

import com.google.firebase.database.ValueEventListener

class ListenerRemoval(
    val owner: FirebaseRemoteImpl,
    val listener: ValueEventListener
) : () -> Unit {

    override fun invoke() {
        owner.database.removeEventListener(listener)
    }
}
