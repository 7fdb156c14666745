package com.renvevan.nscustom.view.edittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.renvevan.nscustom.R

/**
 * An edit text with its error line below it. validate() checks the text against the view's
 * classType (app:classType: nocheck, the default, or money) and app:emptyAllowed, shows the error
 * and returns true when the text is NOT valid. A money field groups the digits as they are typed
 * (with app:moneyFormatCharacter, "." by default), while its text holds the digits alone.
 */
class NSEdittext @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var editText: EditText? = null
    private val tvError: TextView

    private val classType: Int
    private val emptyAllowed: Boolean
    private val errorText: String?
    private val moneyFormatCharacter: String

    private var maxMoney: Long? = null
    private var maxMoneyMessage = ""

    /** Whether a failed validate() puts the cursor into the field. */
    private var isSetCursorError = true

    private val moneyWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val formatted = formatMoney(s.toString().filter { it.isDigit() })
            if (formatted != s.toString()) {
                editText?.let {
                    // Detached around setText so the reformat does not come back here.
                    it.removeTextChangedListener(this)
                    it.setText(formatted)
                    it.setSelection(formatted.length)
                    it.addTextChangedListener(this)
                }
            }
        }
    }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_edittext, this)
        val edt: EditText = findViewById(R.id.edt)
        editText = edt
        tvError = findViewById(R.id.tvError)

        val a = context.obtainStyledAttributes(attrs, R.styleable.NSEdittext)
        try {
            classType = a.getInt(R.styleable.NSEdittext_classType, CLASS_NOCHECK)
            emptyAllowed = a.getBoolean(R.styleable.NSEdittext_emptyAllowed, false)
            errorText = a.getString(R.styleable.NSEdittext_errorText)
            moneyFormatCharacter = a.getString(R.styleable.NSEdittext_moneyFormatCharacter) ?: "."
            a.getText(R.styleable.NSEdittext_android_hint)?.let { edt.hint = it }
            a.getText(R.styleable.NSEdittext_android_text)?.let { edt.setText(it) }
        } finally {
            a.recycle()
        }

        if (classType == CLASS_MONEY) {
            edt.inputType = InputType.TYPE_CLASS_NUMBER
            edt.addTextChangedListener(moneyWatcher)
        }
    }

    /** The text entered; for a money field the digits without grouping. */
    val text: String
        get() {
            val value = editText?.text?.toString() ?: ""
            return if (classType == CLASS_MONEY) value.filter { it.isDigit() } else value
        }

    fun setTextEdt(text: String) {
        editText?.setText(text)
    }

    /** A money field above [max] fails validate() with [message]. */
    fun setMaxMoney(max: Long, message: String) {
        maxMoney = max
        maxMoneyMessage = message
    }

    fun setSetCusorError(isSetCursorError: Boolean) {
        this.isSetCursorError = isSetCursorError
    }

    /**
     * Checks the text, shows or clears the error line and returns true when the text is NOT valid.
     */
    fun validate(): Boolean {
        val value = text
        val error = when {
            value.isEmpty() -> if (emptyAllowed) null else errorText ?: EMPTY_ERROR
            classType == CLASS_MONEY -> maxMoney?.let { max ->
                val money = value.toLongOrNull()
                if (money == null || money > max) maxMoneyMessage else null
            }
            else -> null
        }
        showError(error)
        if (error != null && isSetCursorError) {
            editText?.let {
                it.requestFocus()
                it.setSelection(it.length())
            }
        }
        return error != null
    }

    /** Back to the starting state: no text, no error. */
    fun reset() {
        editText?.setText("")
        showError(null)
    }

    private fun showError(error: String?) {
        tvError.text = error ?: ""
        tvError.visibility = if (error == null) View.GONE else View.VISIBLE
    }

    /** "1234567" as "1.234.567" with the default grouping character. */
    private fun formatMoney(digits: String): String {
        if (digits.isEmpty()) return ""
        val plain = digits.trimStart('0').ifEmpty { "0" }
        return plain.reversed().chunked(3).map { it.reversed() }.reversed().joinToString(moneyFormatCharacter)
    }

    companion object {
        // the values of app:classType
        private const val CLASS_NOCHECK = 0
        private const val CLASS_MONEY = 1

        private const val EMPTY_ERROR = "Hãy nhập đủ thông tin"
    }
}
