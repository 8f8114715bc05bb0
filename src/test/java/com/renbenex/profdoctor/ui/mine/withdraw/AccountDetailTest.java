/*
 * Loads the account records for a stored user and checks the first and fifth rows with their times
 * removed. It checks each visible amount's colour by its sign, then pages through the records.
 * withoutTime takes the time text out of a row, so rows can be compared with fixed lists.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import static com.renbenex.profdoctor.Ui.list;
import static com.renbenex.profdoctor.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.Ui;

import org.junit.Test;

import java.util.List;

/** The account records, paged, negative amounts grey and the others red. */
public class AccountDetailTest extends AppTest {


    @Test
    public void recordsArePagedAndColouredBySign() throws Exception {
        loginAs("13800138000");
        Ui.recordCalls();
        AccountDetailActivity activity = launch(AccountDetailActivity.class);
        RecyclerView recycler = activity.findViewById(R.id.mRecycler);
        waitUntil(() -> rows(recycler) == 10 && !Ui.loading());
        idle();
        // Both colours are resolved from the activity's resources, so they compare directly with
        // the text colour set on each row.
        int grey = activity.getColor(R.color.cD8D8D8);
        int red = activity.getColor(R.color.color_EB3E37);
        assertEquals(list("患者马超购药佣金", "+30.00"), withoutTime(texts(recycler.getChildAt(0))));
        // Position 4 may be off screen; scrolling and idling lay it out so that findViewByPosition
        // returns it.
        recycler.scrollToPosition(4);
        idle();
        assertEquals(list("提现到支付宝", "-100.00"),
                withoutTime(texts(recycler.getLayoutManager().findViewByPosition(4))));
        // Only the rows currently laid out are checked. A minus sign in the text expects grey and
        // anything else expects red, so "-100.00" must be grey and "+30.00" red.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView money = recycler.getChildAt(i).findViewById(R.id.tv_money);
            assertEquals(money.getText().toString().contains("-") ? grey : red, money.getCurrentTextColor());
        }

        assertEquals(list("{page=1}", "{page=2}", "{page=3}", "{page=3}", "{page=1}"), Ui.pageThrough(recycler, "record", 13));
    }

    /** The row's texts less its time, which must look like 2024-05-01 08:15. */
    static List<String> withoutTime(List<String> row) {
        // The assert message is row.get(1), evaluated before remove(1), so a failure shows the
        // text found. remove then takes that text out of the same list the caller gets back.
        assertTrue(row.get(1), row.remove(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        return row;
    }
}
