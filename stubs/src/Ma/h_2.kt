// Stand-in for an obfuscated library internal (Ma.h_2): holds the target c that its users call.
package Ma

import Ga.o_2

class h_2(@JvmField val c: o_2)
