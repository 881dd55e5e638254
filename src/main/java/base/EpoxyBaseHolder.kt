package base

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An Epoxy holder whose views are found by id, on first use, in the bound item view:
 * `val title: TextView by bind(R.id.title)`.
 */
abstract class EpoxyBaseHolder : EpoxyHolder() {

    private lateinit var boundView: View

    override fun bindView(itemView: View) {
        boundView = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<EpoxyBaseHolder, V> = Lazy { holder, _ ->
        holder.boundView.findViewById(id) ?: throw IllegalStateException("View ID $id not found")
    }

    private class Lazy<V>(private val initializer: (EpoxyBaseHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<EpoxyBaseHolder, V> {
        private object Empty

        private var value: Any? = Empty

        override fun getValue(thisRef: EpoxyBaseHolder, property: KProperty<*>): V {
            if (value == Empty) value = initializer(thisRef, property)
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
