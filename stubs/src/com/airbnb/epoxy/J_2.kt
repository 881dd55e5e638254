// Stand-in for Epoxy's generated-model interface under its obfuscated name: hands on to
// com.airbnb.epoxy.GeneratedModel, with a = handlePostBind (object, position) and
// b = handlePreBind (position, object).
package com.airbnb.epoxy

interface J_2<T> : GeneratedModel<T> {
    fun a(holder: T, i: Int)

    fun b(i: Int, holder: T)

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: T, position: Int) = b(position, objectToBind)

    override fun handlePostBind(objectToBind: T, position: Int) = a(objectToBind, position)
}
