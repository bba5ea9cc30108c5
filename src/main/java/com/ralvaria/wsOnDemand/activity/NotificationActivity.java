/*
 * Shows the logged-in user's notification history. onCreate sets up the API client and prefs
 * through bind; then, when the user is logged in and online, it shows the loading view and fetches
 * the list asynchronously, filling the RecyclerView in the callback. When offline it shows a retry
 * panel whose button repeats the network check and the request. A logged-out user sees only the
 * no-data text.
 */
package com.ralvaria.wsOnDemand.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.adapter.NotifyDataAdapter;
import com.ralvaria.wsOnDemand.databinding.ActivityNotificationBinding;
import com.ralvaria.wsOnDemand.module.GetNotificationSuccess.GetNotificationSuccess;
import com.ralvaria.wsOnDemand.module.GetNotificationSuccess.NotificationData;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {
    API_Details api_details;
    Prefernces prefs;
    ActivityNotificationBinding thisb;
    List<NotificationData> dataList;
    NotifyDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb= DataBindingUtil.setContentView(this,R.layout.activity_notification);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Must run before the prefs check below, since prefs and api_details stay null until bind
        // creates them.
        bind();

        if (prefs.getIsLogin()){
            if (Accessibilities.isNetworkAvailable(this)) {
                thisb.linearLoading.setVisibility(View.VISIBLE);
                getNotifyAPI();
            } else {
                hideProgress();
                noInternet();
            }
        }else {
            thisb.txtNoData.setVisibility(View.VISIBLE);
        }


        Button btn_retry=thisb.getRoot().findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(v -> {
            if (Accessibilities.isNetworkAvailable(this)) {
                showProgress();
                getNotifyAPI();
            } else {
                hideProgress();
                noInternet();
            }
        });



        thisb.linearSearchBar.txtBackActionBar.setText("Notification History");
        thisb.linearSearchBar.linearBack.setOnClickListener(v -> {
            onBackPressed();
        });

    }


    private void getNotifyAPI() {
        // The request is queued with the stored user id; Retrofit delivers both callbacks on the
        // main thread, so they update the views directly.
        api_details.getNotifyData(prefs.getUserId()).enqueue(new Callback<GetNotificationSuccess>() {
            @Override
            public void onResponse(Call<GetNotificationSuccess> call, Response<GetNotificationSuccess> response) {
                if (response.isSuccessful()) {
                    // A false success flag from the server and a non-2xx response end the same
                    // way: the loading view is hidden and a toast is shown, while the list stays
                    // as it was.
                    if (response.body().getSuccess()) {
                        dataList=response.body().getData();
                        // An empty list hides the RecyclerView and shows the no-data text instead
                        // of an empty adapter.
                        if (dataList.size()!=0){
                            setData();
                        }else {
                            thisb.recyclerviewNotify.setVisibility(View.GONE);
                            thisb.txtNoData.setVisibility(View.VISIBLE);
                        }

                        thisb.linearLoading.setVisibility(View.GONE);
                    }else {
                        thisb.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(NotificationActivity.this, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    thisb.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(NotificationActivity.this, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetNotificationSuccess> call, Throwable t) {
                thisb.linearLoading.setVisibility(View.GONE);
                Toast.makeText(NotificationActivity.this, "Failed to Load LoginData. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * A new adapter is made on each successful fetch, so a retry replaces the shown list rather
     * than adding to it.
     */
    private void setData() {
        adapter=new NotifyDataAdapter(this,dataList);
        thisb.recyclerviewNotify.setAdapter(adapter);
    }

    private void bind(){
        api_details = Accessibilities.getClient().create(API_Details.class);
        prefs=new Prefernces(this);
        dataList=new ArrayList<>();
    }

    /**
     * Hides the loading view, the list and the retry panel; noInternet then shows only the retry
     * panel.
     */
    private void hideProgress() {
        thisb.linearLoading.setVisibility(View.GONE);
        thisb.recyclerviewNotify.setVisibility(View.GONE);
        thisb.linearRetry.setVisibility(View.GONE);
    }

    /**
     * Used while a retried request runs; the list is made visible again because hideProgress had
     * hidden it.
     */
    private void showProgress() {
        thisb.linearLoading.setVisibility(View.VISIBLE);
        thisb.recyclerviewNotify.setVisibility(View.VISIBLE);
        thisb.linearRetry.setVisibility(View.GONE);
    }

    private void noInternet() {
        hideProgress();
        thisb.linearRetry.setVisibility(View.VISIBLE);
    }
}
