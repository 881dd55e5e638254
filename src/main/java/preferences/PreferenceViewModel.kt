/*
 * A view model whose only state is the session storage it receives.
 */
package preferences

import app.session.SessionStorage
import base.BaseViewModel

class PreferenceViewModel(
    val preferenceStorage: SessionStorage,
) : BaseViewModel<Any>() {
}
