// Stand-in for the in-house city-picker module's com.hanchao.citypicker.CityPickerViewModel (not served): the fields its page layout binds.
package com.hanchao.citypicker;

import android.text.SpannedString;

import androidx.databinding.ObservableField;

public class CityPickerViewModel {
    /** Hint of the search box. */
    public ObservableField<SpannedString> hint = new ObservableField<>();
    /** Whether the search box's clear button shows. */
    public ObservableField<Boolean> isShowClear = new ObservableField<>(false);
}
