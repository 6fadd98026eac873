/*
 * Formats an edit text as a money amount while the user types. On each change it strips every
 * non-digit, reformats the number and writes it back. userInput remembers that result, so the
 * change event caused by the write-back stops early instead of looping.
 */
package melneren.driver.mobileapp.orderDetail

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import melneren.driver.mobileapp.utils.FormatterUtil

@SuppressLint("SetTextI18n")
@BindingAdapter("setMoneyAmountListener")
fun AppCompatEditText.setMoneyAmountListener(data: Any?) {

    addTextChangedListener(object : TextWatcher{
        // Holds the last formatted text and is reset when the field is cleared.
        var userInput = ""
        override fun afterTextChanged(p0: Editable?) {

            if (p0.toString().isEmpty()){
                userInput = ""
                return
            }

            // Stops the recursion caused by assigning text below.
            if(p0.toString() == userInput) return
            // Removes commas and any other non-digits, so "12,3454" becomes "123454".
            val number = p0.toString().replace(Regex("[^0-9]"), "")

            // 숫자가 없으면 0, 범위를 넘으면 Int 최대값
            userInput = FormatterUtil.convertCommaNumberPlusWon(if (number.isEmpty()) 0 else number.toIntOrNull() ?: Integer.MAX_VALUE)
            text =  Editable.Factory.getInstance().newEditable(userInput)
            // Puts the cursor just before the last character of the formatted text.
            setSelection(userInput.length -1)

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    })
}
