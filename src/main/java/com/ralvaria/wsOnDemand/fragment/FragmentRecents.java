/*
 * Shows a list of archive items for a chosen month, with a month picker, and marks each item that
 * is already downloaded locally or favourited by the user. Once the view exists and the network is
 * available, onViewCreated starts the archive request and the month-list request side by side. A
 * successful non-empty archive response triggers the favourites request, and every outcome of that
 * request ends in setData. setData merges local download names and favourite ids into the items,
 * then builds the list adapter. Picking a month stores its id in the id field and reloads the
 * archive, and onResume reloads it again for the current id.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.adapter.RecentArchiveAdapter;
import com.ralvaria.wsOnDemand.adapter.RecentMonthsAdapter;
import com.ralvaria.wsOnDemand.databinding.FragmentRecentsBinding;
import com.ralvaria.wsOnDemand.module.ArchiveMonths.ArchiveMonths;
import com.ralvaria.wsOnDemand.module.GetArchiveDataSuccess.GetArchiveDataSuccess;
import com.ralvaria.wsOnDemand.module.GetArchiveMonthListingSuccess.GetArchiveMonthListingSuccess;
import com.ralvaria.wsOnDemand.module.GetFavDataSuccess.GetFavDataSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Constants;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentRecents extends Fragment implements RecentMonthsAdapter.clickMonth, View.OnClickListener
{
    /**
     * Month id sent with every archive request; it starts empty and is replaced only by
     * clickArchiveMonth, so later reloads (retry, onResume) keep the last chosen month.
     */
    public String id = "";
    FragmentRecentsBinding rootview;
    RecentArchiveAdapter adapter;
    List<GetArchiveDataSuccess.Data> dataList;
    List<GetArchiveMonthListingSuccess.Data> monthList;
    List<String> downloadList;
    boolean isDialogOpen = false;
    List<ArchiveMonths> archiveMonthsList;
    RecentMonthsAdapter monthAdapter;
    API_Details api_details;
    private DatabaseHelper dbHelper;
    private Prefernces prefs;
    List<GetFavDataSuccess.Data> favList;
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The binding must exist before bind() runs, because bind() reads views from rootview.
        rootview = FragmentRecentsBinding.inflate(inflater, container, false);
        rootview.linearSettingActionBar.txtTitle.setText("Recents");
        // bind() creates api_details and archiveMonthsList, so it has to run before onViewCreated
        // issues any request.
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        Button btn_Retry=rootview.getRoot().findViewById(R.id.btn_retry);
        // Retry re-runs both requests only when the network is up; otherwise the click does
        // nothing and the retry panel stays visible.
        btn_Retry.setOnClickListener(v ->
        {
            if (Accessibilities.isNetworkAvailable(getActivity()))
            {
                rootview.linearTitle.setVisibility(View.VISIBLE);
                rootview.linearLoading.setVisibility(View.VISIBLE);
                rootview.linearRetry.setVisibility(View.GONE);
                getArchiveAPI();
                getArchiveMonthAPI();
            }
        });
        // onResume runs after this and issues its own archive request, so the first display sends
        // the archive request from both places.
        if (Accessibilities.isNetworkAvailable(getActivity()))
        {
            rootview.linearTitle.setVisibility(View.VISIBLE);
            rootview.linearLoading.setVisibility(View.VISIBLE);
            getArchiveAPI();
            getArchiveMonthAPI();
        }
        else
        {
            rootview.linearTitle.setVisibility(View.GONE);
            rootview.linearLoading.setVisibility(View.GONE);
            rootview.linearRetry.setVisibility(View.VISIBLE);
        }
        rootview.linearSelectMonth.setOnClickListener(this);
        rootview.relativeData.setOnClickListener(this);
        rootview.linearTitle.setOnClickListener(this);
        rootview.linearSettingActionBar.imgSettingWithTextBar.setOnClickListener(this);
        // Wires the Cast media route button in the action bar to the platform's device picker.
        CastButtonFactory.setUpMediaRouteButton(getContext(), rootview.linearSettingActionBar.btnMedia);
    }

    private void getArchiveMonthAPI()
    {
        Call<GetArchiveMonthListingSuccess> call = api_details.getArchiveMonth();
        call.enqueue(new Callback<GetArchiveMonthListingSuccess>()
        {
            @Override
            public void onResponse(Call<GetArchiveMonthListingSuccess> call, Response<GetArchiveMonthListingSuccess> response)
            {
                // The response can arrive after the fragment is detached; returning early keeps
                // the toast and adapter code from running without a Context.
                if (getContext() == null)
                {
                    return;
                }
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess())
                    {
                        monthList = response.body().getData();
                        // An empty month list leaves the previous picker adapter in place, because
                        // setMonthData is not called.
                        if (monthList.size() != 0)
                        {
                            setMonthData();
                        }
                        rootview.linearLoading.setVisibility(View.GONE);
                    }
                    else
                    {
                        rootview.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "No Months Found!. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    rootview.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "No Months Found!. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetArchiveMonthListingSuccess> call, Throwable t)
            {
                // A network failure hides the loader and offers retry; the same retry button
                // reloads both the archive and the months.
                rootview.linearLoading.setVisibility(View.GONE);
                rootview.linearRetry.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * archiveMonthsList is created once in bind(), and this method refills it. The first entry is
     * the "Select Month" header with an empty count and id.
     */
    private void setMonthData()
    {
        // Clearing instead of reallocating keeps the same list object that an earlier adapter may
        // still hold.
        archiveMonthsList.clear();
        ArchiveMonths header = new ArchiveMonths("Select Month", "", "");
        archiveMonthsList.add(header);

        for (int i = 0; i < monthList.size(); i++)
        {
            // the first four characters of the month id hold the year
            String year = monthList.get(i).getId().substring(0, 4);
            // The label is the month text followed directly by the year, with no space. The count
            // is turned into a String, and the full id is kept for clickArchiveMonth. An id
            // shorter than four characters makes substring throw StringIndexOutOfBoundsException.
            ArchiveMonths month = new ArchiveMonths(monthList.get(i).getMonth() + year, String.valueOf(monthList.get(i).getCount()), monthList.get(i).getId());
            archiveMonthsList.add(month);
        }
        if (archiveMonthsList.size() != 0)
        {
            // A new adapter is built on each refill, with this fragment as the clickMonth callback
            // that receives the selected position, id and label.
            monthAdapter = new RecentMonthsAdapter(getContext(), archiveMonthsList, this);
            rootview.recylerviewSelectMonth.setAdapter(monthAdapter);
        }
        else
        {
            rootview.recylerviewSelectMonth.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No Months Found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void getArchiveAPI()
    {
        // Any reload closes the month picker first, so the dropdown never stays open over a list
        // that is being replaced.
        rootview.recylerviewSelectMonth.setVisibility(View.GONE);
        // Uses the current value of id, so this call serves both the initial load and a month
        // selection.
        Call<GetArchiveDataSuccess> call = api_details.getArchiveData(id);
        call.enqueue(new Callback<GetArchiveDataSuccess>()
        {
            @Override
            public void onResponse(Call<GetArchiveDataSuccess> call, Response<GetArchiveDataSuccess> response)
            {
                if (getContext() == null)
                {
                    return;
                }
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess())
                    {
                        dataList = response.body().getData();
                        // With items, the loader stays visible and the favourites request runs
                        // before the list is shown; with none, the empty-state text replaces the
                        // list and the loader is hidden here.
                        if (dataList.size() != 0)
                        {
                            rootview.recyclerviewRecents.setVisibility(View.VISIBLE);
                            rootview.txtNoData.setVisibility(View.GONE);
                            getFavAPI();
                        }
                        else
                        {
                            rootview.recyclerviewRecents.setVisibility(View.GONE);
                            rootview.txtNoData.setVisibility(View.VISIBLE);
                            rootview.linearLoading.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        rootview.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "No Results Found!. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    rootview.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "No Results Found!. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetArchiveDataSuccess> call, Throwable t)
            {
                rootview.linearLoading.setVisibility(View.GONE);
                rootview.linearRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bind()
    {
        // Sets the shared static marker to "recent" each time this view is created.
        Constants.current = "recent";
        dbHelper = Accessibilities.getDatabaseHelperObject(getContext());
        api_details = Accessibilities.getClient().create(API_Details.class);
        prefs = new Prefernces(getContext());
        ImageView imgSearch = rootview.getRoot().findViewById(R.id.search_with_text_bar);
        imgSearch.setOnClickListener(view ->
        {
            Accessibilities.startActivity(getContext(), SearchActivity.class);
            rootview.recylerviewSelectMonth.setVisibility(View.GONE);
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        // Created once here and reused by setMonthData, which only clears and refills it.
        archiveMonthsList = new ArrayList<>();
        // The overlay behind the month picker stays hidden until onClick opens the picker.
        rootview.relativeData.setVisibility(View.GONE);

        // Gets the process-wide Cast context; onPause unregisters a state listener from it.
        mCastContext = CastContext.getSharedInstance(getContext());
    }

    private void getDownloadList()
    {
        downloadList = new ArrayList<>();
        // Replaces the empty list with the names stored by the download DAO, so an item is marked
        // only if its name was saved there.
        downloadList = dbHelper.downloadDao().getAllName();
    }

    // marks downloaded and favourite items before showing the list
    private void setData()
    {
        getDownloadList();
        for (int i = 0; i < dataList.size(); i++)
        {
            // Converting through Html.fromHtml drops markup and decodes entities, so a name like
            // "A &amp; B" is compared as "A & B". The match is case-insensitive. Items are only
            // ever set to downloaded, never cleared, but dataList is rebuilt by each archive
            // response.
            String name = Html.fromHtml("" + dataList.get(i).getName()) + "";
            for (int j = 0; j < downloadList.size(); j++)
            {
                if (downloadList.get(j).equalsIgnoreCase(name))
                {
                    dataList.get(i).setDownloaded(true);
                }
            }
        }

        // favList is assigned only on a successful favourites response, so it is null on a first
        // load whose favourites request failed. A later failed request reuses the list from an
        // earlier success.
        if (favList != null && favList.size() > 0)
        {
            for (GetArchiveDataSuccess.Data data : dataList){
                Log.e("TAG", "setData: data:: "+data.getName()+" id:: "+data.getId());
                for (GetFavDataSuccess.Data fav : favList){
                    Log.e("TAG", "setData: fav:: "+fav.getName()+" id:: "+fav.getId());
                    // Both ids are compared as trimmed, case-insensitive strings; String.valueOf
                    // lets the archive id match even when it is not stored as a String.
                    if (fav.getId().trim().equalsIgnoreCase(String.valueOf(data.getId()).trim()))
                    {
                        data.setIs_favorite(1);
                    }

                }
            }
        }
        // A fresh adapter is set on every load, so the list always reflects the latest dataList
        // and markings.
        adapter = new RecentArchiveAdapter(getContext(), dataList, getActivity());
        rootview.recyclerviewRecents.setAdapter(adapter);
    }

    private void getFavAPI()
    {
        // Favourites are fetched for the user id held in preferences.
        Call<GetFavDataSuccess> call = api_details.getFavData(prefs.getUserId());
        call.enqueue(new Callback<GetFavDataSuccess>()
        {
            @Override
            public void onResponse(Call<GetFavDataSuccess> call, Response<GetFavDataSuccess> response)
            {
                // Every branch, including onFailure, ends in setData, so the archive list is shown
                // even when favourites cannot be loaded; only the favourite marks are lost.
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess())
                    {
                        favList = response.body().getData();
                        rootview.linearLoading.setVisibility(View.GONE);
                        setData();
                    }
                    else
                    {
                        setData();
                        rootview.linearLoading.setVisibility(View.GONE);
                    }
                }
                else
                {
                    setData();
                    rootview.linearLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GetFavDataSuccess> call, Throwable t)
            {
                rootview.linearLoading.setVisibility(View.GONE);
                setData();
            }
        });
    }

    @Override
    public void clickArchiveMonth(int position, String id, String monthName)
    {
        // Closes the picker and its overlay, shows the chosen month's label, then stores its id
        // before reloading, because getArchiveAPI reads this.id.
        rootview.relativeData.setVisibility(View.GONE);
        rootview.recylerviewSelectMonth.setVisibility(View.GONE);
        rootview.txtSelectMonth.setText(monthName);
        this.id = id;
        getArchiveAPI();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.linear_select_month:
                if (Accessibilities.isNetworkAvailable(getContext()))
                {
                    Log.e("getVisible", rootview.recylerviewSelectMonth.getVisibility() + "::");
                    // The picker toggles on its own current visibility: open closes it, closed
                    // opens it. The overlay relativeData always follows it, and nothing changes
                    // while offline.
                    if (rootview.recylerviewSelectMonth.getVisibility() == View.VISIBLE)
                    {
                        Log.e("log", "first");
                        isDialogOpen = false;
                        rootview.relativeData.setVisibility(View.GONE);
                        rootview.recylerviewSelectMonth.setVisibility(View.GONE);
                    }
                    else
                    {
                        Log.e("log", "second");
                        isDialogOpen = true;
                        rootview.relativeData.setVisibility(View.VISIBLE);
                        rootview.recylerviewSelectMonth.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.img_setting_with_text_bar:
                // Settings opens as a separate activity, while search (wired in bind) also closes
                // the month picker.
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;

        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Each return to this fragment hides the list and retry panel, shows the loader, and
        // reloads the archive for the current id. The month list is not refetched, and a failure
        // brings back the retry panel through onFailure.
        rootview.linearLoading.setVisibility(View.VISIBLE);
        rootview.recyclerviewRecents.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.GONE);
        getArchiveAPI();
    }

    @Override
    public void onPause()
    {
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }
}
