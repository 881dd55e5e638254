// Stand-in for AppCompat's EditText under an obfuscated name; it is AppCompatEditText.
package p

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class j_2(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
