// Stand-in for Epoxy's model-with-holder base under its obfuscated name: hands on to
// com.airbnb.epoxy.EpoxyModelWithHolder, with g = bind and u = unbind.
package com.airbnb.epoxy

abstract class F_2<T : EpoxyHolder> : EpoxyModelWithHolder<T>() {
    open fun g(holder: T) {}

    open fun u(holder: T) {}

    override fun bind(holder: T) = g(holder)

    override fun unbind(holder: T) = u(holder)
}
