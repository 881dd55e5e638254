/*
 * Registers two callbacks with the repository's listenForMessages: the first logs a received
 * message and starts the update check, the second logs the error.
 */
package app.consult.search

import androidx.lifecycle.viewModelScope
import com.belrelin.codigo.entry.main.CheckUpdateCoroutine
import com.belrelin.codigo.entry.main.MainViewModel
import kotlinx.coroutines.launch
import logging.AppLogger

class SignAnonymouslyCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {

        viewModel.firebaseRepository.listenForMessages(

            { message ->

                AppLogger.i("Anonymous Login Success")

                AppLogger.b(message)

                // Launched in the view model's scope, so the check runs apart from this callback.
                viewModel.viewModelScope.launch(

                    block = { CheckUpdateCoroutine(viewModel).execute() }
                )
            },

            { error ->

                AppLogger.b(error)
            }
        )
    }
}
