/*
 * A form field built from a label, a start label, two icons and an inner `EditText`, all inflated
 * from `FormInputBinding`. The constructors read XML attributes into fields through
 * `applyAttributes`. `onFinishInflate` then copies those fields onto the child views and installs
 * the text watchers. Setters called afterwards update both the field and the matching child view,
 * so later reads stay consistent. Input and focus styling depend on `EditTextFocusListener` and on
 * the background resources that `applyAttributes` reads.
 */
package com.belrelin.codigo.component.swipetoshow

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.belrelin.codigo.R
import app.databinding.FormInputBinding
import swipe.EditTextFocusListener

class EditTextLayout : LinearLayout {

    companion object {
        /**
         * Zero is the "no resource" fallback for both icon attributes. `onFinishInflate` hides an
         * icon whose id is 0.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Passing null attributes means every field takes its fallback value from `applyAttributes`.
     */
    constructor(context: Context) : super(context, null) {
        // Read attrs from xml file into local variables
        applyAttributes(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * These initializers run after `super()` and before each constructor body, so
     * `applyAttributes` overwrites them. The -1 sentinels on `inputType`, `imeOptions` and
     * `maxLines` mean "keep the `EditText` default".
     */
    private var hint: String? = ""
    private var label: String? = ""
    private var startLabel: String? = ""
    private var startLabelAppearance: Int = 0
    private var startLabelColor: Int = -1
    private var endIconVisible: Boolean = false
    private var startIconResId: Int = 0
    private var endDrawableResId: Int = 0
    private var enabledTextColor: Int = 0
    private var disabledTextColor: Int = 0
    private var text: String? = ""
    private var unfocusedBackgroundResId = 0
    private var focusedBackgroundResId = 0
    /**
     * The no-op default lets the text watcher invoke the callback safely before any listener is
     * set.
     */
    private var textChangedCallback: (String) -> Unit = {}
    private var cursorVisible = true // Default value for cursorVisible
    private var inputType = -1 // Default input type
    private var imeOptions = -1 // Default IME options
    private var filters: Array<InputFilter>? = null // Default filters
    private var maxLines = -1 // Default max lines
    /**
     * Inflating with `this` as parent attaches the children. This runs before `applyAttributes`,
     * so its `isEnabled` assignment can already reach `binding.et`.
     */
    private val binding = FormInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Apart from the enabled state, focusability and `nextFocusDownId`, values only land in fields
     * here. They reach the views in `onFinishInflate`.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EditTextStyleable, defStyleAttr, defStyleRes)
        typedArray.let {
            // Read the styled attributes into fields
            disabledTextColor = it.getColor(
                R.styleable.EditTextStyleable_ftlw_editTextDisabledTextColor,
                ContextCompat.getColor(context, R.color.ftlw_text_hint)
            )
            endIconVisible = it.getBoolean(R.styleable.EditTextStyleable_ftlw_editTextEndIconVisible, false)
            val errorTextColor = it.getColor(
                R.styleable.EditTextStyleable_ftlw_editTextErrorTextColor,
                ContextCompat.getColor(context, R.color.ftlw_text_hint)
            )
            // `getString` returns null when the attribute is absent, so `hint`, `label`,
            // `startLabel` and `text` can be null despite their "" initializers.
            hint = it.getString(R.styleable.EditTextStyleable_ftlw_editTextHint)

            label = it.getString(R.styleable.EditTextStyleable_ftlw_editTextLabel)
            // The -1 fallback here is what `onFinishInflate` checks before applying a text
            // appearance.
            startLabelAppearance = it.getResourceId(
                R.styleable.EditTextStyleable_ftlw_editTextStartLabelAppearance, -1
            )

            startLabelColor = it.getColor(
                R.styleable.EditTextStyleable_ftlw_editTextStartLabelColor,
                ContextCompat.getColor(context, R.color.ftlw_colorPrimary)
            )

            startLabel = it.getString(R.styleable.EditTextStyleable_ftlw_editTextStartLabel)

            startIconResId = it.getResourceId(
                R.styleable.EditTextStyleable_ftlw_editTextStartIcon,
                DEFAULT_VALUE
            )

            endDrawableResId = it.getResourceId(
                R.styleable.EditTextStyleable_ftlw_editTextEndDrawable,
                DEFAULT_VALUE
            )

            val enabledTextAppearanceResId = it.getResourceId(
                R.styleable.EditTextStyleable_ftlw_editTextEnabledTextAppearance,
                -1
            )

            enabledTextColor = it.getColor(
                R.styleable.EditTextStyleable_ftlw_editTextEnabledTextColor,
                ContextCompat.getColor(context, R.color.ftlw_colorPrimary)
            )

            text = it.getString(R.styleable.EditTextStyleable_ftlw_editTextText)

            val backgroundColor = it.getColor(
                R.styleable.EditTextStyleable_ftlw_editTextBackgroundColor,
                ContextCompat.getColor(context, R.color.ftlw_white)
            )

            unfocusedBackgroundResId = it.getResourceId(
                R.styleable.EditTextStyleable_ftlw_editTextUnfocusedBackground,
                R.drawable.ftlw_edittext_unfocus_bg
            )

            focusedBackgroundResId = it.getResourceId(
                R.styleable.EditTextStyleable_ftlw_editTextFocusedBackground,
                R.drawable.ftlw_edittext_focus_bg
            )

            val disabledBackgroundResId = it.getResourceId(
                R.styleable.EditTextStyleable_ftlw_editTextDisabledBackground,
                R.drawable.ftlw_edittext_disable_bg
            )

            // This goes through the overridden `setEnabled`, which also sets focusability and the
            // inner `EditText` colour. The colour fields it uses were already read above. The
            // `isFocusable` line that follows then overrides the focusability it set.
            isEnabled = it.getBoolean(R.styleable.EditTextStyleable_android_enabled, true)

            isFocusable = it.getBoolean(R.styleable.EditTextStyleable_android_focusable, true)

            cursorVisible = it.getBoolean(R.styleable.EditTextStyleable_android_cursorVisible, true)

            // The `hasValue` guards keep the -1 sentinel when the attribute is missing, so the
            // `EditText` keeps its own setting.
            if (it.hasValue(R.styleable.EditTextStyleable_android_inputType)) {
                inputType = it.getInt(R.styleable.EditTextStyleable_android_inputType, -1)
            }

            if (it.hasValue(R.styleable.EditTextStyleable_android_imeOptions)) {
                imeOptions = it.getInt(R.styleable.EditTextStyleable_android_imeOptions, -1)
            }

            // The single `LengthFilter` later replaces every filter on the inner `EditText`. With
            // maxLength 10, for example, input is cut at 10 characters.
            if (it.hasValue(R.styleable.EditTextStyleable_android_maxLength)) {
                val maxLength = it.getInt(R.styleable.EditTextStyleable_android_maxLength, DEFAULT_VALUE)
                filters = arrayOf(
                    InputFilter.LengthFilter(
                        maxLength
                    )
                )
            }

            if (it.hasValue(R.styleable.EditTextStyleable_android_maxLines)) {
                maxLines = it.getInt(R.styleable.EditTextStyleable_android_maxLines, 1)
            }

            // Stored on the layout itself and copied to the inner `EditText` in `onFinishInflate`.
            if (it.hasValue(R.styleable.EditTextStyleable_android_nextFocusDown)) {
                nextFocusDownId = it.getResourceId(R.styleable.EditTextStyleable_android_nextFocusDown, View.NO_ID)
            }


            // Don't forget to recycle the typed array
            it.recycle()
        }
    }

    fun setTextChangedListener(textChangedCallback: (String) -> Unit) {
        this.textChangedCallback = textChangedCallback
    }


    /**
     * Changes made directly on the returned `EditText` do not update this class's fields.
     * `getHint` and `getStartLabel` read the fields.
     */
    fun getEditText(): EditText {
        return binding.et
    }

    fun getHint(): String? {
        return hint
    }

    /**
     * Unlike `getHint`, this reads the live value from the inner `EditText`.
     */
    fun getInputType(): Int {
        return binding.et.inputType
    }

    fun getStartLabel(): String? {
        return startLabel
    }

    fun getText(): String {
        return binding.et.text.toString()
    }

    fun getTransformationMethod(): TransformationMethod? {
        return binding.et.transformationMethod
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A null or empty start label hides the view entirely.
        if (startLabel.isNullOrEmpty()) {
            binding.hintText.visibility = View.GONE
        } else {
            binding.hintText.text = startLabel
            binding.hintText.visibility = View.VISIBLE
        }

        binding.hintText.setTextColor(startLabelColor)

        // The start icon is shown in `trailingIcon` and the end drawable in `leadingIcon`.
        if (startIconResId != 0) {
            binding.trailingIcon.setImageResource(startIconResId)
            binding.trailingIcon.visibility = VISIBLE
        } else {
            binding.trailingIcon.visibility = View.GONE
        }

        binding.inputLayout.isEndIconVisible = endIconVisible

        if (endDrawableResId != 0) {
            binding.leadingIcon.setImageResource(endDrawableResId)
            binding.leadingIcon.visibility = VISIBLE
        } else {
            binding.leadingIcon.visibility = View.GONE
        }

        if (startLabelAppearance != -1) {
            binding.hintText.setTextAppearance(startLabelAppearance)
        }

        binding.labelText.text = label

        // After every edit this restores the resting style. It resets text and label colours,
        // clears both icon tints, restores the label text and sets the unfocused background
        // whatever the focus state.
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable) {

                with(binding) {
                    labelText.setTextColor(disabledTextColor)
                    et.setHintTextColor(disabledTextColor)
                    et.setTextColor(if (isEnabled) enabledTextColor else disabledTextColor)
                    hintText.setTextColor(startLabelColor)
                    trailingIcon.clearColorFilter()
                    leadingIcon.clearColorFilter()
                    labelText.text = label
                    actionLayout.setBackgroundResource(unfocusedBackgroundResId)
                }

            }
        })

        // This watcher is added after the styling one, so the callback runs after the style reset.
        // It also fires for the `setText` call below, before any listener set later exists.
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Notify callback when text changes
                textChangedCallback.invoke(s.toString())
            }
        })

        binding.et.onFocusChangeListener =
            EditTextFocusListener(this)
        // The layout's state, possibly changed by `setEnabled` during attribute reading, is
        // mirrored onto the inner `EditText`.
        binding.et.isEnabled = isEnabled
        binding.et.isFocusable = isFocusable
        binding.et.isFocusableInTouchMode = isFocusable
        binding.et.isCursorVisible = cursorVisible

        binding.et.nextFocusDownId = nextFocusDownId

        if (inputType != -1) {
            binding.et.inputType = inputType
        }

        if (imeOptions != -1) {
            binding.et.imeOptions = imeOptions
        }

        if (maxLines != -1) {
            binding.et.maxLines = maxLines
        }

        // When `maxLength` was not given, `filters` stays null and the `EditText` keeps its
        // existing filters.
        filters?.let {
            binding.et.filters = it
        }

        binding.et.hint = hint
        // A null `text` shows as empty. The selection then puts the cursor after the last
        // character.
        binding.et.setText(text)
        binding.et.setSelection(
            binding.et.text.toString().length)

        binding.actionLayout.setBackgroundResource(unfocusedBackgroundResId)
    }


    /**
     * Passes focus through, so moving focus to the layout puts the caret in the inner field.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            binding.et.requestFocus()
        }
    }

    /**
     * Focusability follows the enabled state, and the text colour switches between the enabled and
     * disabled colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isFocusable = enabled
        isFocusableInTouchMode = enabled
        binding.let {
            if (it.et != null) {
                it.et.isEnabled = isEnabled
                it.et.isFocusable = isFocusable
                it.et.isFocusableInTouchMode = isFocusable
                it.et.setTextColor(
                    if (enabled) enabledTextColor else disabledTextColor
                )
            }
        }

    }

    /**
     * Only stores the id. The icon view reads this field in `onFinishInflate`.
     */
    fun setEndDrawable(resId: Int) {
        endDrawableResId = resId
    }

    fun setFocus(isFocused: Boolean) {

        binding.actionLayout.setBackgroundResource(
            if (isFocused) focusedBackgroundResId
            else unfocusedBackgroundResId
        )
    }

    fun setHint(hint: String) {
        this.hint = hint
        binding.et.hint = hint
    }

    fun setLabel(label: String) {
        this.label = label
        binding.labelText.text = label
    }

    /**
     * The listener is set on both the inner `EditText` and the layout, so a tap on either fires
     * it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.et.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    fun setInputType(type: Int) {
        inputType = type
        binding.et.inputType = type
    }

    /**
     * An empty label hides the start label view, as in `onFinishInflate`.
     */
    fun setStartLabel(label: String) {
        startLabel = label
        binding.hintText.text = label
        binding.hintText.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setText(text: String) {
        this.text = text
        binding.et.setText(text)
        binding.et.setSelection(binding.et.text.toString().length)
    }

    /**
     * The cursor is put back at the end after switching, for example when toggling a password
     * mask.
     */
    fun setTransformationMethod(method: TransformationMethod?) {
        binding.et.transformationMethod = method
        binding.et.setSelection(binding.et.text.toString().length)
    }

}
