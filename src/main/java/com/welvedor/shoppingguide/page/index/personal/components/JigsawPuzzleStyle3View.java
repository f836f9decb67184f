/*
 * Shows up to three banner images from a page module and makes each one clickable. bindData first
 * clears all three images and their click listeners. It then parses the module JSON into
 * MTopBannerData and, if there are items, loads the image URLs of the first three through
 * SuperDraweeLoader and attaches a click handler to each. A click logs an analytics event and
 * navigates through JumpHelper with the item's JumpBean. The constructor casts its context to
 * Activity, so the view must be created from one.
 */
package com.welvedor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;
import com.welvedor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.welvedor.shoppingguide.util.navigation.jump.JumpHelper;
import com.welvedor.shoppingguide.util.analytics.event.click.ClickEventBuilder;
import com.welvedor.shoppingguide.util.analytics.event.click.ClickTracker;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.SuperDraweeLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class JigsawPuzzleStyle3View extends FrameLayout {

    @Bind(com.umeng.R.id.root)
    LinearLayout root;

    @Bind(R.id.img1)
    SuperDraweeView img1;

    @Bind(R.id.img2)
    SuperDraweeView img2;

    @Bind(R.id.img3)
    SuperDraweeView img3;

    private Context context;
    private Activity activity;

    private int pickPosition;
    private HomePickData pickData;
    private String moduleTitle;
    private String moduleJson;
    /**
     * Holds the result of the latest parse only; when it is null or has no items, all three images
     * stay cleared.
     */
    private MTopBannerData bannerData;

    public JigsawPuzzleStyle3View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, this, true);
        ButterKnife.bind(this);
        // The image loader and analytics get the application context, and JumpHelper gets the
        // Activity.
        context = getContext().getApplicationContext();
        activity = (Activity) getContext();
    }

    public void bindData(HomePickData homePickData, int position) {
        pickPosition = position;
        this.pickData = homePickData;
        // Any failure, including a null pickData or malformed JSON, is swallowed. bannerData and
        // the images are cleared first, so a failed parse leaves nothing of the previous bind.
        bannerData = null;
        for (SuperDraweeView img : new SuperDraweeView[]{img1, img2, img3}) {
            Glide.clear(img);
            img.setOnClickListener(null);
        }
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleJson = pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception ignored) {
        }

        if (null == bannerData || null == bannerData.getBannerItemList() || bannerData.getBannerItemList().isEmpty())
            return;

        // The list order fixes which banner item goes to which view: item 0 to img1, item 1 to
        // img2 and item 2 to img3.
        List<SuperDraweeView> imageViewList = new ArrayList<>();
        imageViewList.add(img1);
        imageViewList.add(img2);
        imageViewList.add(img3);
        // Only the first three banner items are shown and extra ones are ignored; with fewer items
        // the remaining images stay empty.
        for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
            if (i < imageViewList.size()) {
                // index and bannerItem are final copies, so each listener keeps its own slot. With
                // three items, the third image logs number 3 and opens the third item's jump.
                final int index = i;
                final MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(i);
                SuperDraweeLoader.getInstance(context).loadImage(bannerItem.getBannerImgUrl(), imageViewList.get(i), 0);
                imageViewList.get(i).setOnClickListener(v -> {
                    JumpBean jumpBean = bannerItem.getJumpBean();
                    // An item without a JumpBean still shows its image, but clicking it does
                    // nothing.
                    if (null != jumpBean) {
                        int jumpType = jumpBean.getJump_type();
                        //跳转
                        ClickEventBuilder eventBuilder = new ClickEventBuilder();
                        eventBuilder.setEventType("click");
                        // Slot index 0 gives the name suffix 1, so the logged number follows the
                        // order img1 to img3.
                        eventBuilder.setEventName("首页轮播banner" + (index + 1));
                        eventBuilder.setEventPosition("首页/首页顶部分类1");

                        Properties properties = new Properties();
                        // Type 1 is logged as goods, with the jump value under gid. Other types
                        // are logged as normal, with fields from putJumpProperties, whose return
                        // value replaces the local properties.
                        if (1 == jumpType) {
                            eventBuilder.setContentType("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            eventBuilder.setContentType("normal");
                            properties = ClickTracker.putJumpProperties(properties, jumpBean);
                        }
                        eventBuilder.setProperties(properties);
                        ClickTracker.trackClick(context, eventBuilder.getEventType(), eventBuilder.getEventName(), eventBuilder.getEventPosition(), eventBuilder.getContentType(), eventBuilder.getProperties());
                        // The supply value reuses the event position and name that were just
                        // logged, and it is passed along with the jump.
                        String supplyProxy = ClickTracker.buildSupplyProxy(false, eventBuilder.getEventPosition(), eventBuilder.getEventName());
                        JumpHelper.jump(activity, jumpBean, supplyProxy);
                    }
                });
            }
        }
    }

    /**
     * Colors the inflated root layout rather than this frame.
     */
    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }
}
