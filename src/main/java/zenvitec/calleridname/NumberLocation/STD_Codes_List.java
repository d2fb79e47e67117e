/*
 * Looks up STD codes in two modes that share one input field and one button. onCreate loads the
 * parallel city and code arrays into codeLookup, wires the two mode images to their listeners, and
 * starts in city mode. Each show method clears the picked values, swaps the suggestions and the
 * item-click target, and installs the matching confirm listener on the button. showResultViews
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

import app.dialcode.ui.CityModeClickListener;
import app.dialcode.ui.StdCityConfirmListener;
import app.dialcode.ui.StdCodeConfirmListener;
import app.dialcode.ui.StdModeClickListener;

import zenvitec.calleridname.R;

/**
 * Finds an Indian city's STD code, or the city of an STD code, picked from the suggestions.
 * Opens in city mode.
 */
public class STD_Codes_List extends m {

    public ImageView cityModeImage, stdModeImage;
    public AutoCompleteTextView searchInput;
    public Button searchButton;
    public TextView cityNameText, stdCodeText, cityNameLabel, stdCodeLabel;
    /**
     * These are set only when a suggestion is picked and are cleared on every mode switch, so text
     * typed without picking leaves them null.
     */
    public String selectedCityName, selectedStdCode;
    public String[] cityNames, stdCodes;
    // Holds city -> code and code -> city.
    public Map<String, String> codeLookup = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_codes_list);

        cityNames = getResources().getStringArray(R.array.std_city_names);
        stdCodes = getResources().getStringArray(R.array.std_codes);
        // The arrays are parallel: stdCodes[i] belongs to cityNames[i], so stdCodes must be at
        // least as long as cityNames. Both directions share one map, so a code shared by several
        // cities maps back to the last of them in array order.
        for (int i = 0; i < cityNames.length; i++) {
            codeLookup.put(cityNames[i], stdCodes[i]);
            codeLookup.put(stdCodes[i], cityNames[i]);
        }

        cityModeImage = findViewById(R.id.cityMode);
        cityModeImage.setOnClickListener(new CityModeClickListener(this));
        stdModeImage = findViewById(R.id.stdMode);
        stdModeImage.setOnClickListener(new StdModeClickListener(this));

        searchInput = findViewById(R.id.searchInput);
        searchButton = findViewById(R.id.search);
        cityNameText = findViewById(R.id.cityNameText);
        stdCodeText = findViewById(R.id.stdCodeText);
        cityNameLabel = findViewById(R.id.cityNameLabel);
        stdCodeLabel = findViewById(R.id.stdCodeLabel);

        // City mode is the starting state; showStdCodeSearch replaces everything this method sets.
        showCityNameSearch();
    }

    public void showCityNameSearch() {
        selectedCityName = null;
        selectedStdCode = null;
        // A new adapter replaces the previous suggestions along with any filtering they had.
        searchInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, cityNames));
        // The item is read from the adapter rather than from cityNames[position], because position
        // counts within the filtered suggestions; after typing a few letters, position 0 is the
        // first matching city, not the array's first.
        searchInput.setOnItemClickListener((parent, view, position, id) ->
                selectedCityName = (String) searchInput.getAdapter().getItem(position));
        // A new listener replaces the code-mode one on the button, so the button always follows
        // the current mode.
        searchButton.setOnClickListener(new StdCityConfirmListener(this));
    }

    public void showStdCodeSearch() {
        selectedCityName = null;
        selectedStdCode = null;
        searchInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, stdCodes));
        searchInput.setOnItemClickListener((parent, view, position, id) ->
                selectedStdCode = (String) searchInput.getAdapter().getItem(position));
        searchButton.setOnClickListener(new StdCodeConfirmListener(this));
    }

    /**
     * Nothing in this class hides these views again, so once shown they stay visible across mode
     * switches.
     */
    public void showResultViews() {
        cityNameLabel.setVisibility(View.VISIBLE);
        cityNameText.setVisibility(View.VISIBLE);
        stdCodeLabel.setVisibility(View.VISIBLE);
        stdCodeText.setVisibility(View.VISIBLE);
    }
}
