// Stand-in for kotlinx.coroutines' CoroutineScope under its obfuscated name: the served type itself.
package Ze

typealias G_2 = kotlinx.coroutines.CoroutineScope
