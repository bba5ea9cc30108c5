/*
 * Binds a list of TrainingNoteDataItem rows into a RecyclerView, inflating one item_row_note_list
 * data binding per row. On each bind it sets the row's item on the binding. It then watches the
 * NoteData with the same id through NoteDao and loads that note's video path into the row image
 * with Glide. Tapping the row asks a hosting TrainingNoteActivity to open its edit dialog. The
 * delete control first shows a confirmation alert, then passes the item and its position to the
 * activity. The item list is held by reference, so the row count and every bind read its current
 * contents.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.TrainingNoteActivity;
import com.ralvaria.wsOnDemand.dao.NoteDao;
import com.ralvaria.wsOnDemand.databinding.ItemRowNoteListBinding;
import com.ralvaria.wsOnDemand.module.AddNote.NoteData;
import com.ralvaria.wsOnDemand.module.AddNote.NoteViewModelNew;
import com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class TrainingNoteListAdapter extends RecyclerView.Adapter<TrainingNoteListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRowNoteListBinding binding;
        /**
         * The note lookup this row observes now; it is kept so that a later bind can remove its
         * observers before watching another id.
         */
        LiveData<NoteData> data;

        public ViewHolder(ItemRowNoteListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private final DatabaseHelper db;
    /**
     * Taken from the shared DatabaseHelper in the constructor; every bind asks it for the row's
     * note.
     */
    private final NoteDao noteDao;
    private final NoteViewModelNew viewModel;
    /**
     * Serves as the context for Glide, strings and dialogs, and is cast to LifecycleOwner for
     * observers, so it must be an activity that implements LifecycleOwner.
     */
    private Activity mActivity;
    /**
     * Stored as passed, not copied: getItemCount and each bind read this same list, so the
     * caller's changes show up on the next layout or bind.
     */
    private ArrayList<TrainingNoteDataItem> noteDataItems;
    private List<NoteData> noteList;

    public TrainingNoteListAdapter(Activity context, ArrayList<TrainingNoteDataItem> noteDataItems, NoteViewModelNew viewModel, List<NoteData> noteList) {
        mActivity = context;
        this.viewModel = viewModel;
        this.noteDataItems = noteDataItems;
        this.noteList = noteList;
        db = DatabaseHelper.getDatabase(mActivity);
        noteDao = db.noteDao();
    }

    @Override
    public TrainingNoteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // create a new view

        ItemRowNoteListBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_row_note_list, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TrainingNoteListAdapter.ViewHolder holder, final int position) {
        holder.binding.setNote(noteDataItems.get(position));
        // Applies the new item to the views at once rather than on the next frame, so the row is
        // up to date before it is measured and drawn.
        holder.binding.executePendingBindings();


        // Looks up the saved note by the list item's id. A LiveData result means the thumbnail can
        // load whenever that row appears in storage. A recycled row stops following the note it
        // showed before, so only this note's video loads into it.
        if (holder.data != null) {
            holder.data.removeObservers((LifecycleOwner) mActivity);
        }
        final LiveData<NoteData> data = noteDao.findById(noteDataItems.get(position).getId());
        holder.data = data;
        // A one-element array lets the anonymous observer flip the flag. Once the first non-null
        // note has loaded its image, later emissions for the same lookup, such as after an edit,
        // are ignored.
        final boolean[] isFound = {false};


        data.observe((LifecycleOwner) mActivity, new Observer<NoteData>() {
            @Override
            public void onChanged(NoteData noteData) {
                if (noteData != null && !isFound[0]) {
                    Log.e("NoteData", ":" + noteData.getVideoPath());
                    isFound[0] = true;
                    try {
                        Log.e("pathhhh", noteData.getVideoPath() + "::::");
                        // An empty path skips the load. A null path throws at length() and falls
                        // into the catch below, so the row keeps whatever image it had.
                        if (noteData.getVideoPath().length() > 0) {
                            Glide.with(mActivity).load(noteData.getVideoPath()).into(holder.binding.imgVideo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        holder.binding.layoutNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit dialog opens only when the host is a TrainingNoteActivity; for any
                // other host the tap does nothing.
                if (mActivity instanceof TrainingNoteActivity) {
                    ((TrainingNoteActivity) mActivity).openEditNoteDialog(noteDataItems.get(position));
                }
            }
        });

        holder.binding.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Accessibilities.openAlertDialog(mActivity, mActivity.getString(R.string.delete_note), mActivity.getString(R.string.delete_note_warning), mActivity.getString(R.string.yes), mActivity.getString(R.string.no), new Runnable() {
                    @Override
                    public void run() {
                        // Closes the swiped row first, then passes the item and its adapter
                        // position to the activity's delete call.
                        holder.binding.swipeLayout.close(true);
                        ((TrainingNoteActivity) mActivity).deleteNote(noteDataItems.get(position), position);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only noteDataItems sets the row count; noteList does not change how many rows appear.
        return noteDataItems.size();
    }
}
