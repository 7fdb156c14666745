/*
 * RecyclerView adapter that draws one transaction row per FinanceTransactionsModel.Data item. The
 * row icon depends on the adapter's transaction type, which is fixed per adapter. The amount's
 * sign and colour depend on each item's own type field. onCreateHolder inflates the row binding,
 * and onBindView fills the holder's four views.
 */
package com.renvevan.appcloud.ui.finace.bill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.TextView
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.finance.FinanceTransactionsModel
import com.renvevan.appcloud.databinding.ItemBillFinaceBinding
import com.renvevan.appcloud.ui.finace.TransactionType
import com.renvevan.nscustom.ext.value.formatStringNumBer
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class BilAdapter(var transactionType : TransactionType):BaseAdapter<FinanceTransactionsModel.Data, BilAdapter.AdapterHolder>() {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        // parent!! throws on a null parent; attachToRoot is false so that RecyclerView itself adds
        // the row view.
        val  itemBinding = ItemBillFinaceBinding.inflate(LayoutInflater.from(parent!!.context),parent,false)
        return AdapterHolder(itemBinding)
    }

    override fun onBindView(
        holder: AdapterHolder,
        item: FinanceTransactionsModel.Data?,
        position: Int,
        size: Int
    ) {
        // For a null item this block is skipped, so a recycled row keeps the values it was last
        // bound with.
        item?.apply {
            // RECEIPTS and PAYMENT get their own icons; every other type, including TRANSFER, gets
            // the transfer icon.
            when(transactionType){
                TransactionType.RECEIPTS-> holder.iconTrans.setImageResource(R.drawable.ic_receipt_transation)
                TransactionType.PAYMENT-> holder.iconTrans.setImageResource(R.drawable.ic_payment_trans)
                else-> holder.iconTrans.setImageResource(R.drawable.ic_tranfer_trans)
            }
            holder.tvDate.text = create_at
            // Only the label is bold; title goes into the same HTML string as it is, so any tags
            // it holds are interpreted too.
            holder.tvContent.text =
                HtmlCompat.fromHtml(
                    "<b>Nội dung:</b> $title",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                );
            // Item type 1 shows the amount with a minus sign in black; any other value, such as 0
            // or 2, shows a plus sign in green, both built from diffrent.formatStringNumBer().
            if (type==1){
                holder.tvMoney.text = "-${diffrent.formatStringNumBer()}"
                holder.tvMoney.setTextColor(ContextCompat.getColor(requireContextAdapter(), R.color.black))

            }
            else{
                holder.tvMoney.text = "+${diffrent.formatStringNumBer()}"
                holder.tvMoney.setTextColor(ContextCompat.getColor(requireContextAdapter(), R.color.green11))

            }
        }
    }


    /**
     * Holds the row's four views from the binding so that onBindView can set them directly.
     */
    class AdapterHolder(itemBinding: ItemBillFinaceBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val iconTrans: ImageView = itemBinding.iconTrans
        val tvDate: TextView = itemBinding.tvDate
        val tvContent: TextView = itemBinding.tvContent
        val tvMoney: TextView = itemBinding.tvMoney
    }

}
