// Stand-in for an obfuscated name (outside code): the one-shot event observer, which is the app's
// event.EventObserver.
package j9

typealias EventObserver<T> = event.EventObserver<T>
