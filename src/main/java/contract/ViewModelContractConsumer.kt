package contract

/**
 * A screen that handles the events of type [E] of the view model it names in
 * [getViewModelContract].
 */
interface ViewModelContractConsumer<E> {
    fun getViewModelContract(): ViewModelContract<E>

    fun handleEvent(event: E)
}
