// Stand-in for FragNav's transaction options (com.ncapdevi frag-nav is not served): shared
// elements, each a view with its transition name, and whether reordering is allowed.
package com.ncapdevi.fragnav

import android.view.View

class FragNavTransactionOptions private constructor(
    val sharedElements: List<Pair<View, String>>,
    val reorderingAllowed: Boolean,
) {
    class Builder {
        private val sharedElements = mutableListOf<Pair<View, String>>()
        private var reorderingAllowed = false

        fun addSharedElement(element: Pair<View, String>): Builder {
            sharedElements.add(element)
            return this
        }

        fun allowReordering(allow: Boolean): Builder {
            reorderingAllowed = allow
            return this
        }

        fun build() = FragNavTransactionOptions(sharedElements.toList(), reorderingAllowed)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
