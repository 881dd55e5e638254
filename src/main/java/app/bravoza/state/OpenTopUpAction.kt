/*
 * Navigates to MineVoFragment with a Bundle. The Bundle's TOP-UP-WITHDRAW key holds
 * MineVoState.Type.TopUp, which selects the TopUp type for that screen.
 */
package app.bravoza.state

import android.os.Bundle
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState
import minevo.MineVoFragment

class OpenTopUpAction(
    private val viewModelHolder: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
        viewModelHolder.navigator.navigateTo(
            MineVoFragment::class.java,
            Bundle().apply { putSerializable("TOP-UP-WITHDRAW", MineVoState.Type.TopUp) }
        )
    }
}
