package app.config

/**
 * Switches read by the log-in and sign-up flows: the flow in progress, whether a flow may still
 * be started, and the name of the build flavour ("product_review" builds skip the Singpass steps).
 */
object FeatureFlags {
	var currentFlow: String = ""
	var isFlowEnabled: Boolean = true
	val flavorName: String = "production"
}
