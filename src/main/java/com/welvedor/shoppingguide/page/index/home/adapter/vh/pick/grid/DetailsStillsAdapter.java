/*
 * Parses a module's JSON into a list of banner items and shows each item as one image cell. A
 * cell's height is the screen width divided by the column count, and it is fixed when the cell is
 * created, so setData must run before cells are made. The click listener is read on every tap, so
 * it can be set at any time.
 */
package com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dtk.lib_view.imageview.SuperDraweeLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;
import com.welvedor.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner items of a module as square image cells of a grid; a tapped cell reports its item and
 * position.
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<DetailsStillsAdapter.StillVH> {

    private final Context context;
    /**
     * Never null: the list starts empty and getBannerItems never returns null.
     */
    private List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();
    /**
     * Starts at 1, so a cell created before setData gets the full screen width as its height.
     */
    private int spanCount = 1;
    private OnItemClickListener onItemClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the module's banner items in cells as wide as one of spanCount columns of the screen.
     */
    public void setData(HomePickData pickData, int spanCount) {
        bannerItems = getBannerItems(pickData);
        this.spanCount = spanCount;
        notifyDataSetChanged();
    }

    /**
     * The module's banner items; none when its JSON holds none.
     */
    public static List<MTopBannerData.BannerItem> getBannerItems(HomePickData pickData) {
        // Gson returns null for a null string, which is what a module without data gives, so that
        // case falls into the empty list below.
        MTopBannerData bannerData = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
        return bannerData == null || bannerData.getBannerItemList() == null
                ? new ArrayList<>() : bannerData.getBannerItemList();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public StillVH onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperDraweeView imageView = new SuperDraweeView(parent.getContext());
        // Example: a screen 1080 pixels wide with 4 columns gives cells 270 pixels tall, and
        // MATCH_PARENT makes each cell fill its column's width.
        int side = context.getResources().getDisplayMetrics().widthPixels / spanCount;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        return new StillVH(imageView);
    }

    @Override
    public void onBindViewHolder(StillVH holder, int position) {
        MTopBannerData.BannerItem bannerItem = bannerItems.get(position);
        SuperDraweeLoader.getInstance(context).loadImage(bannerItem.getBannerImgUrl(), (SuperDraweeView) holder.itemView, 0);
        // bannerItem is fixed at bind time, but the position is read when the tap happens, so a
        // cell that has moved reports its current place; getAdapterPosition gives NO_POSITION (-1)
        // while a layout is pending.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bannerItem, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return bannerItems.size();
    }

    static class StillVH extends RecyclerView.ViewHolder {
        StillVH(SuperDraweeView itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MTopBannerData.BannerItem bannerItem, int position);
    }
}
