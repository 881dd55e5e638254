// Stand-in for an outside name: dagger's Lazy under a renamed package (a value made on the first
// get() and kept).
package ye

typealias a_2<T> = dagger.Lazy<T>
