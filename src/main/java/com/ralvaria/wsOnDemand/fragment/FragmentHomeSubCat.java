/*
 * Shows a two-column RecyclerView grid backed by HomeSubCatAdapter, after first applying the
 * app-wide night mode taken from the application's stored setting.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvaria.wsOnDemand.adapter.HomeSubCatAdapter;
import com.ralvaria.wsOnDemand.databinding.FragmentHomeSubCatBinding;
import com.ralvaria.wsOnDemand.utilities.InitApplication;

public class FragmentHomeSubCat extends Fragment {
    FragmentHomeSubCatBinding rootview;
    HomeSubCatAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Night mode is applied before inflation: "dark" forces night, "light" forces day, and any
        // other value follows the system setting.
        if (InitApplication.getInstance().isNightModeEnabled().equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (InitApplication.getInstance().isNightModeEnabled().equals("light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        // The binding is kept in rootview so that onViewCreated can reach recyclerHomeSubCat.
        rootview = FragmentHomeSubCatBinding.inflate(inflater, container, false);
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and adapter are attached here, after rootview was inflated in
        // onCreateView.
        rootview.recyclerHomeSubCat.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HomeSubCatAdapter();
        rootview.recyclerHomeSubCat.setAdapter(adapter);
    }

    private void bind() {
    }
}
