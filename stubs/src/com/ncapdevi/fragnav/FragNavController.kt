// Stand-in for FragNav's controller (com.ncapdevi frag-nav is not served): a working replacement
// that keeps one stack of fragments per tab in one container. The root of each tab comes from
// rootFragments; only the top fragment of the current tab is attached. The listener hears of tab
// switches and of pushes, pops and replacements. Stacks are not restored after the activity is
// recreated: initialize starts again from the roots.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class FragNavController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    enum class TransactionType { PUSH, POP, REPLACE }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)

        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    var transactionListener: TransactionListener? = null

    var rootFragments: List<Fragment> = emptyList()

    private val stacks = mutableListOf<ArrayDeque<Fragment>>()

    var currentStackIndex: Int = 0
        private set

    val currentFrag: Fragment?
        get() = stacks.getOrNull(currentStackIndex)?.lastOrNull()

    val isRootFragment: Boolean
        get() = (stacks.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    fun initialize(index: Int, savedInstanceState: Bundle?) {
        stacks.clear()
        rootFragments.forEach { stacks.add(ArrayDeque(listOf(it))) }
        transaction(null) {
            // Fragments the system restored into the container are dropped; the roots start anew.
            fragmentManager.fragments.filter { it.id == containerId }.forEach { remove(it) }
        }
        currentStackIndex = index
        currentFrag?.let { root -> transaction(null) { add(containerId, root) } }
        transactionListener?.onTabTransaction(currentFrag, index)
    }

    fun switchTab(index: Int) {
        if (index !in stacks.indices) throw IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : $index")
        if (index == currentStackIndex) return
        val leaving = currentFrag
        currentStackIndex = index
        val target = currentFrag
        transaction(null) {
            leaving?.let { detach(it) }
            target?.let { attachOrAdd(it) }
        }
        transactionListener?.onTabTransaction(target, index)
    }

    fun pushFragment(fragment: Fragment, options: FragNavTransactionOptions? = null) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        val leaving = stack.lastOrNull()
        stack.addLast(fragment)
        transaction(options) {
            leaving?.let { detach(it) }
            add(containerId, fragment)
        }
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    fun replaceFragment(fragment: Fragment, options: FragNavTransactionOptions? = null) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        val leaving = stack.removeLastOrNull()
        stack.addLast(fragment)
        transaction(options) {
            leaving?.let { remove(it) }
            add(containerId, fragment)
        }
        transactionListener?.onFragmentTransaction(fragment, TransactionType.REPLACE)
    }

    /**
     * Pops up to [depth] fragments; the root of the tab always stays.
     */
    fun popFragments(depth: Int, options: FragNavTransactionOptions? = null) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        val popped = mutableListOf<Fragment>()
        while (popped.size < depth && stack.size > 1) popped.add(stack.removeLast())
        if (popped.isEmpty()) return
        val top = stack.last()
        transaction(options) {
            popped.forEach { remove(it) }
            attachOrAdd(top)
        }
        transactionListener?.onFragmentTransaction(top, TransactionType.POP)
    }

    fun popFragment(options: FragNavTransactionOptions? = null) = popFragments(1, options)

    /**
     * Pops every fragment of the current tab down to its root.
     */
    fun clearStack(options: FragNavTransactionOptions? = null) {
        val size = stacks.getOrNull(currentStackIndex)?.size ?: return
        popFragments(size - 1, options)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(EXTRA_CURRENT_STACK_INDEX, currentStackIndex)
    }

    private fun FragmentTransaction.attachOrAdd(fragment: Fragment) {
        if (fragment.isDetached) attach(fragment) else if (!fragment.isAdded) add(containerId, fragment)
    }

    private fun transaction(options: FragNavTransactionOptions?, block: FragmentTransaction.() -> Unit) {
        val transaction = fragmentManager.beginTransaction()
        options?.sharedElements?.forEach { (view, name) -> transaction.addSharedElement(view, name) }
        transaction.setReorderingAllowed(options?.reorderingAllowed ?: false)
        transaction.block()
        // As the library: committed, run on the main looper's next turn (a dialog's click that navigates then dismisses itself
        // dismisses while its host is still attached).
        if (fragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    companion object {
        private const val EXTRA_CURRENT_STACK_INDEX = "com.ncapdevi.fragnav.FragNavController:CURRENT_STACK_INDEX"
    }
}
