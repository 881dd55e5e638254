/*
 * Suspend callback that reads showBottomSheet from the current plan UI state, then launches in the
 * stored scope, not the passed one, and calls e() when the flag is true and c() otherwise.
 */
package app.travel.selectplan

import R.o1_2
import androidx.compose.material.t1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belrelin.codigo.R

class AccordionLaunchEffect(val scope: CoroutineScope, val accordionState: o1_2<ProductSelectPlanState.UiState>, val bottomAccordionState: t1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Read before launching, so the launched work acts on the flag as it was when invoke ran.
        val bool=accordionState.value.showBottomSheet
        scope.launch {
            if (bool){
                bottomAccordionState.e()
            }else{
                bottomAccordionState.c()
            }
        }
    }
}
