/*
 * Copies a collection into an array in the manner of Collection.toArray. a returns a new Object
 * array, or the shared empty array a when nothing is found. b fills the caller's array when it is
 * large enough, and otherwise allocates one of the same component type. Both use size only as a
 * starting capacity. They grow by half when the iterator yields more elements and trim when it
 * yields fewer.
 */
package kotlin.jvm.internal

object f_2 {
    /**
     * The same zero-length instance is returned for every empty result of a.
     */
    @JvmField
    val a: Array<Any?>

    init {
        a = arrayOfNulls(0)
    }

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        var i = 0
        val size = collection.size
        if (size == 0) return a
        val it = collection.iterator()
        if (!it.hasNext()) return a
        var result = arrayOfNulls<Any>(size)
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // Grows by about half, rounded down: from 4 elements, (4*3+1)>>>1 = 6.
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    // overflow
                    newSize = Integer.MAX_VALUE - 2
                    // No array can be larger than Integer.MAX_VALUE - 2, so OutOfMemoryError is
                    // thrown at that point.
                    if (i >= newSize) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // The iterator gave fewer than size elements, so the copy trims the unused tail.
                return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var i = 0
        var result: Array<Any?>
        val size = collection.size
        if (size == 0) {
            // With an empty collection, the caller's array is returned with its first slot nulled
            // to mark the end.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        result = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(
                array.javaClass.componentType, size
            ) as Array<Any?>
        }
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    // overflow
                    newSize = Integer.MAX_VALUE - 2
                    if (i >= newSize) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                if (result === array) {
                    // When the caller's array had spare room, a null right after the last element
                    // marks where the data ends.
                    result[i] = null
                    return result
                }
                // A grown or newly allocated array is trimmed to exactly i elements.
                return result.copyOf(i)
            }
        }
    }
}
