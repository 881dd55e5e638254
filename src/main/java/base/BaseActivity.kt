package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * An activity with a view model whose events are of type [E].
 *
 * onCreate injects the dependencies ([injectDependencies], then [injectInto]), sets the content
 * view ([setupBinding]), then, while the activity is started, hands each event of [getViewModel]
 * to [handleEvent] and to [eventSubscription]. A subclass overrides the names it uses.
 */
abstract class BaseActivity<E> : AppCompatActivity() {

    abstract fun getViewModel(): BaseViewModel<E>

    abstract fun setupBinding()

    open fun injectDependencies() {
    }

    open fun injectInto() {
    }

    open fun handleEvent(event: E) {
    }

    open fun eventSubscription(event: E) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        injectInto()
        super.onCreate(savedInstanceState)
        setupBinding()
        val viewModel = getViewModel()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    handleEvent(event)
                    eventSubscription(event)
                }
            }
        }
    }
}
