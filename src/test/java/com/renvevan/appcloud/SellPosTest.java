/*
 * Checks the point-of-sale screens through their own lists: session tabs, the checkout screen's
 * discount dialog and the customer picker. sell() signs in and opens the sale screen from the home
 * grid. Choosing the last "+" tab adds a numbered session before it. The discount count starts at
 * 12 and carries over from one item's dialog to the next.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.ui.sell_pos.DetailSellSessionActivity;
import com.renvevan.appcloud.ui.sell_pos.ListCustomerActivity;
import com.renvevan.appcloud.ui.sell_pos.SellPOSActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Sale sessions and their checkout (the screens' own logic; no server). */
public class SellPosTest extends AppTest {

    /**
     * next() is given the home screen and the sale screen's class once the "Bán hàng" tile has
     * been opened.
     */
    private SellPOSActivity sell() throws Exception {
        android.app.Activity main = home("0901000001", "matkhau1");
        openApp(main, "Bán hàng");
        return next(main, SellPOSActivity.class);
    }

    @Test
    public void plusTabOpensAnotherSession() throws Exception {
        SellPOSActivity sell = sell();
        TabLayout tabs = view(sell, R.id.tlSellSession);
        assertEquals("Phiên 1|Phiên 2|+", titles(tabs));
        // The sale screen lists 15 products.
        assertEquals(15, AppTest.<RecyclerView>view(sell, R.id.rvListSell).getAdapter().getItemCount());
        // Index 2 is the "+" tab; selecting it adds "Phiên 3" before it.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phiên 1|Phiên 2|Phiên 3|+", titles(tabs));
        // Index 2 is now "Phiên 3", so selecting it again adds no tab.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phiên 1|Phiên 2|Phiên 3|+", titles(tabs));
    }

    @Test
    public void checkoutWithDiscountAndCustomer() throws Exception {
        SellPOSActivity sell = sell();
        click(sell, R.id.btnPay);
        DetailSellSessionActivity detail = next(sell, DetailSellSessionActivity.class);
        assertEquals("Sản phẩm", AppTest.<TextView>view(detail, R.id.tvCategory).getText().toString());
        // The discount dialog starts at 12, so two taps on plus give 14.
        Dialog discount = openDiscount(detail, 0);
        discount.findViewById(R.id.btnPlus).performClick();
        discount.findViewById(R.id.btnPlus).performClick();
        assertEquals("14", count(discount));
        // Update closes the dialog.
        discount.findViewById(R.id.btnUpdate).performClick();
        assertFalse(discount.isShowing());

        click(detail, R.id.btnSaveInfoCustomer);
        ListCustomerActivity customers = next(detail, ListCustomerActivity.class);
        assertEquals("Chọn khách hàng", AppTest.<TextView>view(customers, R.id.tvCategory).getText().toString());
        // The customer picker lists 10 customers.
        assertEquals(10, AppTest.<RecyclerView>view(customers, R.id.rvListCustomer).getAdapter().getItemCount());
    }

    /** The discount steps by one from 12, carries over to the next item's dialog, and has no floor. */
    @Test
    public void discountCountCarriesOver() throws Exception {
        // The checkout screen is built directly, without going through the sale screen.
        DetailSellSessionActivity detail = org.robolectric.Robolectric.buildActivity(DetailSellSessionActivity.class).setup().get();
        Dialog first = openDiscount(detail, 1);
        assertEquals("12", count(first));
        first.findViewById(R.id.btnMinus).performClick();
        first.findViewById(R.id.btnUpdate).performClick();
        // The first dialog left the count at 11 (12 minus one), so one plus here shows 12 again.
        Dialog second = openDiscount(detail, 3);
        second.findViewById(R.id.btnPlus).performClick();
        assertEquals("12", count(second));
        // Thirteen taps on minus from 12 give -1; the count goes below zero.
        for (int i = 0; i < 13; i++) {
            second.findViewById(R.id.btnMinus).performClick();
        }
        assertEquals("-1", count(second));
    }

    /**
     * The row must already be laid out, since its view holder is taken directly. The idle lets the
     * click show the dialog, and the newest dialog is returned.
     */
    private static Dialog openDiscount(DetailSellSessionActivity detail, int row) {
        RecyclerView items = view(detail, R.id.rvListSell);
        assertEquals(15, items.getAdapter().getItemCount());
        items.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the dialog's current count text.
     */
    private static String count(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvCount)).getText().toString();
    }

    /**
     * Joins the tab titles with "|", for example "Phiên 1|Phiên 2|+", so a whole row of tabs is
     * checked in one assertion.
     */
    private static String titles(TabLayout tabs) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            s.append(i == 0 ? "" : "|").append(tabs.getTabAt(i).getText());
        }
        return s.toString();
    }
}
