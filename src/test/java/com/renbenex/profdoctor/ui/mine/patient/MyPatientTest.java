/*
 * Checks the patient list for two stored users. The first user has enough patients to page
 * through; that user's first row shows names and totals, and the invite link opens the QR screen.
 * The second user has none, so the list shows its empty text.
 */
package com.renbenex.profdoctor.ui.mine.patient;

import static com.renbenex.profdoctor.Ui.calls;
import static com.renbenex.profdoctor.Ui.list;
import static com.renbenex.profdoctor.Ui.rows;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.Ui;
import com.renbenex.profdoctor.ui.mine.my_qr_code.MyQRCodeActivity;

import org.junit.Test;

/** My patients, paged, with refresh, load more, the empty view and the QR link. */
public class MyPatientTest extends AppTest {


    @Test
    public void patientsArePagedWithLoadMoreAndRefresh() throws Exception {
        loginAs("13800138000");
        Ui.recordCalls();
        MyPatientActivity activity = launch(MyPatientActivity.class);
        RecyclerView recycler = activity.findViewById(R.id.mRecycler);
        // opening and the first resume both load page 1
        waitUntil(() -> calls("my_patient").size() == 2 && rows(recycler) == 10 && !Ui.loading());
        // Idling lets the recycler lay out and bind its rows before the first one is read.
        idle();
        assertEquals(list("李四", "小李", "累计消费：", "199.00元", "累计提成：", "19.90元"), texts(recycler.getChildAt(0)));

        // The recorded pages begin with the two page-1 loads made on opening and resuming.
        assertEquals(list("1", "1", "2", "3", "3", "1"), Ui.pageThrough(recycler, "my_patient", 12));

        // The invite link's text must match exactly, including the trailing " >".
        Ui.click(activity.getWindow().getDecorView(), "邀请患者：出示我的二维码 >");
        assertEquals(MyQRCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void noPatientsShowTheEmptyView() {
        // This user has no patients, so the list shows the empty view's text instead of rows.
        loginAs("13900139000");
        MyPatientActivity activity = launch(MyPatientActivity.class);
        waitUntil(() -> texts(activity.findViewById(R.id.mRecycler)).contains("暂无数据"));
    }
}
