/*
 * Lets the user pick a breed from a list that narrows as they type, then puts the chosen breed
 * into the breed field of AddNewHorseActivity and closes. bind() loads the full list while the
 * view is being created. onViewCreated then shows that list through a SelectBreedAdapter and wires
 * the search box, the close icon and the adapter's selection callback. Each text change rebuilds
 * tempList and installs a new adapter over either the full list or the matches, or shows the
 * no-data panel when nothing matches.
 */
package com.ralvaria.wsOnDemand.dialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.AddNewHorseActivity;
import com.ralvaria.wsOnDemand.adapter.SelectBreedAdapter;
import com.ralvaria.wsOnDemand.databinding.DialogFragmentHorseBreedBinding;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;

import java.util.ArrayList;
import java.util.List;

public class SelectBreedDialogFragment extends DialogFragment implements View.OnClickListener, SelectBreedAdapter.selectItem {

    /**
     * View binding inflated in onCreateView; all later view setup in this class reads its children
     * through it.
     */
    DialogFragmentHorseBreedBinding rootview;
    private List<String> breedList;
    private SelectBreedAdapter adapter;
    /**
     * Holds the matches for the current query; it is reused across keystrokes and handed directly
     * to the adapter that shows them.
     */
    private List<String> tempList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = DialogFragmentHorseBreedBinding.inflate(inflater,container,false);
        // Must run before onViewCreated, because the first adapter built there reads breedList.
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SelectBreedAdapter(getContext(), breedList, this);
        rootview.recyclerviewBreed.setAdapter(adapter);

        rootview.etSearchBreed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search key is consumed, and it just hides the keyboard
                // because filtering already happens per keystroke; other actions return false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });

        rootview.etSearchBreed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared at the start of every change so matches from the previous query never
                // carry over into the new result.
                tempList.clear();
                // An empty query restores the complete list and hides the no-data panel, even if
                // it was showing for an earlier query.
                if (s.toString().equals("")) {
                    rootview.relativeNoData.setVisibility(View.GONE);
                    rootview.recyclerviewBreed.setVisibility(View.VISIBLE);
                    adapter = new SelectBreedAdapter(getContext(),breedList,SelectBreedDialogFragment.this);
                    rootview.recyclerviewBreed.setAdapter(adapter);
                } else {
                    for (int i = 0; i < breedList.size(); i++) {

                        String breed = breedList.get(i);


                        // Case-insensitive substring match on both sides, so "arab" matches
                        // "Arabian" and "Anglo-Arab" but not "Andalusian".
                        if (breed.toLowerCase().contains(s.toString().toLowerCase())) {
                            tempList.add(breed);
                        }
                    }
                    // With zero matches the list is hidden and the no-data panel shown; the
                    // adapter is left as it was.
                    if (tempList.size() != 0) {
                        rootview.relativeNoData.setVisibility(View.GONE);
                        rootview.recyclerviewBreed.setVisibility(View.VISIBLE);
                        adapter = new SelectBreedAdapter(getContext(), tempList, SelectBreedDialogFragment.this);
                        rootview.recyclerviewBreed.setAdapter(adapter);

                    } else {
                        rootview.relativeNoData.setVisibility(View.VISIBLE);
                        rootview.recyclerviewBreed.setVisibility(View.GONE);
                    }
                }



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rootview.imgClose.setOnClickListener(this);

    }

    private void bind() {
        // The empty list made here is replaced at once by the list returned from
        // Accessibilities.getBreedList().
        breedList = new ArrayList<>();
        tempList = new ArrayList<>();
        breedList = Accessibilities.getBreedList();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_close){
            dismiss();
        }
    }

    @Override
    public void selectBreedItem(int position, String breed, LinearLayout linearLayout, TextView textView ) {
        // Writes into the form field through AddNewHorseActivity's static thisb binding, then
        // closes the dialog; nothing is returned to the caller.
        AddNewHorseActivity.thisb.etHorseBreed.setText(breed);
        dismiss();
    }
}
