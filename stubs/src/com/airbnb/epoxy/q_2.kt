// Stand-in for Epoxy's DiffResult under its obfuscated name: the library's own class.
package com.airbnb.epoxy

typealias q_2 = DiffResult
