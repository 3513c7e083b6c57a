package com.talvovia.ui.countrypicker;

/**
 * Listener to capture the country selected
 */
public interface CountryPickerListener {
    /**
     * Called when a country is selected.
     *
     * @param name              country name
     * @param code              country code
     * @param dialCode          dial code
     * @param flagDrawableResID flag drawable resource id
     */
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
