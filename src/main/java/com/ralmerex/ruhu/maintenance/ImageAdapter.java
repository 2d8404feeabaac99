/*
 * Shows a list of image sources, each loaded with Glide, and in type 0 gives each row a remove
 * button that reports the tapped row to a listener. The adapter keeps the caller's list reference
 * and never removes anything itself. The listener receives only a position, so the owner changes
 * the list and notifies the adapter.
 */
package com.ralmerex.ruhu.maintenance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralmerex.ruhu.R;

import java.util.List;

/**
 * 维修照片横向列表。type 0：上传界面，图片是本地路径，每张带删除按钮；type 1：查看界面，图片是网址，只显示。
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private List<String> mImagePaths;
    private int mType;
    /**
     * Optional; while it is null, tapping remove does nothing.
     */
    private ImageOnRemoveListener mImageOnRemoveListener;

    public ImageAdapter(List<String> imagePaths, int type) {
        this.mImagePaths = imagePaths;
        this.mType = type;
    }

    public void setImageOnRemoveListener(ImageOnRemoveListener listener) {
        this.mImageOnRemoveListener = listener;
    }

    public interface ImageOnRemoveListener {

        void onRemove(int position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_maintenance_image_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Glide accepts both file paths and web addresses as strings, so one call serves both
        // types.
        Glide.with(holder.itemView.getContext()).load(mImagePaths.get(position)).into(holder.mImage);
        // Any type other than 0 is treated as view-only.
        if (mType == 0) {
            holder.mRemove.setVisibility(View.VISIBLE);
            holder.mRemove.setOnClickListener(v -> {
                if (mImageOnRemoveListener != null) {
                    // The position is read at click time, so it stays correct after earlier rows
                    // are removed; it is NO_POSITION (-1) while a layout is pending.
                    mImageOnRemoveListener.onRemove(holder.getAdapterPosition());
                }
            });
        } else {
            // Hiding the button means view-only rows offer no remove action.
            holder.mRemove.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mImagePaths.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        ImageView mRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.image);
            mRemove = (ImageView) itemView.findViewById(R.id.remove_image);
        }
    }
}
