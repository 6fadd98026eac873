/*
 * Builds one receipt page per approved payment for a ViewPager. instantiateItem inflates a receipt
 * binding and fills it with card or cash receipt details, the amounts and the shop details. It
 * then adds the root view to the container and returns it as the page key, which isViewFromObject
 * compares against. The bindings of created pages stay readable through bindings.
 */
package melneren.driver.mobileapp.payment.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.ItemComponentReceiptBinding
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.CardPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.utils.FormatterUtil

class SendReceiptAdapter(
    private val context: Context,
    private val items: ArrayList<ApprovedPayment>
) : PagerAdapter() {
    /**
     * Indexed by page position. It is exposed read-only through bindings.
     */
    private val _bindings = ArrayList<ItemComponentReceiptBinding>()
    val bindings: List<ItemComponentReceiptBinding>
        get() = _bindings

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view that instantiateItem returned, so the cast holds for pages made
        // here.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val binding: ItemComponentReceiptBinding = ItemComponentReceiptBinding.inflate(inflater, container, false)
        val item = items[position]

        with(binding) {
            if (Payment.PayMethodType.METHOD_TYPE_CARD.match(item.payMethodType)) {
                // Keeps the last four characters, e.g. "1234567812345678" gives "5678"; a shorter
                // number is shown whole.
                val lastFourDigit = if (item.cardNum.length > 4) {
                    item.cardNum.substring(item.cardNum.length - 4)
                } else {
                    item.cardNum
                }


                // For example, card name "Card" and digits "5678" give "Card(5678)".
                tvPaymentType.text = "${item.cardName}(${lastFourDigit})"

                tvInstallmentOrCashReceiptNumber.text =
                    context.getString(R.string.send_receipt_card_installment)
                // The stored installment code is shown as the display string that
                // CardPayment.Installment.typeValueOf gives for it.
                tvInstallmentOrCashReceiptNumberValue.text =
                    CardPayment.Installment.typeValueOf(item.installment).typeString
            } else {
                // For non-card payments with a null cashReceiptType, the type and number views
                // keep their inflated text. A code that is neither consumer nor business leaves
                // the labels untouched.
                item.cashReceiptType?.toInt()?.let { code ->
                    when (Payment.CashReceiptType.typeCodeOf(code)) {
                        Payment.CashReceiptType.TYPE_CONSUMER -> {
                            tvPaymentType.text =
                                context.getString(R.string.send_receipt_cash_receipt_type_consumer)
                            tvInstallmentOrCashReceiptNumber.text =
                                context.getString(R.string.send_receipt_cash_receipt_number)
                        }

                        Payment.CashReceiptType.TYPE_BUSINESS -> {
                            tvPaymentType.text =
                                context.getString(R.string.send_receipt_cash_receipt_type_business)
                            tvInstallmentOrCashReceiptNumber.text =
                                context.getString(R.string.send_receipt_shop_business_number)
                        }

                        else -> {

                        }
                    }

                    // The number is set for any non-null type code, including codes that fall to
                    // the empty else branch.
                    tvInstallmentOrCashReceiptNumberValue.text = item.cashReceiptNum
                }
            }

            tvReceiptTitle.text = item.shopName
            tvReceiptTitlePrice.text = FormatterUtil.convertCommaNumberPlusWon(item.requestAmount)
            tvReceiptTransactionType.text =
                context.getString(if (Payment.PayRequestType.TYPE_APPROVE.match(item.payRequestType)) R.string.send_receipt_payment_approve else R.string.send_receipt_payment_cancel)
            tvReceiptConfirmDateValue.text = item.approvalDate
            tvReceiptConfirmNumberValue.text = item.approvalNumber
            tvReceiptPriceValue.text =
                FormatterUtil.convertCommaNumberPlusWon(item.requestAmount - item.tax - item.taxFreeCost)
            tvReceiptVatPriceValue.text = FormatterUtil.convertCommaNumberPlusWon(item.tax)
            // The tax-free row is shown only for a positive cost, though its value text is set in
            // every case.
            groupTaxfree.visibility =
                if (item.taxFreeCost > 0) View.VISIBLE else View.GONE
            tvReceiptTaxfreeCostValue.text =
                FormatterUtil.convertCommaNumberPlusWon(item.taxFreeCost)
            tvReceiptTotalPriceValue.text =
                FormatterUtil.convertCommaNumberPlusWon(item.requestAmount)

            tvReceiptShopNameValue.text = item.shopName
            tvReceiptShopBusinessNumberValue.text = item.shopBusinessNumber
            tvReceiptShopPhoneNumberValue.text = item.shopPhoneNumber
            tvReceiptShopOwnerNameValue.text = item.shopOwnerName
            tvReceiptShopAddressValue.text = item.shopAddress
        }

        // Each created page is stored at its position; positions not yet created hold a
        // placeholder until their page is created. destroyItem removes only the view, not the entry.
        while (_bindings.size <= position) _bindings.add(binding)
        // This overwrites any placeholder or older binding at this position with the page just
        // built.
        _bindings[position] = binding
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // View does not override equals, so only the exact root view returned by instantiateItem
        // matches.
        return view == obj
    }
}
