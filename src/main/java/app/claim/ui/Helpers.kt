package app.claim.ui

import androidx.compose.material.N0_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.B
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

object Helpers {
    /**
     * Returns (value - inMin) * scale + offset.
     */
    fun scaleAndOffset(
        value: Float,
        inMin: Float,
        scale: Float,
        offset: Float
    ): Float {
        // For value 5, inMin 2, scale 3 and offset 1 the result is (5 - 2) * 3 + 1 = 10. Nothing
        // is clamped, so a value below inMin gives a result below offset.
        return (value - inMin) * scale + offset
    }

    /**
     * Reads a color value from the theme colors for the given composer.
     */
    fun getMaterialColor(materialShape: N0_2, context: R.k_2): Long {
        return N0_2.a(context).i()
    }

    /**
     * Creates a spacing arrangement of the given size and starts a composer group with [key].
     */
    fun rememberArrangementSpacing(arrangement: E.c_2, spacing: Float, composer: R.j_2, key: Int): E.c_2.i_2 {
        val result = E.c_2.k(spacing)
        composer.e(key)
        return result
    }

    /**
     * Appends the label of a `RecyclerView` to a `StringBuilder` and returns the text.
     */
    fun appendViewText(viewHolder: RecyclerView, stringBuilder: StringBuilder): String {
        stringBuilder.append(viewHolder.B())
        return stringBuilder.toString()
    }

    /**
     * Concatenates a prefix, a fragment and a suffix into one string.
     */
    fun concatWithFragment(
        prefix: String,
        fragmentProperty: Fragment,
        suffix: String
    ): String {
        // The fragment is appended in its toString form.
        return StringBuilder(prefix)
            .append(fragmentProperty)
            .append(suffix)
            .toString()
    }

    /**
     * Appends an integer and a character to a `StringBuilder` and returns the text.
     */
    fun appendIntAndChar(stringBuilder: StringBuilder, intValue: Int, charValue: Char): String {
        stringBuilder.append(intValue)
        stringBuilder.append(charValue)
        // Returns the builder's whole text, including anything it held before this call.
        return stringBuilder.toString()
    }


    /**
     * Starts a builder that already holds text so callers can keep appending to it.
     */
    fun newBuilder(text:String):StringBuilder{
        return StringBuilder().append(text);
    }

    /**
     * Creates a reference to a member of the given class.
     */
    fun createPropertyReference(
        clazz: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: ReflectionFactory
    ): PropertyReference1Impl {
        return PropertyReference1Impl(clazz, name, signature, flags)
    }

    /**
     * Passes [key] to the composer, then applies [block] with [value].
     */
    fun updateAndApply(key: Int, composer: R.k_2, value: Int, block: androidx.compose.ui.node.g_2.a_2.a) {
        composer.K0(key)
        composer.z(value, block)
    }

    /**
     * Stores a string in [MMKV] and applies the edit.
     */
    fun putStringAsync(domainStorage: MMKV, key: String, value: String) {
        domainStorage.putString(key, value).apply()
    }

    /**
     * Appends in order with no separators. Nothing is returned, so callers read the builder
     * itself.
     */
    fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }
    fun appendWithBoolean(builder: StringBuilder, first: String, second: String, third: Boolean, fourth: String) {
        builder.append(first)
        builder.append(second)
        // The Boolean is appended as "true" or "false".
        builder.append(third)
        builder.append(fourth)
    }
    fun appendLists(builder: StringBuilder, first: List<Any>, second: String, third: List<Any>, fourth: String) {
        // Lists are appended in their toString form, for example [1, 2].
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

}
