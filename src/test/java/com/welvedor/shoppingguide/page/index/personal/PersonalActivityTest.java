/*
 * Starts the personal page on examples/personal.json and checks the proxy grid, the three jigsaw
 * views, and what their taps log and start; the proxy tests also drive HotProxyAreaView directly
 * with new data.
 */
package com.welvedor.shoppingguide.page.index.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvedor.shoppingguide.StartPage;
import com.welvedor.shoppingguide.page.detail.GoodsDetailActivity;
import com.welvedor.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.welvedor.shoppingguide.util.navigation.jump.JumpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    private PersonalActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = start(StartPage.extras("examples/personal.json"));
    }

    /**
     * setup takes the Activity to visible, and idle runs the posted work, such as the first
     * layouts.
     */
    private static PersonalActivity start(Intent intent) {
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Each call takes the next started Intent, and gives null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String lastLog() {
        // The newest message under LogUtil.TAG; it throws when nothing was logged, so call it only
        // after a tap that logs.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
        return logs.get(logs.size() - 1).msg;
    }

    private static List<PersonalTkConfigBean> cells(String json) {
        return new Gson().fromJson(json, new TypeToken<List<PersonalTkConfigBean>>() {
        }.getType());
    }

    @Test
    public void proxyGridShowsEachCellInOneRowAndOpensItsJump() {
        HotProxyAreaView proxyArea = activity.findViewById(R.id.proxy_area);
        // The span count equals the number of cells, four here, so all the cells share one row.
        assertEquals(4, ((GridLayoutManager) proxyArea.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("我的订单", "足迹", "收藏", "客服"), StartPage.texts(proxyArea, new ArrayList<>()));
        View urlImage = proxyArea.getChildAt(0).findViewById(R.id.imageView);
        // A cell with an image URL gets a tag on its image view and no background.
        assertNotNull(urlImage.getTag());
        assertNull(urlImage.getBackground());

        // Cell 1 is a goods jump with id 1001, labelled 个人中心/足迹; cell 0 opens a link, and cell 2
        // has no jump, so nothing starts.
        tap(proxyArea.getChildAt(1));
        Intent goods = started();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra(GoodsDetailActivity.EXTRA_GOODS_ID));
        assertEquals("个人中心/足迹", goods.getStringExtra(JumpHelper.EXTRA_SUPPLY_PROXY));
        tap(proxyArea.getChildAt(0));
        assertEquals("http://localhost:9/orders", started().getDataString());
        tap(proxyArea.getChildAt(2));
        assertNull(started());
    }

    @Test
    public void reusedProxyCellShowsOnlyItsNewImage() {
        HotProxyAreaView proxyArea = activity.findViewById(R.id.proxy_area);
        ImageView urlImage = proxyArea.getChildAt(0).findViewById(R.id.imageView);
        urlImage.setImageDrawable(new ColorDrawable(Color.RED)); // as when the URL's image arrives
        String cell = "{\"name\":\"n\",\"imgResourceId\":" + R.drawable.shape_personal_list_bac + "}";
        // Four cells with a drawable resource and no URL: the reused first view must drop its old
        // drawable and show the resource as its background.
        proxyArea.setNewData(cells("[" + cell + "," + cell + "," + cell + "," + cell + "]"));
        relayout(proxyArea);
        for (int i = 0; i < 4; i++) {
            ImageView image = proxyArea.getChildAt(i).findViewById(R.id.imageView);
            assertNull(image.getDrawable());
            assertNotNull(image.getBackground());
        }

        // Going back to a cell with a URL removes the background again.
        proxyArea.setNewData(cells("[{\"img\":\"http://localhost:9/a.png\"}]"));
        relayout(proxyArea);
        assertNull(proxyArea.getChildAt(0).findViewById(R.id.imageView).getBackground());
    }

    private static void relayout(View view) {
        // Measuring and laying out by hand makes the RecyclerView bind the new data now, without
        // waiting for the looper.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 400, 400);
    }

    @Test
    public void forcedDataKeepsLaterDataOutUntilUnlocked() {
        HotProxyAreaView proxyArea = activity.findViewById(R.id.proxy_area);
        // true locks the data: the later setNewData is ignored, so cell a stays and the span count
        // stays 1.
        proxyArea.setNewDataForced(cells("[{\"name\":\"a\"}]"), true);
        proxyArea.setNewData(cells("[{\"name\":\"b\"},{\"name\":\"c\"}]"));
        assertEquals("a", proxyArea.getItem(0).getName());
        assertEquals(1, ((GridLayoutManager) proxyArea.getLayoutManager()).getSpanCount());

        // false sets d and lifts the lock, so the next setNewData applies and the span count
        // follows its two cells.
        proxyArea.setNewDataForced(cells("[{\"name\":\"d\"}]"), false);
        proxyArea.setNewData(cells("[{\"name\":\"b\"},{\"name\":\"c\"}]"));
        assertEquals("c", proxyArea.getItem(1).getName());
        assertEquals(2, ((GridLayoutManager) proxyArea.getLayoutManager()).getSpanCount());
    }

    @Test
    public void style2ShowsEveryBannerInFourColumnsAndTracksALinkTap() {
        RecyclerView grid = activity.findViewById(R.id.jigsaw_style2).findViewById(R.id.recycerview);
        // Four columns, as PersonalActivity passes, with a cell for each of the example's five
        // banner items.
        assertEquals(4, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getChildCount());

        // Cell 1 is a link jump: the log holds its name, content type normal and jump_value, and
        // the link opens with ACTION_VIEW and its supply proxy.
        tap(grid.getChildAt(1));
        assertTrue(lastLog(), lastLog().contains("name=首页轮播banner2"));
        assertTrue(lastLog(), lastLog().contains("contentType=normal"));
        assertTrue(lastLog(), lastLog().contains("jump_value=http://localhost:9/sale"));
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://localhost:9/sale", link.getDataString());
        assertEquals("首页/首页顶部分类1/首页轮播banner2", link.getStringExtra(JumpHelper.EXTRA_SUPPLY_PROXY));
    }

    @Test
    public void style3And4TrackAGoodsTapAndOpenTheGoods() {
        // Style 3's img1 is a goods jump: the log shows content type goods and gid 3001, and goods
        // 3001 opens.
        tap(activity.findViewById(R.id.jigsaw_style3).findViewById(R.id.img1));
        assertTrue(lastLog(), lastLog().contains("name=首页轮播banner1"));
        assertTrue(lastLog(), lastLog().contains("contentType=goods"));
        assertTrue(lastLog(), lastLog().contains("gid=3001"));
        assertEquals("3001", started().getStringExtra(GoodsDetailActivity.EXTRA_GOODS_ID));

        // Style 4's img4 holds a link rather than goods.
        tap(activity.findViewById(R.id.jigsaw_style4).findViewById(R.id.img4));
        assertTrue(lastLog(), lastLog().contains("name=首页轮播banner4"));
        assertEquals("http://localhost:9/brand", started().getDataString());
    }

    @Test
    public void missingOrEmptyExtrasLeaveThePartsEmpty() {
        // Only an empty proxy list is given; all three jigsaw extras are missing.
        PersonalActivity page = start(new Intent().putExtra(PersonalActivity.EXTRA_PROXY_CELLS, "[]"));
        HotProxyAreaView proxyArea = page.findViewById(R.id.proxy_area);
        assertEquals(0, proxyArea.getAdapter().getItemCount());
        // Even with no cells the span count is 1, because GridLayoutManager rejects a count below
        // 1.
        proxyArea.setNewDataForced(new ArrayList<>(), false);
        assertEquals(1, ((GridLayoutManager) proxyArea.getLayoutManager()).getSpanCount());
        // The first view with id recycerview on the page is left without cells, and style 3's img1
        // gets no click listener.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycerview)).getChildCount());
        assertFalse(page.findViewById(R.id.jigsaw_style3).findViewById(R.id.img1).hasOnClickListeners());
    }
}
