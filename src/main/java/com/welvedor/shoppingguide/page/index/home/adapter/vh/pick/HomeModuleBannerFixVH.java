/*
 * Shows the banner items of a home pick row as tappable images. bindData stacks them in the root
 * LinearLayout, while bindImages fills image views that already exist in a layout. Both go through
 * showBannerItem, which loads the image and wires the tap to openBannerItem. openBannerItem
 * reports a click through ClickTracker and then opens the item's jump through JumpHelper.
 */
package com.welvedor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.SuperDraweeLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;
import com.welvedor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.welvedor.shoppingguide.util.analytics.event.click.ClickEventBuilder;
import com.welvedor.shoppingguide.util.analytics.event.click.ClickTracker;
import com.welvedor.shoppingguide.util.navigation.jump.JumpHelper;

import java.util.List;
import java.util.Properties;

/**
 * 固定横幅模块: the module's banner items one under another. Its static helpers show and open
 * banner items for the jigsaw rows as well.
 */
public class HomeModuleBannerFixVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final LinearLayout root;
    private int mode;

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // The cast requires the item view to be a LinearLayout; any other view type fails here
        // with a ClassCastException.
        root = (LinearLayout) itemView;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * @param count how many items to show; null shows them all
     */
    public void bindData(HomePickData pickData, int position, Integer count) {
        // Views from the previous bind are dropped first, since each bind adds new image views.
        root.removeAllViews();
        List<MTopBannerData.BannerItem> bannerItems = DetailsStillsAdapter.getBannerItems(pickData);
        // With five items, count 2 shows two, count 8 shows five, a null count shows five, and a
        // zero or negative count shows none; position is not used.
        int shown = count == null ? bannerItems.size() : Math.min(count, bannerItems.size());
        // Each banner is full width and a third of the screen width tall, so a 1080-pixel screen
        // gives 360-pixel rows.
        int height = activity.getResources().getDisplayMetrics().widthPixels / 3;
        for (int i = 0; i < shown; i++) {
            SuperDraweeView imageView = new SuperDraweeView(activity);
            root.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, height);
            showBannerItem(activity, imageView, bannerItems.get(i), i);
        }
    }

    /**
     * Shows the first banner items in the image views with the given ids, one each; the views
     * left over are emptied.
     */
    static void bindImages(Activity activity, View itemView, HomePickData pickData, int... imageIds) {
        List<MTopBannerData.BannerItem> bannerItems = DetailsStillsAdapter.getBannerItems(pickData);
        // The id list decides how many views are touched: with three ids and one item, the first
        // view shows it and the other two are cleared by Glide and lose their tap handler.
        for (int i = 0; i < imageIds.length; i++) {
            SuperDraweeView imageView = itemView.findViewById(imageIds[i]);
            if (i < bannerItems.size()) {
                showBannerItem(activity, imageView, bannerItems.get(i), i);
            } else {
                Glide.clear(imageView);
                imageView.setOnClickListener(null);
            }
        }
    }

    static void showBannerItem(Activity activity, SuperDraweeView imageView, MTopBannerData.BannerItem bannerItem, int index) {
        SuperDraweeLoader.getInstance(activity).loadImage(bannerItem.getBannerImgUrl(), imageView, 0);
        // The lambda captures this item and index, so a recycled view gets a new handler each time
        // it is shown.
        imageView.setOnClickListener(v -> openBannerItem(activity, bannerItem, index));
    }

    /**
     * Tracks the tap on the banner item at index (reported 1-based) and opens its jump, as the
     * jigsaw views do.
     */
    static void openBannerItem(Activity activity, MTopBannerData.BannerItem bannerItem, int index) {
        JumpBean jumpBean = bannerItem.getJumpBean();
        // An item with no jump is neither tracked nor opened.
        if (null == jumpBean) {
            return;
        }
        ClickEventBuilder eventBuilder = new ClickEventBuilder();
        eventBuilder.setEventType("click");
        eventBuilder.setEventName("首页轮播banner" + (index + 1));
        eventBuilder.setEventPosition("首页/首页顶部分类1");
        Properties properties = new Properties();
        // Jump type 1 records the jump value under gid; every other type lets ClickTracker add the
        // jump's properties and keeps the Properties object it returns.
        if (1 == jumpBean.getJump_type()) {
            eventBuilder.setContentType("goods");
            properties.put("gid", jumpBean.getJump_value());
        } else {
            eventBuilder.setContentType("normal");
            properties = ClickTracker.putJumpProperties(properties, jumpBean);
        }
        eventBuilder.setProperties(properties);
        ClickTracker.trackClick(activity, eventBuilder.getEventType(), eventBuilder.getEventName(), eventBuilder.getEventPosition(), eventBuilder.getContentType(), eventBuilder.getProperties());
        // The supply proxy is built from the same position and name that were just tracked, so
        // tracking always happens before JumpHelper opens the jump.
        String supplyProxy = ClickTracker.buildSupplyProxy(false, eventBuilder.getEventPosition(), eventBuilder.getEventName());
        JumpHelper.jump(activity, jumpBean, supplyProxy);
    }
}
