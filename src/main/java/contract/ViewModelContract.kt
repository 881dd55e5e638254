package contract

/**
 * A view model whose one-off events, of type [E], a screen ([ViewModelContractConsumer]) handles.
 */
interface ViewModelContract<E>
