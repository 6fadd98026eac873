/*
 * Binds each LoginCompany in the list handed to the base adapter to one row, showing its name and
 * passing that company to the click callback when the row is tapped.
 */
package melneren.driver.mobileapp.member.login.view.adapter

import java.util.ArrayList
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter
import melneren.driver.mobileapp.databinding.ItemComponentCompanyListBinding
import melneren.driver.mobileapp.member.login.model.LoginCompany

class CompanyListAdapter(
    companyList: ArrayList<LoginCompany>,
    private val onItemClickListener: ((LoginCompany) -> Unit)
) : BaseRecyclerViewAdapter<LoginCompany, ItemComponentCompanyListBinding>(companyList) {
    override val layoutResId: Int = R.layout.item_component_company_list

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val company: LoginCompany = items[position]
        // The binding and the text view are both null-checked, so a row without them stays blank
        // and gets no click listener.
        holder.binding?.tvCompanyItem?.apply {
            text = company.name
            setOnClickListener { onItemClickListener.invoke(company) }
        }
    }
}
