/*
 * Grid adapter with one cell per resource id in the given array. onCreateViewHolder inflates
 * grid_item, whose root must be an ImageView because onBindViewHolder casts itemView to one;
 * binding sets the picture and a click listener for that cell.
 */
package com.melrovo.snappic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrovo.snappic.R;
import com.melrovo.snappic.data.ItemClickListener;

/**
 * One cell a picture of imageSet; a click hands the picture's resource id, as an Integer, to the
 * listener.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    private final Context context;
    /**
     * The array is held as passed, not copied; the item count and positions follow it, 0 slots
     * included.
     */
    private final int[] imageSet;
    private final ItemClickListener listener;

    public ImageGridAdapter(Context context, int[] imageSet, ItemClickListener listener) {
        this.context = context;
        this.imageSet = imageSet;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The id is captured at bind time; when a holder is recycled, binding again replaces the
        // listener, so a click reports the picture now shown.
        final int resource = imageSet[position];
        ((ImageView) holder.itemView).setImageResource(resource);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(resource);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageSet.length;
    }

    /**
     * Keeps no fields; each cell is reached only through itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
