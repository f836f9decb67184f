/*
 * Builds the personal page from its Intent extras alone. Gson parses each extra: the proxy cells
 * become a list of PersonalTkConfigBean, and each jigsaw extra becomes a HomePickData. A tapped
 * proxy cell that has a jump is opened through JumpHelper, labelled with the page name and the
 * cell's name. Each jigsaw view receives its module and a number through bindData.
 */
package com.welvedor.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dataoke.shoppingguide.app1181295.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvedor.shoppingguide.page.index.home.obj.HomePickData;
import com.welvedor.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.welvedor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.welvedor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.welvedor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.welvedor.shoppingguide.util.analytics.event.click.ClickTracker;
import com.welvedor.shoppingguide.util.navigation.jump.JumpHelper;

import java.util.List;

/**
 * 个人中心: the proxy grid and the three jigsaw banner modules. Its extras hold, as JSON, the proxy
 * cells and each jigsaw view's module; a missing one leaves its part empty.
 */
public class PersonalActivity extends Activity {
    public static final String EXTRA_PROXY_CELLS = "proxy_cells";
    public static final String EXTRA_JIGSAW_STYLE2 = "jigsaw_style2";
    public static final String EXTRA_JIGSAW_STYLE3 = "jigsaw_style3";
    public static final String EXTRA_JIGSAW_STYLE4 = "jigsaw_style4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        Intent intent = getIntent();
        Gson gson = new Gson();

        HotProxyAreaView proxyArea = findViewById(R.id.proxy_area);
        // getStringExtra gives null for a missing extra and Gson turns null into null, so a
        // missing list skips setNewData, while "[]" gives an empty list that is set.
        List<PersonalTkConfigBean> cells = gson.fromJson(intent.getStringExtra(EXTRA_PROXY_CELLS),
                new TypeToken<List<PersonalTkConfigBean>>() {
                }.getType());
        if (cells != null) {
            proxyArea.setNewData(cells);
        }
        // The cell is looked up at tap time, so the listener follows any later setNewData, and a
        // cell without a jump does nothing. Example: the cell named 足迹 gives the unencoded supply
        // proxy 个人中心/足迹.
        proxyArea.setOnItemClickListener((adapter, view, position) -> {
            PersonalTkConfigBean cell = proxyArea.getItem(position);
            if (cell.getJump() != null) {
                JumpHelper.jump(this, cell.getJump(), ClickTracker.buildSupplyProxy(false, "个人中心", cell.getName()));
            }
        });

        // 4 columns, as the goods detail list gives this module when no count is set.
        JigsawPuzzleStyle2View jigsawStyle2 = findViewById(R.id.jigsaw_style2);
        // A missing extra passes null to bindData; in the tests such a page shows an empty style 2
        // grid, and style 3's img1 gets no click listener.
        jigsawStyle2.bindData(gson.fromJson(intent.getStringExtra(EXTRA_JIGSAW_STYLE2), HomePickData.class), 4);
        JigsawPuzzleStyle3View jigsawStyle3 = findViewById(R.id.jigsaw_style3);
        jigsawStyle3.bindData(gson.fromJson(intent.getStringExtra(EXTRA_JIGSAW_STYLE3), HomePickData.class), 2);
        JigsawPuzzleStyle4View jigsawStyle4 = findViewById(R.id.jigsaw_style4);
        jigsawStyle4.bindData(gson.fromJson(intent.getStringExtra(EXTRA_JIGSAW_STYLE4), HomePickData.class), 3);
    }
}
