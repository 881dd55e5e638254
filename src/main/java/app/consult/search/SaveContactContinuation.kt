/*
 * Saves a contact to Zenvoto by invoking the view model's use case.
 */
package app.consult.search

import com.belrelin.codigo.entry.main.MainViewModel

suspend fun MainViewModel.saveContactToZenvoto() {
    saveContactToZenvotoUseCase()
}
