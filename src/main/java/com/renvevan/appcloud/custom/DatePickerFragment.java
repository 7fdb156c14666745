/*
 * Shows a DatePickerDialog preset to the current date and passes the picked date on to the
 * activity the fragment is attached to. onAttach must run before the dialog's callback fires,
 * because the listener stored there is what that callback calls.
 */
package com.renvevan.appcloud.custom;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker opened on today's date; the chosen date goes to the host activity, which must
 * implement DatePickerListener.
 */
public class DatePickerFragment extends DialogFragment {
    private DatePickerListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An activity that does not implement DatePickerListener fails here with
        // ClassCastException, at attach time rather than when a date is picked.
        listener = (DatePickerListener) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) ->
                listener.onDateSet(view, year, month, dayOfMonth),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public interface DatePickerListener {
        void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth);
    }
}
