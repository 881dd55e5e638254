/*
 * Wraps an XmlPullParser to read vector-drawable attributes through TypedArrayUtils, ORing each
 * TypedArray's changingConfigurations into config. After parsing, config holds the union of
 * configuration changes that affect the values read.
 */
package app.vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils

data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {
    fun getNamedFloat(a: TypedArray, attribute: String, i: Int, defaultValue: Float): Float {
        // Presence is checked by name on the XML parser; if the attribute is missing, defaultValue
        // is returned without reading index i.
        val result = if (TypedArrayUtils.hasAttribute(xmlParser, attribute)) a.getFloat(i, defaultValue) else defaultValue
        addConfig(a.changingConfigurations)
        return result
    }

    fun getNamedInt(a: TypedArray, attribute: String, i: Int, defaultValue: Int): Int {
        val result = TypedArrayUtils.getNamedInt(a, xmlParser, attribute, i, defaultValue)
        addConfig(a.changingConfigurations)
        return result
    }

    fun obtainAttributes2(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        val a = TypedArrayUtils.obtainAttributes(res, theme, set, attrs)
        addConfig(a.changingConfigurations);
        return a;
    }

    /**
     * Bitwise OR only adds flags, so calls never clear bits; for example 0x1 then 0x4 leaves
     * config at 0x5.
     */
    fun addConfig(config: Int) = run { this.config = this.config or config }

}
