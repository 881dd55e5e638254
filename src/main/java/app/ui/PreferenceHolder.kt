package app.ui

import app.session.SessionStorage

/**
 * Keeps the given SessionStorage and declares no members of its own.
 */
class PreferenceHolder(private val preferenceStorage: SessionStorage) {

}
