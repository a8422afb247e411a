// Stand-in for the CountryCodePicker widget: countries and calling codes from libphonenumber, names from Locale.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

import countries.CountryInfo;

/**
 * Shows the selected country as "Name (+code)". A tap opens a list of every region libphonenumber
 * knows, sorted by English name; picking one selects it and tells the listener. The default country
 * is the device locale's country, else the US.
 */
public class CountryCodePicker extends TextView {
    private final ArrayList<CountryInfo> countries = new ArrayList<>();
    private CountryInfo defaultCountry;
    private CountryInfo selectedCountry;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        for (String region : phoneNumbers.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
            String code = String.valueOf(phoneNumbers.getCountryCodeForRegion(region));
            countries.add(new CountryInfo(name, code, region.toLowerCase(Locale.ROOT)));
        }
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        countries.sort((first, second) -> collator.compare(first.name, second.name));

        defaultCountry = find(Locale.getDefault().getCountry());
        if (defaultCountry == null) {
            defaultCountry = find("us");
        }
        show(defaultCountry);
        setOnClickListener(view -> showCountryList());
    }

    private CountryInfo find(String iso) {
        for (CountryInfo country : countries) {
            if (country.iso.equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }

    private void show(CountryInfo country) {
        selectedCountry = country;
        setText(label(country));
    }

    private static String label(CountryInfo country) {
        return country.name + " (+" + country.phoneCode + ")";
    }

    private void showCountryList() {
        String[] labels = new String[countries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(countries.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> {
                    show(countries.get(which));
                    if (listener != null) {
                        listener.onCountrySelected(selectedCountry);
                    }
                })
                .show();
    }

    public String getDefaultCountryName() {
        return defaultCountry.name;
    }

    /**
     * The calling code without "+", e.g. "92".
     */
    public String getDefaultCountryCode() {
        return defaultCountry.phoneCode;
    }

    /**
     * The lower-case ISO code, e.g. "pk", the same form the listener's CountryInfo.iso carries.
     */
    public String getDefaultCountryNameCode() {
        return defaultCountry.iso;
    }

    public String getSelectedCountryCode() {
        return selectedCountry.phoneCode;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Told each time the user picks a country from the list.
     */
    public interface OnCountryChangeListener {
        void onCountrySelected(CountryInfo country);
    }
}
