package com.prirebex.qdz.buyer.cultural.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.cultural.bean.PublishImageBean;
import com.prirebex.qdz.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a publish form: the pictures, then an add cell ("IMG_ADD") that asks the host to
 * pick more. The add cell is hidden while the grid holds max pictures.
 */
public class CulturalPublishImageAdapter extends RecyclerView.Adapter<CulturalPublishImageAdapter.ViewHolder> {

    /**
     * The screen that picks pictures when the add cell is tapped.
     */
    public interface IPictureSelector {
        void openPictureSelector();
    }

    private final IPictureSelector pictureSelector;
    private final int max;
    // Pictures first; the add cell is always the last entry.
    private final List<PublishImageBean> data = new ArrayList<>();

    public CulturalPublishImageAdapter(IPictureSelector pictureSelector, int max) {
        this.pictureSelector = pictureSelector;
        this.max = max;
        PublishImageBean add = new PublishImageBean();
        add.setId("IMG_ADD");
        data.add(add);
    }

    /**
     * The pictures followed by the add cell.
     */
    public List<PublishImageBean> getData() {
        return data;
    }

    /**
     * The number of pictures, without the add cell.
     */
    public int getDataSize() {
        return data.size() - 1;
    }

    public void addData(int index, PublishImageBean bean) {
        data.add(index, bean);
        notifyDataSetChanged();
    }

    /**
     * Drops every picture and keeps the add cell.
     */
    public void clearData() {
        data.subList(0, getDataSize()).clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getDataSize() < max ? data.size() : getDataSize();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cultural_publish_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PublishImageBean bean = data.get(position);
        if ("IMG_ADD".equals(bean.getId())) {
            GlideUtils.load(holder.itemView.getContext(), R.mipmap.ic_cluster_settings_add_pic, holder.iv_image);
            holder.itemView.setOnClickListener(v -> pictureSelector.openPictureSelector());
            return;
        }
        holder.itemView.setOnClickListener(null);
        String image = bean.getPath();
        if (TextUtils.isEmpty(image)) {
            // An uploaded url without "http" is a path on the static host.
            image = bean.getUrl().contains("http") ? bean.getUrl() : "https://static.example/" + bean.getUrl();
        }
        GlideUtils.load(holder.itemView.getContext(), image, holder.iv_image);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
