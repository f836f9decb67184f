/*
 * Builds the goods detail screen entirely from intent extras. onCreate parses three JSON strings
 * with Gson and hands the parsed goods to the detail adapter for every data role. It then shows
 * the rows in a RecyclerView, created in code, as the whole content view. The activity is also the
 * adapter's callback, so a coupon tap comes back to onCouponClick, which opens the link with
 * ACTION_VIEW.
 */
package com.welvedor.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dtk.lib_base.entity.CommentIntroResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvedor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.welvedor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.welvedor.shoppingguide.page.detail.callback.GoodsDetailCallback;
import com.welvedor.shoppingguide.page.detail.provider.GoodsInfoProvider;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;

import java.util.List;

/**
 * 商品详情页: the goods' rows in a vertical list. Its extras hold the goods id and, as JSON, the
 * goods detail, the comment intro and the rows; a missing one leaves its part empty.
 */
public class GoodsDetailActivity extends Activity implements GoodsDetailCallback {
    public static final String EXTRA_GOODS_ID = "goods_id";
    public static final String EXTRA_GOODS_DETAIL = "goods_detail";
    public static final String EXTRA_COMMENT_INTRO = "comment_intro";
    public static final String EXTRA_ROWS = "rows";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Gson gson = new Gson();
        // Gson returns null for a null string, so an absent extra gives null here; the fallback
        // below keeps the later getTitle call and the adapter from getting a null goods.
        GoodsDetailNewBean goods = gson.fromJson(intent.getStringExtra(EXTRA_GOODS_DETAIL), GoodsDetailNewBean.class);
        if (goods == null) {
            goods = new GoodsDetailNewBean();
        }
        // Unlike goods, commentIntro and rows stay null when their extras are absent.
        CommentIntroResponse commentIntro = gson.fromJson(intent.getStringExtra(EXTRA_COMMENT_INTRO), CommentIntroResponse.class);
        List<HomePickData> rows = gson.fromJson(intent.getStringExtra(EXTRA_ROWS), new TypeToken<List<HomePickData>>() {
        }.getType());

        // The same goods object fills every provider parameter because GoodsDetailNewBean
        // implements all the provider interfaces; the title passed here is null when the JSON had
        // none.
        RecGoodDetailNewAdapter adapter = new RecGoodDetailNewAdapter(this, intent.getStringExtra(EXTRA_GOODS_ID), this,
                goods, goods, goods, goods, goods, goods, goods, commentIntro, null, goods.getTitle(), goods);
        adapter.setDataList(rows);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    /**
     * Opens the coupon's link.
     */
    @Override
    public void onCouponClick(GoodsInfoProvider goodsInfo) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(goodsInfo.getCouponLink())));
    }
}
