package navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import base.BaseFragment
import base.InputHolder

/**
 * Moves between the screens (fragments) of the activity that hosts them. An activity overrides
 * the primitives that fit its own stack: [pushFragment] or [addFragment], [replaceFragment],
 * [popFragment] or [popBackStack], [clearStack]. The other names that screens call hand on to
 * those. Shared elements are pairs of a view and its transition name.
 */
interface Navigator {

    fun pushFragment(fragment: Fragment, sharedElements: List<Pair<View, String>>? = null) {
        addFragment(fragment, sharedElements)
    }

    fun addFragment(fragment: Fragment, view2StringPairs: List<Pair<View, String>>? = null) {
        pushFragment(fragment, view2StringPairs)
    }

    fun replaceFragment(fragment: Fragment, sharedElements: List<Pair<View, String>>? = null) {
        pushFragment(fragment, sharedElements)
    }

    fun popFragment(sharedElements: List<Pair<View, String>>? = null) {
        popBackStack(sharedElements)
    }

    fun popBackStack(view2StringPairs: List<Pair<View, String>>? = null) {
        popFragment(view2StringPairs)
    }

    fun popFragments(depth: Int = 1, sharedElements: List<Pair<View, String>>? = null) {
        repeat(depth) { popFragment(sharedElements) }
    }

    fun popBackStackTo(fragmentId: Int, view2StringPairs: List<Pair<View, String>>? = null) {
        popBackStack(view2StringPairs)
    }

    fun <T : Fragment> pushFragmentByClass(
        clazz: Class<T>,
        sharedElements: List<Pair<View, String>>? = null,
        bundle: Bundle? = null,
    ) {
        pushFragment(clazz.newInstance().apply { arguments = bundle }, sharedElements)
    }

    fun <T : Fragment> addFragmentOf(
        clazz: Class<T>,
        view2StringPairs: List<Pair<View, String>>? = null,
        argument: Bundle? = null,
    ) {
        pushFragmentByClass(clazz, view2StringPairs, argument)
    }

    fun <T : Fragment> replaceFragmentByClass(
        clazz: Class<T>,
        sharedElements: List<Pair<View, String>>? = null,
        bundle: Bundle? = null,
    ) {
        replaceFragment(clazz.newInstance().apply { arguments = bundle }, sharedElements)
    }

    fun <T : Fragment> replaceFragmentOf(
        clazz: Class<T>,
        view2StringPairs: List<Pair<View, String>>? = null,
        argument: Bundle? = null,
    ) {
        replaceFragmentByClass(clazz, view2StringPairs, argument)
    }

    /**
     * Back to the root screen of the current stack.
     */
    fun clearStack() {
    }

    fun switchTabAndPush(index: Int, fragment: BaseFragment) {
        pushFragment(fragment, null)
    }

    fun goToHome() {
        clearStack()
    }

    fun backToHome() {
        goToHome()
    }

    fun openMain() {
    }

    fun openLocationPermission() {
    }

    fun openBiometricPermission() {
    }

    fun openNotificationSetup(sharedElements: List<Pair<View, String>>? = null) {
    }

    fun navigate(fragmentId: Int, fragment: InputHolder) {
    }

    fun onSkipped() {
    }

    fun onUpdateDismissed() {
    }

    // The names that screens call.

    fun navigate(fragment: Fragment, addToBackStack: List<Pair<View, String>>? = null) =
        pushFragment(fragment, addToBackStack)

    fun navigate(clazz: Class<out Fragment>, data: Bundle? = null) = pushFragmentByClass(clazz, null, data)

    /**
     * As [navigate] with [flags], which change nothing here.
     */
    fun navigate(clazz: Class<out Fragment>, data: Bundle?, flags: Int) = pushFragmentByClass(clazz, null, data)

    /**
     * Opens [clazz] in place of the current screen.
     */
    fun navigateToAndRemove(clazz: Class<out Fragment>, args: Bundle?) = replaceFragmentByClass(clazz, null, args)

    fun navigateToTab(index: Int, fragment: Fragment) = navigate(index, fragment)

    fun activity(clazz: Class<out Fragment>, args: Bundle?) = pushFragmentByClass(clazz, null, args)

    /**
     * Opens [fragment] on the tab at [index] where the host has tabs.
     */
    fun navigate(index: Int, fragment: Fragment) {
        if (fragment is BaseFragment) switchTabAndPush(index, fragment) else pushFragment(fragment, null)
    }

    fun navigateTo(fragment: Fragment, sharedElements: List<Pair<View, String>>? = null) =
        pushFragment(fragment, sharedElements)

    /**
     * Without [addToBackStack] the screen replaces the current one.
     */
    fun navigateTo(clazz: Class<out Fragment>, args: Bundle? = null, addToBackStack: Boolean = true) {
        if (addToBackStack) pushFragmentByClass(clazz, null, args) else replaceFragmentByClass(clazz, null, args)
    }

