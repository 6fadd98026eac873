/*
 * Feeds the license type enum constants into a spinner. Each constant's typeName is shown in both
 * the closed view and the drop-down, and its typeCode is reported as the item id.
 */
package melneren.driver.mobileapp.safetyAndHealth.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthContract

class LicenseTypeSpinnerAdapter(
    context: Context,
) : ArrayAdapter<SafetyAndHealthContract.LicenseType>(context, android.R.layout.simple_spinner_dropdown_item, SafetyAndHealthContract.LicenseType.values()) {
    /**
     * Hides the last enum constant. With five constants, only positions 0 to 3 are offered.
     */
    override fun getCount(): Int = super.getCount() - 1

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, view, parent)
        return (v as TextView).apply {
            text = getItem(position)?.typeName
        }
    }

    /**
     * Falls back to 0 when there is no item at the position or it has no typeCode.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.typeCode?.toLong() ?: 0

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val v = super.getView(position, view, parent)
        return (v as TextView).apply {
            text = getItem(position)?.typeName
        }
    }
}
