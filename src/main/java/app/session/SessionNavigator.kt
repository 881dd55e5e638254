package app.session

/**
 * The session store under the name the walkthrough's last page injects it (it clears the pending
 * consultation bundle through it before leaving).
 */
typealias SessionNavigator = SessionStorage