    fun open(fragment: Fragment) = pushFragment(fragment, null)

    fun open(clazz: Class<out Fragment>) = pushFragmentByClass(clazz, null, null)

    fun openWithBundle(clazz: Class<out Fragment>, bundle: Bundle?) = pushFragmentByClass(clazz, null, bundle)

    fun openFragment(fragment: Fragment, sharedElements: List<Pair<View, String>>? = null) =
        pushFragment(fragment, sharedElements)

    fun openFragment(clazz: Class<out Fragment>) = pushFragmentByClass(clazz, null, null)

    fun openScreen(clazz: Class<out Fragment>) = pushFragmentByClass(clazz, null, null)

    fun show(fragment: Fragment, sharedElements: List<Pair<View, String>>? = null) =
        pushFragment(fragment, sharedElements)

    fun showFragment(fragment: Fragment, sharedElements: List<Pair<View, String>>? = null) =
        pushFragment(fragment, sharedElements)

    fun push(fragment: Fragment, sharedElements: List<Pair<View, String>>? = null) =
        pushFragment(fragment, sharedElements)

    fun navigateBack(sharedElements: List<Pair<View, String>>? = null) = popFragment(sharedElements)

    fun navigateUp(sharedElements: List<Pair<View, String>>? = null) = popFragment(sharedElements)

    fun back(sharedElements: List<Pair<View, String>>? = null) = popFragment(sharedElements)

    fun goBack(sharedElements: List<Pair<View, String>>? = null) = popFragment(sharedElements)

    fun popBack(sharedElements: List<Pair<View, String>>? = null) = popFragment(sharedElements)

    fun pop(sharedElements: List<Pair<View, String>>? = null) = popFragment(sharedElements)

    /**
     * Closes the current screen.
     */
    fun close() = popFragment(null)

    fun closeScreen() = popFragment(null)

    /**
     * More names that screens call to leave the current screen.
     */
    fun navigate(sharedElements: List<Pair<View, String>>?) = popFragment(sharedElements)

    fun clearPending(sharedElements: List<Pair<View, String>>?) = popFragment(sharedElements)

    fun clearResult(sharedElements: List<Pair<View, String>>?) = popFragment(sharedElements)

    fun clearState(sharedElements: List<Pair<View, String>>?) = popFragment(sharedElements)

    /**
     * No screen reads a result from the navigator, so a result given here goes nowhere.
     */
    fun setResult(result: Bundle?) {
    }

    fun popBackStack(depth: Int) = popFragments(depth, null)

    /**
     * A picking screen ends: its [output] (null = none) is handed back and the screen closes. No
     * screen reads an output from the navigator, so only the closing remains.
     */
    fun setOutput(output: Bundle?) = popFragment(null)

    fun reload() = popFragment(null)

    fun clearBackStack(sharedElements: List<Pair<View, String>>? = null) = clearStack()

    fun clearStack(sharedElements: List<Pair<View, String>>?) = clearStack()

    /**
     * The home screen's actions (inbox, profile, all products, a held product); the host with tabs
     * overrides them.
     */
    fun onMainScreenInboxClicked() {
    }

    fun onInsuranceTabProfileClicked() {
    }

    fun onInsuranceTabSeeAllProductsClicked() {
    }

    fun onInsuranceTabPolicyProductClicked(productId: String) {
    }

    /**
     * The navigator of the host that holds this one; an activity is its own.
     */
    fun getParentNavController(): Navigator = this

    /**
     * The host has no cart screen to open, so this does nothing unless the host overrides it.
     */
    fun goToCart(navigator: Navigator) {
    }

    companion object {

        /**
         * Goes back [depth] screens on [navigator]'s stack, as app.navigation.Navigator's
         * navigateWithFlags does; [flags] change nothing here.
         */
        @JvmStatic
        fun navigate(navigator: Navigator, depth: Int, flags: Int) = navigator.popFragments(depth, null)

        /**
         * Opens the screen of [clazz] with [args] in [fragmentManager] (a screen's own child
         * stack), over the whole screen; [flags] change nothing here.
         */
        @JvmStatic
        fun navigateTo(fragmentManager: FragmentManager, clazz: Class<out Fragment>, args: Bundle?, flags: Int) {
            fragmentManager.beginTransaction()
                .add(android.R.id.content, clazz, args)
                .addToBackStack(null)
                .commit()
        }

        @JvmStatic
        fun replaceWithDashboardAndProfile(navigator: Navigator, depth: Int, flags: Int) =
            navigator.popFragments(depth, null)
    }

    fun popToRoot(sharedElements: List<Pair<View, String>>? = null) = clearStack()
}
