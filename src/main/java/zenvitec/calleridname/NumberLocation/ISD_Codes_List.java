/*
 * Looks up ISD codes in two modes that share one input field and one button. onCreate loads the
 * parallel country and code arrays into codeLookup, wires the two mode images to their listeners,
 * and starts in country mode. Each show method clears the picked values, swaps the suggestions and
 * the item-click target, and installs the matching search listener on the button. showResultViews
 * reveals the result fields.
 */
package zenvitec.calleridname.NumberLocation;

import a.a.a.m;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.dialcode.ui.CountryModeClickListener;
import app.dialcode.ui.CountryNameSearchListener;
import app.dialcode.ui.IsdModeClickListener;
import app.dialcode.ui.IsdSearchListener;

import zenvitec.calleridname.R;

/**
 * Finds a country's ISD code, or the country of an ISD code, picked from the suggestions.
 * Opens in country mode.
 */
public class ISD_Codes_List extends m {

    public ImageView countryModeImage, isdModeImage;
    public AutoCompleteTextView searchInput;
    public Button searchButton;
    public TextView countryNameText, countryCodeText, countryNameLabel, countryCodeLabel;
    /**
     * These are set only when a suggestion is picked and are cleared on every mode switch, so text
     * typed without picking leaves them null.
     */
    public String selectedCountryName, selectedCountryCode;
    public String[] countryNames, isdCodes;
    // Holds country -> code and code -> country.
    public Map<String, String> codeLookup = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isd_codes_list);

        countryNames = getResources().getStringArray(R.array.isd_country_names);
        isdCodes = getResources().getStringArray(R.array.isd_codes);
        // The arrays are parallel: isdCodes[i] belongs to countryNames[i], so isdCodes must be at
        // least as long as countryNames. Both directions share one map, so a code shared by
        // several countries maps back to the last of them in array order.
        for (int i = 0; i < countryNames.length; i++) {
            codeLookup.put(countryNames[i], isdCodes[i]);
            codeLookup.put(isdCodes[i], countryNames[i]);
        }

        countryModeImage = findViewById(R.id.countryMode);
        countryModeImage.setOnClickListener(new CountryModeClickListener(this));
        isdModeImage = findViewById(R.id.isdMode);
        isdModeImage.setOnClickListener(new IsdModeClickListener(this));

        searchInput = findViewById(R.id.searchInput);
        searchButton = findViewById(R.id.search);
        countryNameText = findViewById(R.id.countryNameText);
        countryCodeText = findViewById(R.id.countryCodeText);
        countryNameLabel = findViewById(R.id.countryNameLabel);
        countryCodeLabel = findViewById(R.id.countryCodeLabel);

        // Country mode is the starting state; showIsdCodeSearch replaces everything this method
        // sets.
        showCountryNameSearch();
    }

    public void showCountryNameSearch() {
        selectedCountryName = null;
        selectedCountryCode = null;
        // A new adapter replaces the previous suggestions along with any filtering they had.
        searchInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, countryNames));
        // The item is read from the adapter rather than from countryNames[position], because
        // position counts within the filtered suggestions. With "Ind" typed, position 0 is the
        // first matching country, not the first country in the array.
        searchInput.setOnItemClickListener((parent, view, position, id) ->
                selectedCountryName = (String) searchInput.getAdapter().getItem(position));
        // A new listener replaces the ISD-mode one on the button, so the button always follows the
        // current mode.
        searchButton.setOnClickListener(new CountryNameSearchListener(this));
    }

    public void showIsdCodeSearch() {
        selectedCountryName = null;
        selectedCountryCode = null;
        searchInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, isdCodes));
        searchInput.setOnItemClickListener((parent, view, position, id) ->
                selectedCountryCode = (String) searchInput.getAdapter().getItem(position));
        searchButton.setOnClickListener(new IsdSearchListener(this));
    }

    /**
     * Nothing in this class hides these views again, so once shown they stay visible across mode
     * switches.
     */
    public void showResultViews() {
        countryNameLabel.setVisibility(View.VISIBLE);
        countryNameText.setVisibility(View.VISIBLE);
        countryCodeLabel.setVisibility(View.VISIBLE);
        countryCodeText.setVisibility(View.VISIBLE);
    }
}
