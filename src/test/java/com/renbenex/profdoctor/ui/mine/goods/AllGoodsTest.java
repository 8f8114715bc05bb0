/*
 * Opens the goods list without a login and waits for the first ten rows. It checks that they sit
 * in a two-column grid and that the first cell shows the name, price and monthly sales and loads
 * its cover. It then pages through 13 items and compares the goodsList request parameters recorded
 * since opening.
 */
package com.renbenex.profdoctor.ui.mine.goods;

import static com.renbenex.profdoctor.Ui.list;
import static com.renbenex.profdoctor.Ui.rows;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.Ui;

import org.junit.Test;

/** All goods in a two-column grid, paged, with refresh and load more. */
public class AllGoodsTest extends AppTest {


    @Test
    public void goodsArePagedInATwoColumnGrid() throws Exception {
        Ui.recordCalls();
        AllGoodsActivity activity = launch(AllGoodsActivity.class);
        RecyclerView recycler = activity.findViewById(R.id.mRecycler);
        // Waits for ten rows and for loading to end, then idles so the layout has bound its
        // children before they are read.
        waitUntil(() -> rows(recycler) == 10 && !Ui.loading());
        idle();
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(list("维生素C咀嚼片", "¥", "39.00", "月售0"), texts(recycler.getChildAt(0)));
        ImageView cover = recycler.getChildAt(0).findViewById(R.id.riv_logo);
        waitUntil(() -> cover.getDrawable() != null);

        // The category and title are sent empty on each request. The single page-1 entry at the
        // start is the load made on opening.
        assertEquals(list("{cate_id=, page=1, title=}", "{cate_id=, page=2, title=}",
                "{cate_id=, page=3, title=}", "{cate_id=, page=3, title=}", "{cate_id=, page=1, title=}"), Ui.pageThrough(recycler, "goodsList", 13));
    }
}
