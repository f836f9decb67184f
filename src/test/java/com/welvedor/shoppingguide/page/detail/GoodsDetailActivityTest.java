/*
 * Starts the goods detail page on examples/detail.json, read relative to the working directory,
 * and checks its RecyclerView rows. The tests cover the rows' texts, how adapter settings reach
 * the rows, and what taps open or log. Most settings reach bound rows only after
 * adapter.refresh(), so the tests assert both before and after it.
 */
package com.welvedor.shoppingguide.page.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_base.log.LogUtil;
import com.google.gson.Gson;
import com.welvedor.shoppingguide.StartPage;
import com.welvedor.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.welvedor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.welvedor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.welvedor.shoppingguide.util.navigation.jump.JumpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class GoodsDetailActivityTest {
    /**
     * Adapter positions of rows in the example data: the fixed banner, the STYLE2 grid row, the
     * graphic title row and the row served by setRightListener.
     */
    private static final int FIX_BANNER = 9, STYLE2 = 10, GRAPHIC_TITLE = 11, RIGHT = 16;

    private GoodsDetailActivity activity;
    private RecyclerView list;
    private RecGoodDetailNewAdapter adapter;

    @Before
    public void setUp() throws Exception {
        start(StartPage.extras("examples/detail.json"));
    }

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The list is taken as the content view's first child, so the page's layout must keep its
        // RecyclerView there.
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        adapter = (RecGoodDetailNewAdapter) list.getAdapter();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Gives null for a row that is not laid out, which throws here; the tall screen in @Config
        // keeps every row laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) {
        // performClick runs the listener at once, and idle then runs anything the listener posted.
        view.performClick();
        idle();
    }

    private Intent started() {
        // Takes the oldest started Intent not yet read, or null when none is left, so each call
        // sees a new start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static GoodsDetailNewBean goods(String json) {
        return new Gson().fromJson(json, GoodsDetailNewBean.class);
    }

    @Test
    public void everyRowShowsItsData() {
        assertEquals(Arrays.asList("包邮  退货险", "¥19.9", "¥39.9", "加厚保暖羊毛袜 5双装", "20元优惠券",
                "纯羊毛，柔软亲肤，冬季必备。", "评论(128)", "小林：很暖和，质量不错", "查看全部", "暖冬旗舰店",
                "羊毛手套", "¥29.9", "图文详情(2)", "相似推荐", "纯棉袜 10双装", "¥15.9", "保暖内衣", "¥89",
                "月销3200"), StartPage.texts(list, new ArrayList<>()));
        // Row 0 holds two pictures, the fixed banner holds three items and the STYLE2 grid one
        // cell; row 12's img_detail has a tag, and row 17 is the empty placeholder.
        assertEquals(2, ((ViewGroup) row(0).findViewById(R.id.ll_pics)).getChildCount());
        assertEquals(3, ((ViewGroup) row(FIX_BANNER)).getChildCount());
        assertEquals(1, ((RecyclerView) row(STYLE2).findViewById(R.id.recycerview)).getChildCount());
        assertNotNull(row(12).findViewById(R.id.img_detail).getTag());
        assertTrue(list.findViewHolderForAdapterPosition(17) instanceof ModuleEmptyPlaceVH);
    }

    @Test
    public void couponLayoutFollowsItsStyleAndATapOpensItWhileEnabled() {
        adapter.setCouponStyle(3);
        // Calling onCreateViewHolder directly shows that the style is read when a row is made: 3
        // gives the layout tagged coupon3, and 7 falls back to coupon.
        assertEquals("coupon3", adapter.onCreateViewHolder(list, RecGoodDetailNewAdapter.TYPE_COUPON).itemView.getTag());
        adapter.setCouponStyle(7);
        assertEquals("coupon", adapter.onCreateViewHolder(list, RecGoodDetailNewAdapter.TYPE_COUPON).itemView.getTag());

        tap(row(4));
        Intent coupon = started();
        assertEquals(Intent.ACTION_VIEW, coupon.getAction());
        assertEquals("http://localhost:9/coupon/1001", coupon.getDataString());

        // One-element arrays serve as counters that the lambdas can change.
        int[] more = new int[1];
        adapter.setOnCommentsMoreListener(() -> more[0]++);
        // While the adapter is disabled, neither the coupon tap nor the more button does anything;
        // started() gives null because the earlier coupon start was already taken.
        adapter.setEnabled(false);
        idle();
        tap(row(4));
        tap(row(6).findViewById(R.id.tv_more));
        assertNull(started());
        assertEquals(0, more[0]);
        adapter.setEnabled(true);
        idle();
        tap(row(6).findViewById(R.id.tv_more));
        assertEquals(1, more[0]);
    }

    @Test
    public void priceParamsAndShowTitleReachRowsOnRefresh() {
        TextView original = row(2).findViewById(R.id.tv_original_price);
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Right after these calls the original price keeps its strike-through, because bound rows
        // change only on refresh.
        adapter.setPriceParams(2, 3, 1);
        adapter.setShowTitle(false);
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        adapter.refresh();
        idle();
        // Fetched again, since the refresh may give the row a new view.
        original = row(2).findViewById(R.id.tv_original_price);
        assertEquals(0, original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // The price becomes 26 sp, converted to pixels with scaledDensity.
        assertEquals(26 * activity.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) row(2).findViewById(R.id.tv_price)).getTextSize(), 0.01);
        assertEquals(View.GONE, row(3).findViewById(R.id.tv_title).getVisibility());
    }

    @Test
    public void moduleCountsPickHowManyBannersShowWithTheirDefaults() {
        // A count of 0 for s2 keeps its default of 4 columns, while 2 limits the fixed banner to
        // two items.
        adapter.putModuleCount("fix", 2);
        adapter.putModuleCount("s2", 0);
        adapter.refresh();
        idle();
        assertEquals(2, ((ViewGroup) row(FIX_BANNER)).getChildCount());
        assertEquals(4, spanCount());
        adapter.putModuleCount("s2", 6);
        adapter.refresh();
        idle();
        assertEquals(6, spanCount());
        // Clearing the counts brings back the defaults of three banner items and four columns.
        adapter.clearModuleCounts();
        adapter.refresh();
        idle();
        assertEquals(3, ((ViewGroup) row(FIX_BANNER)).getChildCount());
        assertEquals(4, spanCount());
    }

    private int spanCount() {
        RecyclerView grid = row(STYLE2).findViewById(R.id.recycerview);
        return ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount();
    }

    @Test
    public void detailPicsShowOnRefreshAndRecommendationsAtOnce() {
        // With three detail pictures, the title changes from 图文详情(2) to 图文详情(3), but only after
        // refresh.
        adapter.setDetailPicProvider(goods("{\"detailPics\":[{},{},{}]}"));
        idle();
        assertEquals("图文详情(2)", ((TextView) row(GRAPHIC_TITLE).findViewById(R.id.tv_graphic_title)).getText());
        adapter.refresh();
        idle();
        assertEquals("图文详情(3)", ((TextView) row(GRAPHIC_TITLE).findViewById(R.id.tv_graphic_title)).getText());

        GoodsDetailNewBean later = goods("{\"recommendGoods\":[{\"title\":\"围巾\"}],\"hotSaleGoods\":[{\"title\":\"帽子\"}]}");
        // Unlike the pictures, recommendations and hot sales show without a refresh and replace
        // the example's 羊毛手套.
        adapter.setRecommendAndHotSale(later, later);
        idle();
        List<String> texts = StartPage.texts(list, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("围巾") && texts.contains("帽子") && !texts.contains("羊毛手套"));
    }

    @Test
    public void rightRowCallsItsListenerOnceOneIsSet() {
        // A tap before any listener is set must not throw.
        tap(row(RIGHT));
        int[] taps = new int[1];
        adapter.setRightListener(() -> taps[0]++);
        // A listener set after the row was bound is not used until refresh binds the row again.
        tap(row(RIGHT));
        assertEquals(0, taps[0]);
        adapter.refresh();
        idle();
        tap(row(RIGHT));
        assertEquals(1, taps[0]);
    }

    @Test
    public void bannerRowsTrackTheTapAndOpenTheJump() {
        // Tapping the banner's first item logs its name and content type, then opens its link.
        tap(((ViewGroup) row(FIX_BANNER)).getChildAt(0));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
        String log = logs.get(logs.size() - 1).msg;
        assertTrue(log, log.contains("name=首页轮播banner1") && log.contains("contentType=normal"));
        assertEquals("http://localhost:9/winter", started().getDataString());

        // The grid's first cell is a goods jump, so it opens this page again with goods id 1002
        // and a supply proxy in three parts, the position itself holding a slash.
        tap(((RecyclerView) row(STYLE2).findViewById(R.id.recycerview)).getChildAt(0));
        Intent goods = started();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1002", goods.getStringExtra(GoodsDetailActivity.EXTRA_GOODS_ID));
        assertEquals("首页/首页顶部分类1/首页轮播banner1", goods.getStringExtra(JumpHelper.EXTRA_SUPPLY_PROXY));
    }

    @Test
    public void goodsJumpWithOnlyAnIdOpensThePageWithNoRows() {
        // Restarts the page without example data, which replaces activity, list and adapter.
        start(new Intent().putExtra(GoodsDetailActivity.EXTRA_GOODS_ID, "1002"));
        assertEquals(0, adapter.getItemCount());
    }
}
