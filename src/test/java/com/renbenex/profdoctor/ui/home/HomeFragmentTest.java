/*
 * Checks the Home tab's consultation list inside MainActivity. The h900dp qualifier gives the
 * screen enough height for all four rows of the seeded doctor 13800138000 to be laid out at once;
 * 13900139000 has none. The list helper waits for those four rows and for Main's requests before
 * any assertion. row reads an item view by adapter position. avatar compares the centre pixel of
 * the shown bitmap with the centre pixel of the default header to tell a loaded image from the
 * placeholder.
 */
package com.renbenex.profdoctor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.Ui;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.ui.home.leave_msg.LeaveMsgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/** The consultation list on the Home tab. */
@Config(qualifiers = "h900dp")
public class HomeFragmentTest extends AppTest {

    @Test
    public void listShowsEachConsultationAndATapOpensItsThread() {
        loginAs("13800138000");
        RecyclerView list = list(launch(MainActivity.class));
        // newest first; 刘洋 asked yesterday at 20:30 and has one unread question
        assertEquals(Arrays.asList("刘洋", LocalDate.now().minusDays(1) + " 20:30", "血压偏高，需要长期吃药吗？", "1"),
                texts(row(list, 1)));
        // Each row's texts come in the order name, time, question, unread count, so index 3 is the
        // badge.
        List<String> first = texts(row(list, 0));
        assertEquals("李四", first.get(0));
        assertEquals("2", first.get(3));
        assertEquals("王芳", texts(row(list, 2)).get(0));
        assertEquals("陈静", texts(row(list, 3)).get(0));
        // 王芳 and 陈静 have no unread questions, so their badge view is GONE rather than showing 0.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_msg_num).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.tv_msg_num).getVisibility());

        // 李四's avatar loads; 陈静 has none, so the placeholder stays
        int placeholder = centre(BitmapFactory.decodeResource(app().getResources(), R.drawable.ic_default_header));
        // Glide loads asynchronously, so the test waits for the centre pixel to leave the
        // placeholder's value.
        waitUntil(() -> avatar(row(list, 0)) != placeholder);
        assertEquals(placeholder, avatar(row(list, 3)));

        row(list, 1).performClick();
        idle();
        Intent next = nextStarted();
        assertEquals(LeaveMsgActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's member id and name travel as extras, and LeaveMsgActivity reads them to
        // open that thread.
        assertEquals("3", next.getStringExtra("member_id"));
        assertEquals("刘洋", next.getStringExtra("member_name"));
    }

    @Test
    public void pullReloadsAndStopsSpinningAlsoWhenTheRequestFails() {
        loginAs("13800138000");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = list(main);
        SmartRefreshLayout refresh = main.findViewById(R.id.mRefresh);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_msg_num).getVisibility());

        // 李四's thread is read elsewhere, so the pulled list has no badge on his row
        Injection.provideDemoRepository().leave_msg_lists("1", "1").blockingFirst();
        Ui.pullToRefresh(list);
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals("李四", texts(row(list, 0)).get(0));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_msg_num).getVisibility());

        // With StubServer stopped, the next pull fails: a 网络异常 toast appears, the spinner still
        // stops, and the four rows already shown stay.
        StubServer.stop();
        Ui.pullToRefresh(list);
        waitForToast("网络异常");
        assertFalse(refresh.isRefreshing());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void doctorWithoutConsultationsSeesTheEmptyView() {
        // This doctor has no consultations, so after a pull the list's only text is the empty
        // view's 暂无数据.
        loginAs("13900139000");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.mRecycler);
        SmartRefreshLayout refresh = main.findViewById(R.id.mRefresh);
        Ui.pullToRefresh(list);
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals(Collections.singletonList("暂无数据"), texts(list));
    }

    /** The Home list, once the seeded doctor's four consultations are shown and Main's loads answered. */
    private static RecyclerView list(MainActivity main) {
        // Waiting for the requests as well as the four children keeps Main's own loads from
        // landing during the later checks.
        RecyclerView list = main.findViewById(R.id.mRecycler);
        waitUntil(() -> list.getChildCount() == 4);
        waitForRequests();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int avatar(View row) {
        ImageView view = row.findViewById(R.id.riv_logo);
        return centre(((RoundedDrawable) view.getDrawable()).getSourceBitmap());
    }

    /**
     * One pixel is enough to tell two different bitmaps apart here, without comparing whole
     * images.
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
