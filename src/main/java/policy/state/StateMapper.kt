/*
 * Rewrites policy actions by putting in configured StateActions. A Reset takes loadingAction, and
 * a Load takes successAction when its envelope result is a Success and failureAction otherwise,
 * keeping the same envelope. When the matching replacement is null, or the action is of another
 * type, the action passes through unchanged.
 */
package policy.state

import action.StateAction
import result.Envelope
import result.Success

class StateMapper(
    private val loadingAction: StateAction?,
    private val successAction: StateAction?,
    private val failureAction: StateAction?
) : (PolicyState.Action) -> PolicyState.Action {

    override fun invoke(action: PolicyState.Action): PolicyState.Action {
        val value = action

        val newAction = when {
            value is PolicyState.Action.Reset &&
                    loadingAction != null ->
                PolicyState.Action.Reset(loadingAction)

            value is PolicyState.Action.Load -> {
                val (_, envelope: Envelope) = value

                when {
                    envelope.result is Success ->
                        successAction?.let { PolicyState.Action.Load(it, envelope) } ?: value

                    else ->
                        failureAction?.let { PolicyState.Action.Load(it, envelope) } ?: value
                }
            }

            else -> value
        }
        return newAction
    }
}
