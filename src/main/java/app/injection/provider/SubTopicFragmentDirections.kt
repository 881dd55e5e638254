package app.injection.provider

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrelin.codigo.R

/**
 * The navigation actions that leave [SubTopicFragment] (the directions class that Safe Args
 * generates for a destination).
 */
class SubTopicFragmentDirections private constructor() {

    private data class ForwardToChatQuestionFragment(val question: String) : NavDirections {
        override val actionId: Int = R.id.forwardToChatQuestionFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("question", question) }
    }

    companion object {
        /** Opens the chat with [question] already asked. */
        fun forwardToChatQuestionFragment(question: String): NavDirections = ForwardToChatQuestionFragment(question)
    }
}
