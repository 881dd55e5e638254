// Stand-in for an outside name: Retrofit under a renamed package. Retrofit is final, so the name
// stands for Retrofit itself.
package tg

typealias B = retrofit2.Retrofit
