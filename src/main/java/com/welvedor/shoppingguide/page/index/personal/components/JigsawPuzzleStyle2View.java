/*
 * Renders a page module as a staggered grid of banner cells whose content comes from the module's
 * JSON. bindData parses the JSON into MTopBannerData. Only when it holds banner items does
 * bindData build a new layout manager and DetailsStillsAdapter, hand the adapter the HomePickData
 * and span count, and install a click handler. A click logs an analytics event through
 * ClickTracker and then navigates through JumpHelper using the item's JumpBean. The constructor
 * casts its context to Activity, so the view must be created with one.
 */
package com.welvedor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1181295.R;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.welvedor.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;
import com.welvedor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.welvedor.shoppingguide.util.navigation.jump.JumpHelper;
import com.welvedor.shoppingguide.util.analytics.event.click.ClickEventBuilder;
import com.welvedor.shoppingguide.util.analytics.event.click.ClickTracker;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout {

    @Bind(com.umeng.R.id.root)
    LinearLayout root;

    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    private HomePickData pickData;
    private String moduleTitle;
    private String moduleJson;

    private Context context;
    private Activity activity;

    private int pickPosition;

    /**
     * Holds only the result of the latest parse; it decides whether bindData builds the grid.
     */
    private MTopBannerData bannerData;
    private int spanCount;
    /**
     * Added to the recycler view at most once, with the span count of the first bind that has
     * items. Later binds reuse it unchanged.
     */
    private GridSpacingItemDecoration spacingDecoration;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        // Analytics calls get the application context, while navigation gets the Activity. The
        // cast throws ClassCastException for any context that is not an Activity.
        context = getContext().getApplicationContext();
        activity = (Activity) getContext();
    }

    public void bindData(HomePickData homePickData, int spanCount) {
        this.spanCount = spanCount;
        this.pickData = homePickData;
        // Any failure here, including a null pickData or malformed JSON, is swallowed. bannerData
        // and the adapter are cleared first, so a failed parse leaves nothing of the previous bind.
        bannerData = null;
        recyclerView.setAdapter(null);
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleJson = pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception ignored) {
        }

        // Without banner items nothing is rebuilt; the earlier layout manager stays attached.
        if (null == bannerData || null == bannerData.getBannerItemList() || bannerData.getBannerItemList().isEmpty())
            return;

        // Each bind that has items attaches a fresh layout manager and adapter, replacing whatever
        // the previous bind attached, so the span count can differ between binds.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
        recyclerView.setAdapter(adapter);
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter is given the whole HomePickData, not the parsed bannerData.
        adapter.setData(homePickData, spanCount);
        adapter.setOnItemClickListener((bannerItem, position) -> {
            JumpBean jumpBean = bannerItem.getJumpBean();
            // A cell whose item has no JumpBean does nothing on click: nothing is logged and there
            // is no navigation.
            if (null != jumpBean) {
                int jumpType = jumpBean.getJump_type();
                //跳转
                ClickEventBuilder eventBuilder = new ClickEventBuilder();
                eventBuilder.setEventType("click");
                // The event name ends with the 1-based position: the cell at adapter position 2 is
                // logged with suffix 3.
                eventBuilder.setEventName("首页轮播banner" + (position + 1));
                eventBuilder.setEventPosition("首页/首页顶部分类1");

                Properties properties = new Properties();
                // Jump type 1 is logged as goods, with the jump value under gid. Any other type is
                // logged as normal, with properties filled by putJumpProperties, whose returned
                // object replaces the local one.
                if (1 == jumpType) {
                    eventBuilder.setContentType("goods");
                    properties.put("gid", jumpBean.getJump_value());
                } else {
                    eventBuilder.setContentType("normal");
                    properties = ClickTracker.putJumpProperties(properties, jumpBean);
                }
                eventBuilder.setProperties(properties);
                ClickTracker.trackClick(context, eventBuilder.getEventType(), eventBuilder.getEventName(), eventBuilder.getEventPosition(), eventBuilder.getContentType(), eventBuilder.getProperties());
                // The supply value is built from the same event position and name that were just
                // logged, and it is passed along with the jump.
                String supplyProxy = ClickTracker.buildSupplyProxy(false, eventBuilder.getEventPosition(), eventBuilder.getEventName());
                JumpHelper.jump(activity, jumpBean, supplyProxy);
            }
        });
    }

    /**
     * Colors the inflated root layout instead of this frame.
     */
    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }
}
