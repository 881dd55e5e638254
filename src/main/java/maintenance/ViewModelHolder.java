/*
 * View model with no state of its own, built on BaseViewModel with NonInstantiable.
 */
package maintenance;

import base.BaseViewModel;

public final class ViewModelHolder extends BaseViewModel<NonInstantiable> {
    public ViewModelHolder() {
    }
}
