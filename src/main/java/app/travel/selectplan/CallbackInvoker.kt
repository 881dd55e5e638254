/*
 * Function object that, when invoked, calls the owner's data delegate.
 */
package app.travel.selectplan

class CallbackInvoker(private val owner: PromoCodeBottomSheetState) : () -> Unit {
    override fun invoke() {
        owner.delegates.data()
    }
}
