/*
 * Maps Android layout resource ids and root-view tags to this app's AndroidX data binding classes,
 * so the data binding runtime can build a binding object for an inflated view. A static
 * SparseIntArray turns an R.layout id into a local id from 1 to 45. getDataBinder switches on that
 * local id and checks the root view's tag string to pick the binding class. Two holder classes
 * hold the reverse tables: tag to R.layout id for getLayoutId, and variable index to name for
 * convertBrIdToString. The tables and the switch must stay in step, or lookups yield null, 0 or an
 * exception.
 */
package com.ralvaria.wsOnDemand;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.databinding.ActivityAddNewHorseBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityCheckListBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityDownloadingBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityLoginBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityMainBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityNotificationBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivitySearchBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivitySettingBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivitySplashBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingCheckListBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingDetailBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingNoteBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingRelatedVideoBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ActivityVideoViewBindingImpl;
import com.ralvaria.wsOnDemand.databinding.AskSelectionBindingImpl;
import com.ralvaria.wsOnDemand.databinding.DialogFragmentHorseBreedBindingImpl;
import com.ralvaria.wsOnDemand.databinding.DialogLayoutAddNoteBindingImpl;
import com.ralvaria.wsOnDemand.databinding.DialogLayoutEditNoteBindingImpl;
import com.ralvaria.wsOnDemand.databinding.DialogRemovePhotoVideoBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentFavBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentHomeBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentHomeChildDetailBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentHomeParentDetailBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentHomeSubCatBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentRecentsBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentSettingBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentStorageBindingImpl;
import com.ralvaria.wsOnDemand.databinding.FragmentTrainHorseBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemArchiveMonthsBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemChildHomeDataBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemHomeChildDetailBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemHomeParentDataBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemHorseListBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemNotificationBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemRowChecklistBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemRowNoteListBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemRowTrainingChecklistBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemRowTrainingChecklistStepsBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemSelectBreedBindingImpl;
import com.ralvaria.wsOnDemand.databinding.ItemStorageBindingImpl;
import com.ralvaria.wsOnDemand.databinding.LayoutActionBarBindingImpl;
import com.ralvaria.wsOnDemand.databinding.LayoutActionBarBindingLargeImpl;
import com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBindingImpl;
import com.ralvaria.wsOnDemand.databinding.LayoutBackSearchActionBarBindingImpl;
import com.ralvaria.wsOnDemand.databinding.LayoutNewVersionAlertBindingImpl;
import com.ralvaria.wsOnDemand.databinding.LayoutResumeVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods and the dependency list of DataBinderMapper. All state is static
 * and is filled once during class initialization, so every instance shares the same tables and no
 * call has to come before another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 45, one per layout, and each must stay above zero.
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as an unknown
   * layout. Adding a layout means a new constant here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDNEWHORSE = 1;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOADING = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTRAININGCHECKLIST = 10;

  private static final int LAYOUT_ACTIVITYTRAININGDETAIL = 11;

  private static final int LAYOUT_ACTIVITYTRAININGNOTE = 12;

  private static final int LAYOUT_ACTIVITYTRAININGRELATEDVIDEO = 13;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 14;

  private static final int LAYOUT_ASKSELECTION = 15;

  private static final int LAYOUT_DIALOGFRAGMENTHORSEBREED = 16;

  private static final int LAYOUT_DIALOGLAYOUTADDNOTE = 17;

  private static final int LAYOUT_DIALOGLAYOUTEDITNOTE = 18;

  private static final int LAYOUT_DIALOGREMOVEPHOTOVIDEO = 19;

  private static final int LAYOUT_FRAGMENTFAV = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTHOMECHILDDETAIL = 22;

  private static final int LAYOUT_FRAGMENTHOMEPARENTDETAIL = 23;

  private static final int LAYOUT_FRAGMENTHOMESUBCAT = 24;

  private static final int LAYOUT_FRAGMENTRECENTS = 25;

  private static final int LAYOUT_FRAGMENTSETTING = 26;

  private static final int LAYOUT_FRAGMENTSTORAGE = 27;

  private static final int LAYOUT_FRAGMENTTRAINHORSE = 28;

  private static final int LAYOUT_ITEMARCHIVEMONTHS = 29;

  private static final int LAYOUT_ITEMCHILDHOMEDATA = 30;

  private static final int LAYOUT_ITEMHOMECHILDDETAIL = 31;

  private static final int LAYOUT_ITEMHOMEPARENTDATA = 32;

  private static final int LAYOUT_ITEMHORSELIST = 33;

  private static final int LAYOUT_ITEMNOTIFICATION = 34;

  private static final int LAYOUT_ITEMROWCHECKLIST = 35;

  private static final int LAYOUT_ITEMROWNOTELIST = 36;

  private static final int LAYOUT_ITEMROWTRAININGCHECKLIST = 37;

  private static final int LAYOUT_ITEMROWTRAININGCHECKLISTSTEPS = 38;

  private static final int LAYOUT_ITEMSELECTBREED = 39;

  private static final int LAYOUT_ITEMSTORAGE = 40;

  private static final int LAYOUT_LAYOUTACTIONBAR = 41;

  private static final int LAYOUT_LAYOUTBACKACTIONBAR = 42;

  private static final int LAYOUT_LAYOUTBACKSEARCHACTIONBAR = 43;

  private static final int LAYOUT_LAYOUTNEWVERSIONALERT = 44;

  private static final int LAYOUT_LAYOUTRESUMEVIDEO = 45;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. The initial capacity of 45
   * matches the number of put calls in the static block, so the backing arrays need no growth.
   * Only the static initializer writes to it; afterwards it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one R.layout id with its local id, which gives getDataBinder a small, dense
    // key to switch on. If the same R id were put twice, the later put would replace the earlier
    // pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_horse, LAYOUT_ACTIVITYADDNEWHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloading, LAYOUT_ACTIVITYDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_check_list, LAYOUT_ACTIVITYTRAININGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_detail, LAYOUT_ACTIVITYTRAININGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_note, LAYOUT_ACTIVITYTRAININGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_related_video, LAYOUT_ACTIVITYTRAININGRELATEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_selection, LAYOUT_ASKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_horse_breed, LAYOUT_DIALOGFRAGMENTHORSEBREED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_add_note, LAYOUT_DIALOGLAYOUTADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_edit_note, LAYOUT_DIALOGLAYOUTEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_photo_video, LAYOUT_DIALOGREMOVEPHOTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav, LAYOUT_FRAGMENTFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_detail, LAYOUT_FRAGMENTHOMECHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_parent_detail, LAYOUT_FRAGMENTHOMEPARENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_sub_cat, LAYOUT_FRAGMENTHOMESUBCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recents, LAYOUT_FRAGMENTRECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storage, LAYOUT_FRAGMENTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_horse, LAYOUT_FRAGMENTTRAINHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_months, LAYOUT_ITEMARCHIVEMONTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_data, LAYOUT_ITEMCHILDHOMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_child_detail, LAYOUT_ITEMHOMECHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_parent_data, LAYOUT_ITEMHOMEPARENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horse_list, LAYOUT_ITEMHORSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_checklist, LAYOUT_ITEMROWCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_note_list, LAYOUT_ITEMROWNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_training_checklist, LAYOUT_ITEMROWTRAININGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_training_checklist_steps, LAYOUT_ITEMROWTRAININGCHECKLISTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_breed, LAYOUT_ITEMSELECTBREED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storage, LAYOUT_ITEMSTORAGE);
    // layout_action_bar has one entry here even though two tag variants exist. The default and
    // large variants share a single R.layout id, and the tag decides between them inside the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_back_action_bar, LAYOUT_LAYOUTBACKACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_back_search_action_bar, LAYOUT_LAYOUTBACKSEARCHACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_version_alert, LAYOUT_LAYOUTNEWVERSIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_resume_video, LAYOUT_LAYOUTRESUMEVIDEO);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when a known layout's root has no tag,
   * and IllegalArgumentException when the tag is not one of the strings expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get returns its default of 0. That fails the
    // positive check and falls through to return null, which marks the layout as not handled by
    // this mapper. Example: R.layout.activity_login maps to 4, passes the check, and reaches the
    // LAYOUT_ACTIVITYLOGIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of other layouts
      // never reach the missing-tag exception. The tag is what tells the variants of one layout
      // apart.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as a hard error rather than a miss, because
      // without it no variant can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 45 has a case, so once the positive check passes the switch
      // either returns a binding or throws; no case falls through to the final return. Each case
      // builds only the binding class tied to its layout and passes component and view straight to
      // that class's constructor.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWHORSE: {
          // equals is called on the string literal, so a tag that is not a String, or a String
          // meant for a different layout, compares false instead of failing with a cast error. The
          // layout/ prefix and the _0 suffix must match the keys in InnerLayoutIdLookup exactly.
          if ("layout/activity_add_new_horse_0".equals(tag)) {
            return new ActivityAddNewHorseBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag actually found. A mismatch between
          // layoutId and the inflated view can therefore be read from the exception alone.
          throw new IllegalArgumentException("The tag for activity_add_new_horse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLIST: {
          if ("layout/activity_check_list_0".equals(tag)) {
            return new ActivityCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADING: {
          if ("layout/activity_downloading_0".equals(tag)) {
            return new ActivityDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGCHECKLIST: {
          if ("layout/activity_training_check_list_0".equals(tag)) {
            return new ActivityTrainingCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGDETAIL: {
          if ("layout/activity_training_detail_0".equals(tag)) {
            return new ActivityTrainingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGNOTE: {
          if ("layout/activity_training_note_0".equals(tag)) {
            return new ActivityTrainingNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGRELATEDVIDEO: {
          if ("layout/activity_training_related_video_0".equals(tag)) {
            return new ActivityTrainingRelatedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_related_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if ("layout/activity_video_view_0".equals(tag)) {
            return new ActivityVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ASKSELECTION: {
          if ("layout/ask_selection_0".equals(tag)) {
            return new AskSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ask_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTHORSEBREED: {
          if ("layout/dialog_fragment_horse_breed_0".equals(tag)) {
            return new DialogFragmentHorseBreedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_horse_breed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTADDNOTE: {
          if ("layout/dialog_layout_add_note_0".equals(tag)) {
            return new DialogLayoutAddNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTEDITNOTE: {
          if ("layout/dialog_layout_edit_note_0".equals(tag)) {
            return new DialogLayoutEditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEPHOTOVIDEO: {
          if ("layout/dialog_remove_photo_video_0".equals(tag)) {
            return new DialogRemovePhotoVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_photo_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAV: {
          if ("layout/fragment_fav_0".equals(tag)) {
            return new FragmentFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILDDETAIL: {
          if ("layout/fragment_home_child_detail_0".equals(tag)) {
            return new FragmentHomeChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPARENTDETAIL: {
          if ("layout/fragment_home_parent_detail_0".equals(tag)) {
            return new FragmentHomeParentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_parent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESUBCAT: {
          if ("layout/fragment_home_sub_cat_0".equals(tag)) {
            return new FragmentHomeSubCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sub_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTS: {
          if ("layout/fragment_recents_0".equals(tag)) {
            return new FragmentRecentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORAGE: {
          if ("layout/fragment_storage_0".equals(tag)) {
            return new FragmentStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINHORSE: {
          if ("layout/fragment_train_horse_0".equals(tag)) {
            return new FragmentTrainHorseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_horse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVEMONTHS: {
          if ("layout/item_archive_months_0".equals(tag)) {
            return new ItemArchiveMonthsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive_months is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEDATA: {
          if ("layout/item_child_home_data_0".equals(tag)) {
            return new ItemChildHomeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECHILDDETAIL: {
          if ("layout/item_home_child_detail_0".equals(tag)) {
            return new ItemHomeChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPARENTDATA: {
          if ("layout/item_home_parent_data_0".equals(tag)) {
            return new ItemHomeParentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_parent_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORSELIST: {
          if ("layout/item_horse_list_0".equals(tag)) {
            return new ItemHorseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWCHECKLIST: {
          if ("layout/item_row_checklist_0".equals(tag)) {
            return new ItemRowChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWNOTELIST: {
          if ("layout/item_row_note_list_0".equals(tag)) {
            return new ItemRowNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWTRAININGCHECKLIST: {
          if ("layout/item_row_training_checklist_0".equals(tag)) {
            return new ItemRowTrainingChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_training_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWTRAININGCHECKLISTSTEPS: {
          if ("layout/item_row_training_checklist_steps_0".equals(tag)) {
            return new ItemRowTrainingChecklistStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_training_checklist_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBREED: {
          if ("layout/item_select_breed_0".equals(tag)) {
            return new ItemSelectBreedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_breed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORAGE: {
          if ("layout/item_storage_0".equals(tag)) {
            return new ItemStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_storage is invalid. Received: " + tag);
        }
        // This is the one layout with two variants. Both tags lead here because they share local
        // id 41, and the tag's prefix picks the class. Example: a root tagged
        // "layout-large/layout_action_bar_0" fails the first check and returns
        // LayoutActionBarBindingLargeImpl. A tag such as "layout-land/layout_action_bar_0" matches
        // neither check and throws.
        case  LAYOUT_LAYOUTACTIONBAR: {
          if ("layout/layout_action_bar_0".equals(tag)) {
            return new LayoutActionBarBindingImpl(component, view);
          }
          // Only this second check returns the large-screen class. Without it, large variant roots
          // would throw below, even though getLayoutId still maps their tag to this layout.
          if ("layout-large/layout_action_bar_0".equals(tag)) {
            return new LayoutActionBarBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKACTIONBAR: {
          if ("layout/layout_back_action_bar_0".equals(tag)) {
            return new LayoutBackActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_back_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKSEARCHACTIONBAR: {
          if ("layout/layout_back_search_action_bar_0".equals(tag)) {
            return new LayoutBackSearchActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_back_search_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWVERSIONALERT: {
          if ("layout/layout_new_version_alert_0".equals(tag)) {
            return new LayoutNewVersionAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_version_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESUMEVIDEO: {
          if ("layout/layout_resume_video_0".equals(tag)) {
            return new LayoutResumeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_resume_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every positive local id has a case that
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For a known layout,
   * the first view must carry a tag or a RuntimeException is thrown. There is no switch over
   * layouts here, so every call that gets past the tag check returns null, and none of these
   * layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag into its R.layout id. Null and unrecognised
   * tags both give 0 instead of throwing. Example: "layout-large/layout_action_bar_0" and
   * "layout/layout_action_bar_0" both return R.layout.layout_action_bar.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys runs InnerLayoutIdLookup's static initializer on first use. The 46-entry table
    // is therefore built only when some caller asks for a layout by a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null, which would throw when unboxed to int, so null
    // is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable index into its name through InnerBrLookup, whose table is built the first
   * time this method runs. SparseArray.get returns null for an index not in the table, and that
   * null is passed back unchanged. Example: 2 gives "data", 5 gives "steps", and 6 or -1 give
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The list holds exactly one, the base adapters
   * mapper from the AndroidX data binding library, and a new instance is created on each call. The
   * capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for index-to-name pairs, initialized on first use by convertBrIdToString. Index 0 is
   * "_all", and indexes 1 to 5 follow the alphabetical order of the other names: checkList, data,
   * note, step, steps.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the six puts below, so the backing arrays are sized once and never grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // "_all" sits in the table like the real variable names, so a lookup of 0 returns it like
      // any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkList");
      sKeys.put(2, "data");
      sKeys.put(3, "note");
      sKeys.put(4, "step");
      sKeys.put(5, "steps");
    }
  }

  /**
   * Holder for tag-to-layout pairs. It is read only by getLayoutId and is initialized the first
   * time that method gets a non-null tag. Its keys are the same strings getDataBinder compares
   * against: one per layout plus the extra large-screen action bar tag, 46 in all.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 46 becomes a 64-slot table
     * with a resize threshold of 48. All 46 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys have the shape prefix/layoutname_0, where the prefix is layout or layout-large. A key
      // that differed by even one character from the literal in getDataBinder would let
      // getLayoutId find a layout whose views then fail to bind.
      sKeys.put("layout/activity_add_new_horse_0", R.layout.activity_add_new_horse);
      sKeys.put("layout/activity_check_list_0", R.layout.activity_check_list);
      sKeys.put("layout/activity_downloading_0", R.layout.activity_downloading);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_training_check_list_0", R.layout.activity_training_check_list);
      sKeys.put("layout/activity_training_detail_0", R.layout.activity_training_detail);
      sKeys.put("layout/activity_training_note_0", R.layout.activity_training_note);
      sKeys.put("layout/activity_training_related_video_0", R.layout.activity_training_related_video);
      sKeys.put("layout/activity_video_view_0", R.layout.activity_video_view);
      sKeys.put("layout/ask_selection_0", R.layout.ask_selection);
      sKeys.put("layout/dialog_fragment_horse_breed_0", R.layout.dialog_fragment_horse_breed);
      sKeys.put("layout/dialog_layout_add_note_0", R.layout.dialog_layout_add_note);
      sKeys.put("layout/dialog_layout_edit_note_0", R.layout.dialog_layout_edit_note);
      sKeys.put("layout/dialog_remove_photo_video_0", R.layout.dialog_remove_photo_video);
      sKeys.put("layout/fragment_fav_0", R.layout.fragment_fav);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_detail_0", R.layout.fragment_home_child_detail);
      sKeys.put("layout/fragment_home_parent_detail_0", R.layout.fragment_home_parent_detail);
      sKeys.put("layout/fragment_home_sub_cat_0", R.layout.fragment_home_sub_cat);
      sKeys.put("layout/fragment_recents_0", R.layout.fragment_recents);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_storage_0", R.layout.fragment_storage);
      sKeys.put("layout/fragment_train_horse_0", R.layout.fragment_train_horse);
      sKeys.put("layout/item_archive_months_0", R.layout.item_archive_months);
      sKeys.put("layout/item_child_home_data_0", R.layout.item_child_home_data);
      sKeys.put("layout/item_home_child_detail_0", R.layout.item_home_child_detail);
      sKeys.put("layout/item_home_parent_data_0", R.layout.item_home_parent_data);
      sKeys.put("layout/item_horse_list_0", R.layout.item_horse_list);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_row_checklist_0", R.layout.item_row_checklist);
      sKeys.put("layout/item_row_note_list_0", R.layout.item_row_note_list);
      sKeys.put("layout/item_row_training_checklist_0", R.layout.item_row_training_checklist);
      sKeys.put("layout/item_row_training_checklist_steps_0", R.layout.item_row_training_checklist_steps);
      sKeys.put("layout/item_select_breed_0", R.layout.item_select_breed);
      sKeys.put("layout/item_storage_0", R.layout.item_storage);
      sKeys.put("layout/layout_action_bar_0", R.layout.layout_action_bar);
      // Second key for the same R.layout id. HashMap keeps both because the keys differ, so either
      // tag resolves to layout_action_bar.
      sKeys.put("layout-large/layout_action_bar_0", R.layout.layout_action_bar);
      sKeys.put("layout/layout_back_action_bar_0", R.layout.layout_back_action_bar);
      sKeys.put("layout/layout_back_search_action_bar_0", R.layout.layout_back_search_action_bar);
      sKeys.put("layout/layout_new_version_alert_0", R.layout.layout_new_version_alert);
      sKeys.put("layout/layout_resume_video_0", R.layout.layout_resume_video);
    }
  }
}
