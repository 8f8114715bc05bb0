/*
 * Tests the message thread with one member, opened with the member_id and member_name extras the
 * Home list passes. Member 1 (李四) has four seeded messages, member 2 (王芳) has one, and member 99
 * is unknown to the server. binding finds the screen's data binding from its list, send types a
 * text and fires the keyboard's send action, and row returns the visible texts of one item.
 * Answers are checked by list growth, by the field being cleared and by the repository queried
 * directly.
 */
package com.renbenex.profdoctor.ui.home.leave_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.databinding.ActLeaveMsgBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The message thread with one member. */
public class LeaveMsgActivityTest extends AppTest {

    @Test
    public void threadShowsTheMessagesOldestFirstAndSendsAnAnswer() {
        loginAs("13800138000");
        // The thread opened for member 1 should show 李四's four messages.
        LeaveMsgActivity thread = open("1", "李四");
        ActLeaveMsgBinding binding = binding(thread);
        RecyclerView list = binding.mRecycler;
        waitUntil(() -> list.getChildCount() == 4);
        // The title bar's left text carries member_name from the intent.
        assertEquals("李四", binding.titlebar.getLeftTextView().getText().toString());
        // patient questions on the left with their flag after them, the doctor's answer on the right
        assertEquals(Arrays.asList("孩子发烧38度，需要马上用药吗？", "已读"), row(list, 0));
        assertEquals(Arrays.asList("已读", "先物理降温，超过38.5℃再用退烧药，多喝水。"), row(list, 1));
        assertEquals(Arrays.asList("晚上咳得比较厉害，需要来医院吗？", "未读"), row(list, 3));
        // A doctor's answer hides the patient-side part of the row, ll_user, so only the right
        // side shows.
        View answerRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, answerRow.findViewById(R.id.ll_user).getVisibility());

        // A sent answer is appended at the end, 4 → 5 items, flagged 未读, and the field is cleared.
        send(binding.etAnswer, "晚上可以抬高枕头，咳嗽加重再来医院。");
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("", binding.etAnswer.getText().toString());
        assertEquals(Arrays.asList("未读", "晚上可以抬高枕头，咳嗽加重再来医院。"), row(list, 4));

        // a hardware Enter arrives as key down and key up: one answer
        binding.etAnswer.setText("明早再量一次体温");
        // Both key halves are sent; if each one sent an answer, the count would be 7 instead of 6
        // after the requests finish.
        binding.etAnswer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        binding.etAnswer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForRequests();
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("未读", "明早再量一次体温"), row(list, 5));

        // Clicking the left text of the title bar closes the thread.
        binding.titlebar.getLeftTextView().performClick();
        assertTrue(thread.isFinishing());
    }

    @Test
    public void longThreadIsScrolledToTheEndAndAnEmptyAnswerIsNotSent() {
        loginAs("13800138000");
        Repository repository = Injection.provideDemoRepository();
        // Ten answers are added through the repository before opening, so with member 2's one
        // seeded message the thread holds 12 items.
        for (int i = 1; i <= 10; i++) {
            repository.leave_msg("2", "第" + i + "条回复").blockingFirst();
        }
        ActLeaveMsgBinding binding = binding(open("2", "王芳"));
        RecyclerView list = binding.mRecycler;
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // 11 is the last index of 12 items, and a first visible position above 0 shows the list
        // was scrolled to its end rather than drawn from the top.
        assertEquals(11, layout.findLastVisibleItemPosition());
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        assertEquals(Arrays.asList("未读", "第10条回复"), row(list, 11));

        // An empty answer only toasts 请输入问题！; the thread fetched straight from the repository
        // still holds 12 messages, so nothing was posted.
        send(binding.etAnswer, "");
        assertEquals("请输入问题！", lastToast());
        assertEquals(12, repository.leave_msg_lists("1", "2").blockingFirst().getData().getList().size());
    }

    @Test
    public void unknownMemberToastsTheErrorsAndTheFailedAnswerStaysTyped() {
        loginAs("13800138000");
        // For an unknown member the load fails with the server's 患者不存在 toast and the list stays
        // empty.
        ActLeaveMsgBinding binding = binding(open("99", "某人"));
        waitForToast("患者不存在");
        assertEquals(0, binding.mRecycler.getAdapter().getItemCount());

        // The failed send raises a second toast with the same message and leaves the typed text in
        // the field.
        send(binding.etAnswer, "您好");
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("患者不存在", lastToast());
        assertEquals("您好", binding.etAnswer.getText().toString());
    }

    private static LeaveMsgActivity open(String memberId, String memberName) {
        Intent intent = new Intent(app(), LeaveMsgActivity.class)
                .putExtra("member_id", memberId).putExtra("member_name", memberName);
        return launch(LeaveMsgActivity.class, intent);
    }

    private static ActLeaveMsgBinding binding(LeaveMsgActivity thread) {
        // findBinding starts from a view inside the layout and finds the binding of its bound
        // root.
        return DataBindingUtil.findBinding(thread.findViewById(R.id.mRecycler));
    }

    /** Types the answer and presses the keyboard's send key. */
    private static void send(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    /** The visible texts of the row at that position. */
    private static List<String> row(RecyclerView list, int position) {
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
