/*
 * Shows the signed-in user's horses for training in a list and lets them add a horse, open
 * settings, search or retry a failed load, and deletes a horse through deleteHorse. onCreateView
 * inflates the view binding and runs bind, which creates the list, the API client, the preferences
 * and the adapter. onViewCreated then relies on those fields to check login and fetch the list.
 * The list handed to the adapter is a single instance kept for the fragment's life, so each fetch
 * or delete edits it in place and then notifies the adapter. Retrofit callbacks switch the
 * loading, retry and empty-state views, and the list is fetched again when the add screen returns
 * RESULT_OK.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.AddNewHorseActivity;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.adapter.HorseListAdapter;
import com.ralvaria.wsOnDemand.databinding.FragmentTrainHorseBinding;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorseSuccess;
import com.ralvaria.wsOnDemand.module.GetHorseListSuccess.GetHorseListSuccess;
import com.ralvaria.wsOnDemand.module.GetHorseListSuccess.HorseListItem;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Constants;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTrainHorse extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView, so any method that touches views must run only after inflation.
     */
    private FragmentTrainHorseBinding rootview;
    private Activity mActivity;
    /**
     * The adapter holds this same instance, so it is never reassigned after bind; fetches refill
     * it with clear and addAll instead.
     */
    private ArrayList<HorseListItem> horseListItems;
    private HorseListAdapter adapter;
    /**
     * Request code sent with AddNewHorseActivity and matched again in onActivityResult.
     */
    public static final int ADD_HORSE = 1001;
    /**
     * Public and static, so it is shared across instances; this class only ever sets it to true,
     * in onResume.
     */
    public static boolean isButtonEditEnabled = true;
    /**
     * Cleared on the first tap of the add button so a second tap cannot launch AddNewHorseActivity
     * again before it shows; onResume sets it back.
     */
    private boolean isButtonEnabled = true;
    private API_Details api_details;
    private Prefernces prefs;
    private CastContext mCastContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before bind, because bind sets the adapter on a view that comes from this
        // binding.
        rootview = FragmentTrainHorseBinding.inflate(inflater, container, false);
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Depends on prefs, mActivity and api_details, which bind assigned during onCreateView,
        // and that always runs before this callback.
        checkLoginAndCallAPI();

        rootview.linearSettingActionBar.txtTitle.setText("Training");

        rootview.btnAddHorse.setOnClickListener(this);
        rootview.linearSettingActionBar.imgSettingWithTextBar.setOnClickListener(this);
        // The retry button lives inside the included retry layout, so it is looked up there by id.
        Button btnRetry = rootview.linearRetry.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(this);

        ImageView imgSearch = rootview.getRoot().findViewById(R.id.search_with_text_bar);
        imgSearch.setOnClickListener(v -> {
            Accessibilities.startActivity(getContext(), SearchActivity.class);
            // Called right after starting SearchActivity so the custom animation applies to that
            // launch.
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        CastButtonFactory.setUpMediaRouteButton(getContext(),rootview.linearSettingActionBar.btnMedia);
    }

    private void checkLoginAndCallAPI() {
        // When signed out, no request is made and only the sign-in message is shown.
        if (prefs.getIsLogin()) {
            if (Accessibilities.isNetworkAvailable(mActivity)) {
                // Every branch of getHorseListAPI's callbacks hides this loading view again.
                rootview.linearLoading.setVisibility(View.VISIBLE);
                getHorseListAPI();
            } else {
                hideProgress();
                noInternet();
            }
        } else {
            rootview.txtNoData.setVisibility(View.VISIBLE);
            rootview.txtNoData.setText(getString(R.string.you_need_to_be_signed_in));
        }
    }

    private void bind() {
        // Updates the shared static Constants.current each time this fragment's view is created.
        Constants.current = "train";
        mActivity = getActivity();
        horseListItems = new ArrayList<>();
        api_details = Accessibilities.getClientSecondPhase().create(API_Details.class);
        prefs = new Prefernces(getContext());
        // Passes the fragment itself to the adapter, together with the list it will display.
        adapter = new HorseListAdapter(mActivity, horseListItems, this);
        rootview.recyclerviewHorseList.setAdapter(adapter);
        mCastContext = CastContext.getSharedInstance(getContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_horse:
                // Signed-in users open the add screen for a result; others go to LoginActivity
                // with the isTrainHorse extra, started in a new task.
                if (prefs.getIsLogin()) {
                    if (isButtonEnabled) {
                        isButtonEnabled = false;
                        Intent intent = new Intent(getContext(), AddNewHorseActivity.class);
                        intent.putExtra("isEdit", false);
                        startActivityForResult(intent, ADD_HORSE);
                    }
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("isTrainHorse", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

            case R.id.img_setting_with_text_bar:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;

            case R.id.btn_retry:
                if (Accessibilities.isNetworkAvailable(mActivity)) {
                    // The retry path brings back the add button that noInternet hid, and it shows
                    // the list and loading views before requesting again.
                    rootview.btnAddHorse.setVisibility(View.VISIBLE);
                    showProgress();
                    getHorseListAPI();
                } else {
                    hideProgress();
                    noInternet();
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add returns another result code, so the list is left as it was.
        if (requestCode == ADD_HORSE && resultCode == Activity.RESULT_OK) {
            checkLoginAndCallAPI();
    }
    }

    private void hideProgress() {
        // Hides the list as well as the loading and retry views, which clears the area before
        // noInternet shows the retry view.
        rootview.linearLoading.setVisibility(View.GONE);
        rootview.recyclerviewHorseList.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.GONE);
    }

    private void showProgress() {
        rootview.linearLoading.setVisibility(View.VISIBLE);
        rootview.recyclerviewHorseList.setVisibility(View.VISIBLE);
        rootview.linearRetry.setVisibility(View.GONE);
    }

    /**
     * Offline state: everything is hidden except the retry layout, and adding is blocked until a
     * retry succeeds.
     */
    private void noInternet() {
        hideProgress();
        rootview.btnAddHorse.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.VISIBLE);
    }
    private void getHorseListAPI() {
        api_details.getHorseList(prefs.getUserId()).enqueue(new Callback<GetHorseListSuccess>() {
            @Override
            public void onResponse(Call<GetHorseListSuccess> call, Response<GetHorseListSuccess> response) {
                // An HTTP error or status false hides the loading view and shows a toast, but the
                // items already shown stay in place.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // For example, with 3 old items and 2 returned by the server, the list
                        // ends up holding exactly those 2.
                        horseListItems.clear();
                        horseListItems.addAll(response.body().getData());
                        // An empty result hides the recycler and shows the no-horses message in
                        // its place.
                        if (horseListItems.size() != 0) {
                            rootview.txtNoData.setVisibility(View.GONE);
                            rootview.recyclerviewHorseList.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        } else {
                            rootview.recyclerviewHorseList.setVisibility(View.GONE);
                            rootview.txtNoData.setVisibility(View.VISIBLE);
                            rootview.txtNoData.setText(mActivity.getString(R.string.no_horses_added_yet));
                        }
                        rootview.linearLoading.setVisibility(View.GONE);
                    } else {
                        rootview.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    rootview.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetHorseListSuccess> call, Throwable t) {
                rootview.linearLoading.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to Load LoginData. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The item itself is removed from horseListItems, wherever it stands by then, and only after
     * the server confirms with status true.
     */
    public void deleteHorse(final HorseListItem item, final int position) {
        // Covers the list during the request; both callbacks hide it again.
        rootview.linearLoading.setVisibility(View.VISIBLE);
        api_details.deleteHorse(String.valueOf(item.getId())).enqueue(new Callback<AddHorseSuccess>() {
            @Override
            public void onResponse(Call<AddHorseSuccess> call, Response<AddHorseSuccess> response) {
                rootview.linearLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Log.e("TAG", "editNote: response: " + response.body().toString());
                    if (response.body().isStatus()) {
                        horseListItems.remove(item);
                        // Deleting the last horse leaves a size of 0, which switches to the
                        // no-horses message; otherwise the message is hidden.
                        if (horseListItems.size() == 0) {
                            rootview.txtNoData.setVisibility(View.VISIBLE);
                            rootview.txtNoData.setText(mActivity.getString(R.string.no_horses_added_yet));
                        } else {
                            rootview.txtNoData.setVisibility(View.GONE);
                        }
                        // Runs in both cases, so a removed last item also disappears from the
                        // recycler.
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mActivity, "Couldn't remove horse. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Couldn't remove horse. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<AddHorseSuccess> call, Throwable t) {
                rootview.linearLoading.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to remove note. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this fragment, including the return from AddNewHorseActivity, so
        // the add button works again even when no result was delivered.
        isButtonEnabled = true;
        isButtonEditEnabled = true;
    }
    private CastStateListener mCastStateListener;
    @Override
    public void onPause() {
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }
}
