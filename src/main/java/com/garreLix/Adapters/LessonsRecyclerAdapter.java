/*
 * Shows a list of lessons in a RecyclerView, one LessonsViewHolder per entry built from the
 * view_holder_lesson layout. The owner supplies the list through setLessonsArrayList and gives a
 * ClickListenerCallBack at construction. The adapter hands the context and callback to every
 * holder it creates, and passes each holder its lesson and position on bind.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Lessons;
import com.garreLix.R;
import com.garreLix.Views.LessonsViewHolder;

import java.util.ArrayList;

public class LessonsRecyclerAdapter extends RecyclerView.Adapter<LessonsViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any list is set.
     */
    private ArrayList<Lessons> lessonsArrayList = new ArrayList<>();
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;

    public LessonsRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    /**
     * Stores the caller's list by reference and does not notify the RecyclerView, so the caller
     * must trigger a refresh after setting it.
     */
    public void setLessonsArrayList(ArrayList<Lessons> lessonsArrayList) {
        this.lessonsArrayList = lessonsArrayList;
    }

    @Override
    public LessonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_lesson, parent, false);
        return new LessonsViewHolder(view, context, clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(LessonsViewHolder holder, int position) {
        holder.setLessons(lessonsArrayList.get(position), position);
    }

    /**
     * Lessons flagged to show a header report TYPE_HEADER, but onCreateViewHolder gives both types
     * the same layout and holder.
     */
    @Override
    public int getItemViewType(int position) {

        if (lessonsArrayList.get(position).getShowHeader()) {

            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }


    @Override
    public int getItemCount() {
        return lessonsArrayList.size();
    }

    public interface ClickListenerCallBack {
        void onClick(int position);
        void onEditItem(int position);
        void onDeleteItem(int position);
    }
}
