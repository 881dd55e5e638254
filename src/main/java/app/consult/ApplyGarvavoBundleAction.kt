package app.consult

class ApplyGarvavoBundleAction (private val fragment: VideoCallFragment) : () -> Unit{
    override fun invoke() {
        // Requires garvavoBundle to be set; non-oversea bundles pass true to the retry dialog.
        fragment.showRetryDialog(!fragment.viewModel.garvavoBundle!!.isOversea)
        fragment.viewModel.clearBundle()
    }
}
