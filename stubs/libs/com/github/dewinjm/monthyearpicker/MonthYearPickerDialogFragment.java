/*
 * getInstance keeps the starting month and year as arguments. onCreateDialog reads them, or the
 * picker values that onSaveInstanceState stored before the dialog was recreated, and clamps each
 * into its picker's range, so month 14 shows the twelfth month and year 1850 shows 1900. Cancel
 * calls no listener.
 */
package com.github.dewinjm.monthyearpicker;

// Stand-in for MonthYearPicker (com.github.dewinjm:monthyear-picker): only the members this app
// calls, getInstance(monthIndex, year), setOnDateSetListener and DialogFragment.show. The dialog
// holds two NumberPickers, month (shown by name, 0-based value) and year (1900-2100); OK hands
// (year, monthOfYear) to the listener, monthOfYear 0-based.

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthYearPickerDialogFragment extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private static final String ARG_MONTH = "month";
    private static final String ARG_YEAR = "year";
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private OnDateSetListener onDateSetListener;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    public static MonthYearPickerDialogFragment getInstance(int monthIndex, int year) {
        MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MONTH, monthIndex);
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int month = savedInstanceState != null ? savedInstanceState.getInt(ARG_MONTH) : args.getInt(ARG_MONTH);
        int year = savedInstanceState != null ? savedInstanceState.getInt(ARG_YEAR) : args.getInt(ARG_YEAR);

        monthPicker = new NumberPicker(requireContext());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(Math.max(0, Math.min(11, month)));

        yearPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)));

        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(monthPicker);
        pickers.addView(yearPicker);

        return new AlertDialog.Builder(requireContext())
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (monthPicker != null) {
            outState.putInt(ARG_MONTH, monthPicker.getValue());
            outState.putInt(ARG_YEAR, yearPicker.getValue());
        }
    }
}
