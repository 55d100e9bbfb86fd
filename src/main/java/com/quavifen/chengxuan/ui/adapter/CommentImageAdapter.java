/*
 * The adapter works directly on the list handed to it. addList and the remove buttons change that
 * list, so the caller sees every change through getImageUrl. The item count adds one cell while
 * fewer than CommentCommitActivity.imageNum pictures are chosen. Any position at or beyond the
 * list size is that add cell.
 */
package com.quavifen.chengxuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.ui.activity.order.CommentCommitActivity;

import java.io.File;
import java.util.List;

/**
 * Picture grid of the review form: the chosen local pictures, each with a remove button, then an
 * "add" cell (while fewer than CommentCommitActivity.imageNum are chosen) that opens the picker
 * through CommentCommitActivity.selectPhoto().
 */
public class CommentImageAdapter extends RecyclerView.Adapter<CommentImageAdapter.ViewHolder> {

    /**
     * The add cell only works when this is a CommentCommitActivity.
     */
    private Context mContext;
    /**
     * The caller's own list of local file paths.
     */
    private List<String> mImages;

    public CommentImageAdapter(Context context, List<String> images) {
        mContext = context;
        mImages = images;
    }

    public int getImageSize() {
        return mImages.size();
    }

    /**
     * Returns the same list object, not a copy.
     */
    public List<String> getImageUrl() {
        return mImages;
    }

    /**
     * No limit check here; once the list reaches imageNum, the add cell simply disappears.
     */
    public void addList(String path) {
        mImages.add(path);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // If imageNum were 3: no pictures give 1 cell, 2 pictures give 3 cells, and 3 pictures
        // give 3 cells with no add cell.
        return mImages.size() < CommentCommitActivity.imageNum ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only position == mImages.size() can get here, because getItemCount adds at most one
        // cell.
        if (position >= mImages.size()) {
            // The add cell.
            holder.ivImage.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvAdd.setText("+ 添加图片");
            // The listener goes on the whole row. The picture branch clears it, since this holder
            // may later show a picture.
            holder.itemView.setOnClickListener(v -> {
                if (mContext instanceof CommentCommitActivity) {
                    ((CommentCommitActivity) mContext).selectPhoto();
                }
            });
            return;
        }
        String path = mImages.get(position);
        holder.tvAdd.setVisibility(View.GONE);
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.tvDelete.setVisibility(View.VISIBLE);
        // Paths are local files, so they are loaded through File; placeholder_small shows on
        // failure.
        Glide.with(mContext).load(new File(path)).error(R.drawable.placeholder_small).into(holder.ivImage);
        holder.itemView.setOnClickListener(null);
        holder.tvDelete.setOnClickListener(v -> {
            // The position is read at click time because earlier removals shift indexes. The range
            // check skips holders no longer in the adapter, for which getAdapterPosition gives -1.
            int index = holder.getAdapterPosition();
            if (index >= 0 && index < mImages.size()) {
                mImages.remove(index);
                // A full refresh rebinds every cell, so the add cell comes back once the count
                // drops below the limit.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Finds the three child views once per inflated row, so binds do not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvAdd;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
