// Stand-in for Firebase App Check under its obfuscated name: c(factory) installs the provider
// factory that makes its attestation tokens. There is no attestation service here; the factory is
// only kept.
package Tc

import Wc.b_2

open class d_2 {
    var providerFactory: b_2? = null
        private set

    fun c(factory: b_2) {
        providerFactory = factory
    }
}
