/*
 * Shows a category's child items as a thumbnail grid. The rows come either from a category object
 * passed in the arguments under "maindata" or, when "isSubCat" is set, from a sub-category request
 * keyed by "sub_cat_id". onCreateView wires views, the API client and the cast context through
 * bind. onViewCreated then picks the source, fills the shared dataList with ParentDetailsClass
 * rows and hands it to ImageAdapter. Small visibility helpers switch between the loading, grid,
 * no-data and retry states. A click either opens another instance of this fragment in sub-category
 * mode or opens FragmentHomeChildDetail, replacing R.id.frame and adding the change to the back
 * stack.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralvaria.wsOnDemand.ParentDetailsClass;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.ScrollableGridView;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.module.GetNewHomeDataSuccess.GetNewHomeDataSuccess;
import com.ralvaria.wsOnDemand.module.GetSubCatDataSuccess.GetSubCatDataSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Constants;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeParentDetail extends Fragment {
    private ImageView img_play;
    private TextView txt_no_data;
    private LinearLayout linear_retry;
    private RelativeLayout linear_loading;
    private RelativeLayout relative_intro_video;
    /**
     * Sub-category id sent with the request; it stays empty on the "maindata" path, which never
     * calls the API.
     */
    private String pageID = "";
    /**
     * Set only on the sub-category path, from the arguments; openItem's last branch passes it on
     * as the child screen's title.
     */
    private String title;
    private ScrollableGridView gridViewHomeParentDetails;
    private ImageView img_intro_video;
    /**
     * Raw API rows; bind starts it as an empty list and a successful response with a non-null list
     * replaces it.
     */
    private List<GetSubCatDataSuccess.Sub> subCatDataList;
    private TextView txt_back_action_bar;
    private ImageAdapter subCatAdapter;
    private API_Details api_details;
    private Prefernces prefs;
    /**
     * Also acts as the mode flag for openItem, whose branch choice and sub-sub-category lookup
     * both read this object.
     */
    private GetNewHomeDataSuccess.Cat category;
    /**
     * Backing list shared with ImageAdapter. onViewCreated creates a new one, so a view rebuilt
     * when returning from the back stack starts empty instead of duplicating rows.
     */
    ArrayList<ParentDetailsClass> dataList;

    private CastContext mCastContext;
    private CastStateListener mCastStateListener;

    private MediaRouteButton mediaRouteButton;

    /**
     * Inflates the layout and runs bind first, so every view field, the API client, the
     * preferences and mCastContext exist before onViewCreated and onPause use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_parent_detail, container, false);
        bind(view);

        return view;
    }

    /**
     * Chooses the data source from the arguments. With no arguments neither branch runs, the grid
     * keeps the layout's initial state and only the cast button is set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Created before either branch so that the asynchronous callback in callSubCatApi has a
        // list to append to.
        dataList = new ArrayList<>();
        // Starts non-null, so in the sub-category path the adapter's click handler takes its
        // category branch. The else branch may later overwrite it with null when "maindata" is
        // absent.
        category = new GetNewHomeDataSuccess.Cat();
        if (bundle != null) {
            // A missing "isSubCat" key reads as false, so the "maindata" branch is the default.
            boolean is_sub_cat = bundle.getBoolean("isSubCat");
            if (is_sub_cat) {
                //Sub or Sub Sub Category Then Call Sub Category Api
                relative_intro_video.setVisibility(View.GONE);
                title = bundle.getString("title");
                txt_back_action_bar.setText(title);
                pageID = bundle.getString("sub_cat_id");
                // The loader must be shown before the request starts, because only the callback's
                // dataLayout or noDataLayout hides it again.
                showProgress();
                callSubCatApi();
            } else {
                //New Data Come From New API
                category = (GetNewHomeDataSuccess.Cat) bundle.getSerializable("maindata");
                if (category != null) {
                    txt_back_action_bar.setText(category.getName());

                    // Banner rules: with no video and no image the banner is hidden; with an image
                    // only, the banner shows without the play icon; with a video, the banner and
                    // play icon both show, still drawing the featured image as the cover.
                    if (category.getFeatured_video().equals("")) {

                        if (category.getFeatured_image().equals("")) {
                            relative_intro_video.setVisibility(View.GONE);
                        } else {
                            relative_intro_video.setVisibility(View.VISIBLE);

                            Glide.with(getContext())
                                    .load(category.getFeatured_image())
                                    .placeholder(R.drawable.ic_placeholder)
                                    .into(img_intro_video);
                            img_play.setVisibility(View.GONE);
                        }
                    } else {
                        relative_intro_video.setVisibility(View.VISIBLE);
                        img_play.setVisibility(View.VISIBLE);

                        Glide.with(getContext())
                                .load(category.getFeatured_image())
                                .placeholder(R.drawable.ic_placeholder)
                                .into(img_intro_video);
                    }

                    // Unlike the API path, this path never shows the no-data text: zero
                    // sub-categories give a visible but empty grid.
                    dataLayout();

                    // Rows keep the order of getSubCat(). openItem relies on this, because
                    // it indexes getSubCat() with the grid position.
                    for (int i = 0; i < category.getSubCat().size(); i++) {
                        ParentDetailsClass parentDetailsClass = new ParentDetailsClass(category.getSubCat().get(i).getThumbnailurl(), category.getSubCat().get(i).getPageid(), category.getSubCat().get(i).getName(), category.getSubCat().get(i).getId(),
                                category.getSubCat().get(i).getDescription(), category.getSubCat().get(i).getVimeo_url(),
                                category.getSubCat().get(i).getIntro_thumb(),
                                category.getSubCat().get(i).getIs_resume(),
                                category.getSubCat().get(i).getResume_vimeo_url(),
                                category.getSubCat().get(i).getResume_time());
                        dataList.add(parentDetailsClass);
                    }
                    subCatAdapter = new ImageAdapter(getContext(), dataList);
                    gridViewHomeParentDetails.setAdapter(subCatAdapter);
                }
            }
        }
        // Runs on every path, binding the media route button to the cast framework so it reflects
        // the available cast routes.
        CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);
    }

    /**
     * Fetches the rows for pageID with the stored user id. Offline, it shows the retry view at
     * once; otherwise each outcome ends in dataLayout or noDataLayout, which both hide the loader.
     * Retrofit on Android delivers these callbacks on the main thread, which is why they can
     * change views directly.
     */
    private void callSubCatApi() {
        if (Accessibilities.isNetworkAvailable(getContext())) {
            api_details.getSubCatData(prefs.getUserId(), pageID).enqueue(new Callback<GetSubCatDataSuccess>() {
                @Override
                public void onResponse(Call<GetSubCatDataSuccess> call, Response<GetSubCatDataSuccess> response) {
                    // A non-2xx response, a false success flag and an onFailure error all end in
                    // the same no-data text; only the offline check before the request shows
                    // retry.
                    if (response.isSuccessful()) {
                        if (response.body().getSuccess()) {
                            subCatDataList = response.body().getSub();
                            // A null list shows the no-data text. An empty list shows an empty
                            // grid rather than the no-data text.
                            if (subCatDataList != null) {
                                dataLayout();

                                for (int i = 0; i < subCatDataList.size(); i++) {
                                    // The intro video and image take the slots the "maindata"
                                    // path fills with vimeo_url and intro_thumb.
                                    ParentDetailsClass parentDetailsClass = new ParentDetailsClass(
                                            subCatDataList.get(i).getThumbnailurl(),
                                            subCatDataList.get(i).getPageid(),
                                            subCatDataList.get(i).getName(),
                                            subCatDataList.get(i).getId(),
                                            subCatDataList.get(i).getDescription(),
                                            subCatDataList.get(i).getIntro_video(),
                                            subCatDataList.get(i).getIntro_image(),
                                            0,
                                            "",
                                            subCatDataList.get(i).getResume_time());
                                    // Rows are appended in response order. These rows always get
                                    // resume flag 0 and an empty resume URL, whereas "maindata"
                                    // rows copy both from the category.
                                    dataList.add(parentDetailsClass);
                                }
                                // The adapter is built once, after all rows are in, rather than
                                // notifying an attached adapter of changes.
                                subCatAdapter = new ImageAdapter(getContext(), dataList);
                                gridViewHomeParentDetails.setAdapter(subCatAdapter);
                            } else {
                                noDataLayout();
                            }
                        } else {
                            noDataLayout();
                        }
                    } else {
                        noDataLayout();
                    }
                }

                @Override
                public void onFailure(Call<GetSubCatDataSuccess> call, Throwable t) {
                    noDataLayout();
                }
            });
        } else {
            noInternet();
        }
    }

    /**
     * dataLayout, noDataLayout and noInternet each call hideProgress first and then show a single
     * state view, so exactly one of loader, grid, no-data text or retry is visible afterwards.
     */
    private void dataLayout() {
        hideProgress();

        gridViewHomeParentDetails.setVisibility(View.VISIBLE);
    }

    private void noDataLayout() {
        hideProgress();

        txt_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all four state views, the grid included; a caller that wants content shown must make
     * it visible again afterwards.
     */
    private void hideProgress() {
        linear_loading.setVisibility(View.GONE);
        gridViewHomeParentDetails.setVisibility(View.GONE);
        linear_retry.setVisibility(View.GONE);
        txt_no_data.setVisibility(View.GONE);
    }

    /**
     * Shows only the loader; the intro banner is left as it is.
     */
    private void showProgress() {
        linear_loading.setVisibility(View.VISIBLE);
        gridViewHomeParentDetails.setVisibility(View.GONE);
        linear_retry.setVisibility(View.GONE);
        txt_no_data.setVisibility(View.GONE);
    }

    private void noInternet() {
        hideProgress();
        linear_retry.setVisibility(View.VISIBLE);
    }

    /**
     * Runs from onCreateView, before the arguments are read, so it wires only what doesn't depend
     * on the mode: the API client, preferences, view references, the back and search actions and
     * the shared CastContext.
     */
    private void bind(View view) {
        // Records this screen in static shared state each time the view is built, including when
        // it is rebuilt from the back stack.
        Constants.current = "homeParent";

        api_details = Accessibilities.getClient().create(API_Details.class);
        prefs = new Prefernces(getContext());

        txt_back_action_bar = view.findViewById(R.id.txt_back_action_bar);
        txt_no_data = view.findViewById(R.id.txt_no_data);
        gridViewHomeParentDetails = view.findViewById(R.id.grid_view_home_parent_details);
        img_intro_video = view.findViewById(R.id.img_intro_video);
        relative_intro_video = view.findViewById(R.id.relative_intro_video_home_parent);
        LinearLayout linear_back = view.findViewById(R.id.linear_back_search);
        linear_retry = view.findViewById(R.id.linear_retry);
        linear_loading = view.findViewById(R.id.linear_loading);
        ImageView img_search_back_action_bar = view.findViewById(R.id.img_search_back_action_bar);
        img_play = view.findViewById(R.id.img_play);
        mediaRouteButton = view.findViewById(R.id.btn_media);

        subCatDataList = new ArrayList<>();

        //GC part
        System.gc();


        linear_back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // onClcik of search icon
        img_search_back_action_bar.setOnClickListener(v -> {
            Accessibilities.startActivity(getContext(), SearchActivity.class);
            // Must follow startActivity, because the custom enter and exit animations apply to the
            // transition that was just started.
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        // Kept in a field because onPause uses it; bind runs in onCreateView, which precedes any
        // onPause for this view.
        mCastContext = CastContext.getSharedInstance(getContext());
    }

    //******************************** Cast Functionality Starts *******************************************************************
    @Override
    public void onPause() {
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }
    //******************************** Cast Functionality Ends *******************************************************************

    class ImageAdapter extends BaseAdapter {

        /**
         * Inner, non-static class: openItem reads the fragment's category, title and action-bar
         * text directly. context comes from the fragment and is cast to AppCompatActivity for
         * fragment transactions, so the host activity must be one.
         */
        Context context;
        /**
         * Same list instance as the fragment's dataList, not a copy.
         */
        List<ParentDetailsClass> subCatList;

        public ImageAdapter(Context context, List<ParentDetailsClass> subCatList) {
            this.context = context;
            this.subCatList = subCatList;
        }

        @Override
        public int getCount() {
            return subCatList.size();
        }

        @Override
        public Object getItem(int position) {
            return subCatList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids can't tell rows apart; clicks are resolved by
            // position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused when one is given. The lookups, image load and
            // listeners below run on every call, so a reused view is rebound to the new position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sub_child_home_data, null);
            }

            final ImageView img = convertView.findViewById(R.id.img_child_home_data);
            TextView txt_title = convertView.findViewById(R.id.txt_child_home_data);

            // The listener picks the scale type from the result: a failed load is shown whole and
            // centred, a loaded thumbnail is cropped to fill. Both callbacks return false, so
            // Glide still updates the view itself.
            Glide.with(context)
                    .load(subCatList.get(position).getThumbnailurl())
                    .placeholder(getContext().getResources().getDrawable(R.drawable.ic_placeholder))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }
                    })
                    .into(img);

            txt_title.setText(subCatList.get(position).getName());


            // The image and the title open the same item; each lambda captures this call's
            // position and is replaced when the view is rebound.
            img.setOnClickListener(v -> {
                openItem(position);
            });

            txt_title.setOnClickListener(v -> {
                openItem(position);
            });

            return convertView;
        }

        /**
         * Chooses between drilling into a sub-sub-category, which opens another
         * FragmentHomeParentDetail in sub-category mode, and opening FragmentHomeChildDetail. The
         * three child-screen bundles carry the same keys; only the last takes its title from the
         * title field instead of the action-bar text.
         */
        private void openItem(int position) {
            if (category != null) {
                if (category.getSubCat() != null) {
                    // The flag is read from category at the grid position. This only matches
                    // the clicked row while both lists were built in the same order.
                    boolean isParentSub = category.getSubCat().get(position).getIs_subSub_category();
                    // The new fragment reads "isSubCat", "sub_cat_id" and "title" in
                    // onViewCreated, so it requests this row's children by its page id.
                    if (isParentSub) {
                        FragmentHomeParentDetail fragment = new FragmentHomeParentDetail();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSubCat", true);
                        bundle.putString("sub_cat_id", subCatList.get(position).getPageid());
                        bundle.putString("title", subCatList.get(position).getName());
                        fragment.setArguments(bundle);
                        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame, fragment)
                                .addToBackStack(null)
                                .commit();
                    } else {
                        FragmentHomeChildDetail fragment = new FragmentHomeChildDetail();
                        Bundle bundle = new Bundle();
                        bundle.putString("pageID", subCatList.get(position).getPageid());
                        // The action-bar text holds the category name or the sub-category title,
                        // whichever onViewCreated set.
                        bundle.putString("title", txt_back_action_bar.getText().toString());
                        bundle.putString("sub_title", subCatList.get(position).getName());
                        bundle.putString("description", subCatList.get(position).getDescription());
                        bundle.putString("img_path", subCatList.get(position).getIntroUrl());
                        bundle.putString("url", subCatList.get(position).getUrl());

                        // Concatenating with an empty string turns the id into text; for a numeric
                        // id of 42 the value is "42".
                        bundle.putString("video_id_intro", "" + subCatList.get(position).getId());
                        bundle.putString("video_name_intro", subCatList.get(position).getName());
                        bundle.putString("video_time_intro", subCatList.get(position).getResumetime());

                        fragment.setArguments(bundle);
                        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame, fragment)
                                .addToBackStack(null)
                                .commit();
                    }
                } else {
                    FragmentHomeChildDetail fragment = new FragmentHomeChildDetail();
                    Bundle bundle = new Bundle();
                    bundle.putString("pageID", subCatList.get(position).getPageid());
                    bundle.putString("title", txt_back_action_bar.getText().toString());
                    bundle.putString("sub_title", subCatList.get(position).getName());
                    bundle.putString("description", subCatList.get(position).getDescription());
                    bundle.putString("img_path", subCatList.get(position).getIntroUrl());
                    bundle.putString("url", subCatList.get(position).getUrl());

                    bundle.putString("video_id_intro", "" + subCatList.get(position).getId());
                    bundle.putString("video_name_intro", subCatList.get(position).getName());
                    bundle.putString("video_time_intro", subCatList.get(position).getResumetime());

                    fragment.setArguments(bundle);
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frame, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            } else {
                FragmentHomeChildDetail fragment = new FragmentHomeChildDetail();
                Bundle bundle = new Bundle();
                bundle.putString("pageID", subCatList.get(position).getPageid());
                // title is set from the arguments on the sub-category path and stays null on every
                // other path.
                bundle.putString("title", title);
                bundle.putString("sub_title", subCatList.get(position).getName());
                bundle.putString("description", subCatList.get(position).getDescription());
                bundle.putString("img_path", subCatList.get(position).getIntroUrl());
                bundle.putString("url", subCatList.get(position).getUrl());

                bundle.putString("video_id_intro", "" + subCatList.get(position).getId());
                bundle.putString("video_name_intro", subCatList.get(position).getName());
                bundle.putString("video_time_intro", subCatList.get(position).getResumetime());

                fragment.setArguments(bundle);
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        }

    }
}
