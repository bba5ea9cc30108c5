/*
 * Hosts the app's five tabs in a bottom navigation bar and shows one fragment at a time in
 * R.id.frame. Tab taps and onResume set the shared navItemIndex and CURRENT_TAG pair. loadFragment
 * then builds the matching fragment through getHomeFragment and pushes it on the back stack under
 * that tag. onBackPressed reads the top back stack name to re-check the bar item, and on the tab
 * screens named by Constants.current it asks for a second press before finishing. onCreate also
 * turns off the bar's shifting mode by reflection and purges downloaded videos that fall outside a
 * 30-day window.
 */
package com.ralvaria.wsOnDemand.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.databinding.ActivityMainBinding;
import com.ralvaria.wsOnDemand.fragment.FragmentFav;
import com.ralvaria.wsOnDemand.fragment.FragmentRecents;
import com.ralvaria.wsOnDemand.fragment.FragmentStorage;
import com.ralvaria.wsOnDemand.fragment.FragmentTrainHorse;
import com.ralvaria.wsOnDemand.fragment.HomeFragment;
import com.ralvaria.wsOnDemand.utilities.Constants;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
    /**
     * Static, so the tag of the last chosen tab is shared by every instance of this activity; it
     * names both the fragment and its back stack entry.
     */
    public static String CURRENT_TAG = "home";
    private static final String TAG_HOME = "home";
    private static final String TAG_FAVOURITES = "favorites";
    private static final String TAG_RECENTS = "recents";
    private static final String TAG_DOWNLOADS = "downloads";
    private static final String TAG_TRAIN = "train";
    /**
     * Picks the fragment in getHomeFragment: 1 home, 2 favourites, 3 recents, 4 downloads, 5
     * train; it must be set before loadFragment runs.
     */
    private int navItemIndex = 1;
    /**
     * The first back press on a tab screen sets this flag and a delayed task clears it 2000 ms
     * later, so only a second press inside that window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private Prefernces prefs;
    private Fragment fragment;
    public static boolean isHomeScreenFirstTime=true;
     ActivityMainBinding thisb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        thisb =DataBindingUtil.setContentView(this,R.layout.activity_main);
        getSupportActionBar().hide();
        FirebaseApp.initializeApp(MainActivity.this);
        prefs = new Prefernces(this);
        thisb.bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Runs after setContentView, because removeShiftMode reads the bar's first child view.
        BottomNavigationViewHelper.removeShiftMode(thisb.bottomNavigationView);
        thisb.bottomNavigationView.setOnNavigationItemReselectedListener(this);
        //set home fragment first; a recreated activity gets its fragments back from the saved state
        if (savedInstanceState == null) loadFirstFragment();
        //delete downloaded file if expire
        checkToStorageDownload();
    }

    /**
     * Deletes each file in the app's external Videos folder whose last change falls outside a
     * 30-day window. The time left is lastModified plus 30 days minus now, cut to whole days. A
     * file changed 10 days ago gives 20 and is kept; one changed 29.5 days ago gives 0 and is
     * deleted. Only results from 1 to 29 survive.
     */
    private void checkToStorageDownload() {
        String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + getApplicationContext().getPackageName() + "/files/Videos";
        File directory = new File(path);
        File[] files = directory.listFiles();

        // listFiles returns null when the folder is missing or is not a directory, and then
        // nothing is checked.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {

                File file = new File(path + "/" + files[i].getName());
                Date lastModDate = new Date(file.lastModified());

                Calendar c = Calendar.getInstance();
                c.setTime(lastModDate);
                c.add(Calendar.DAY_OF_YEAR, 30);
                Date newDate = c.getTime();
                try {
                    Date c1 = Calendar.getInstance().getTime();
                    long diffs = newDate.getTime() - c1.getTime();
                    // Integer division truncates toward zero, so a remaining half day counts as 0,
                    // and a file overdue by half a day also gives 0.
                    long days = diffs / (24 * 60 * 60 * 1000);
                    int d = Integer.parseInt("" + days);
                    Log.e("days diff", d + " days");
                    boolean isDelete = true;
                    if (d > 0 && d < 30) {
                        isDelete = false;
                    } else {
                        isDelete = true;
                    }
                    Log.e("isDelete",isDelete+"");
                    // Up to three deletions are tried, each only if the file still exists after
                    // the one before: directly, through its canonical path, and last by name
                    // through Context.deleteFile, which acts on the app's private files directory.
                    if (isDelete) {
                        file.delete();
                        if (file.exists()) {
                            try {
                                file.getCanonicalFile().delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (file.exists()) {
                                getApplicationContext().deleteFile(file.getName());
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Adds the home fragment without a back stack entry, so on a fresh start the stack is empty
     * and getCurrentFragment reports "none". Both branches set index 1 and the home tag, whatever
     * the isTrainHorse extra holds.
     */
    private void loadFirstFragment() {
        if (getIntent().hasExtra("isTrainHorse")) {
            navItemIndex = 1;
            CURRENT_TAG = TAG_HOME;
            thisb.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            fragment = getHomeFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.frame, fragment, CURRENT_TAG);
            ft.commit();

        } else {
            navItemIndex = 1;
            CURRENT_TAG = TAG_HOME;
            thisb.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            fragment = getHomeFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.frame, fragment, CURRENT_TAG);
            ft.commit();
        }
    }


    /**
     * Builds a new fragment instance on every call, based on navItemIndex; 1 and any value outside
     * 2 to 5 give HomeFragment.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 2:
                return new FragmentFav();
            case 3:
                return new FragmentRecents();
            case 4:
                return new FragmentStorage();
            case 5:
                return new FragmentTrainHorse();
            case 1:
            default:
                return new HomeFragment();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                navItemIndex = 1;
                CURRENT_TAG = TAG_HOME;
                loadFragment();
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_home).setChecked(true);
                break;
            case R.id.navigation_train_horse:
                navItemIndex = 5;
                CURRENT_TAG = TAG_TRAIN;
                loadFragment();
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_train_horse).setChecked(true);
                break;
            case R.id.navigation_favourite:
                navItemIndex = 2;
                CURRENT_TAG = TAG_FAVOURITES;
                loadFragment();
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_favourite).setChecked(true);
                break;
            case R.id.navigation_recents:
                navItemIndex = 3;
                CURRENT_TAG = TAG_RECENTS;
                loadFragment();
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_recents).setChecked(true);
                break;
            case R.id.navigation_downloads:
                navItemIndex = 4;
                CURRENT_TAG = TAG_DOWNLOADS;
                loadFragment();
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_downloads).setChecked(true);
                break;
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        String topTag = getCurrentFragment();
        if (!TextUtils.isEmpty(topTag)) {
            if (topTag.equalsIgnoreCase(TAG_FAVOURITES)) {
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_favourite).setChecked(true);
            } else if (topTag.equalsIgnoreCase(TAG_RECENTS)) {
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_recents).setChecked(true);
            } else if (topTag.equalsIgnoreCase(TAG_DOWNLOADS)) {
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_downloads).setChecked(true);
            } else if (topTag.equalsIgnoreCase(TAG_TRAIN)) {
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_train_horse).setChecked(true);
            } else {
                thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_home).setChecked(true);
            }
        }
        if (Constants.current.equals("home") || Constants.current.equals("fav") || Constants.current.equals("recent") || Constants.current.equals("storage") || Constants.current.equals("train")) {
            if (doubleBackToExitPressedOnce) {
                prefs.setCurrentTab("home");
                finish();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread, so the reset runs there 2000 ms later and
            // clears the exit flag.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Replaces whatever is in the frame and records the transaction under CURRENT_TAG, the name
     * getCurrentFragment reads later. Every call adds one back stack entry.
     */
    private void loadFragment() {
        fragment = getHomeFragment();
        Log.e("TAG", "loadFragment: " + CURRENT_TAG);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
        fragmentTransaction.addToBackStack(CURRENT_TAG);
        fragmentTransaction.commit();

    }

    /**
     * Returns the name of the newest back stack entry, or "none" when the stack is empty.
     */
    private String getCurrentFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        } else {
            return "none";
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        System.gc();
        if (!prefs.getCurrentTab().equals("")) {
            CURRENT_TAG = prefs.getCurrentTab();
            prefs.setCurrentTab("");
            switch (CURRENT_TAG) {
                case TAG_HOME:
                    navItemIndex = 1;
                    thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_home).setChecked(true);
                    break;
                case TAG_FAVOURITES:
                    navItemIndex = 2;
                    thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_favourite).setChecked(true);
                    break;
                case TAG_RECENTS:
                    navItemIndex = 3;
                    thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_recents).setChecked(true);
                    break;
                case TAG_DOWNLOADS:
                    navItemIndex = 4;
                    thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_downloads).setChecked(true);
                    break;
                case TAG_TRAIN:
                    navItemIndex = 5;
                    thisb.bottomNavigationView.getMenu().findItem(R.id.navigation_train_horse).setChecked(true);
                    break;
            }
            Log.e("current_tab", CURRENT_TAG);
            loadFragment();

        }
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {

    }

    static class BottomNavigationViewHelper {

        /**
         * Takes the bar's first child as its menu view, sets that view's private shifting flag to
         * false by reflection, then turns shifting off on each item and reapplies its checked
         * state. If the field is not found, the exception also skips the item loop, because the
         * loop sits in the same try block.
         */
        static void removeShiftMode(BottomNavigationView mNavigation) {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) mNavigation.getChildAt(0);
            try {
                // mShiftingMode is a private field, reached by reflection
                Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");

                // set accessible
                shiftingMode.setAccessible(true);

                // set mShiftingMode false
                shiftingMode.setBoolean(menuView, false);

                // set accessible false
                shiftingMode.setAccessible(false);

                for (int i = 0; i < menuView.getChildCount(); i++) {
                    BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);

                    item.setShifting(false);

                    //noinspection RestrictedApi
                    item.setChecked(item.getItemData().isChecked());
                }

            } catch (NoSuchFieldException e) {
                Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
            } catch (IllegalAccessException e) {
                Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
            }
        }
    }
}
