package app.ui

import app.session.SessionStorage

/**
 * Keeps the given SessionStorage, which the main screen reads as storage (its deep link).
 */
class PreferenceHolder(val storage: SessionStorage) {

}
