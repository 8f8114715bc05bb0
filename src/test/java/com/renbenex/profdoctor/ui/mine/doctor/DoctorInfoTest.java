/*
 * Tests the doctor profile screen and its edit form against the demo repository. The first test
 * follows the profile through the edit form and back. It uses an ActivityController to pause, stop
 * and later resume the profile, so the reload on resume can be observed. The second test walks the
 * form's required fields in order. Both tests rely on UserComm.user holding the logged-in doctor,
 * which the form updates as each field's text changes.
 */
package com.renbenex.profdoctor.ui.mine.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.Ui;
import com.welmenix.common.contrants.UserComm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The doctor's profile and its edit form. */
public class DoctorInfoTest extends AppTest {

    /**
     * The field hints are listed in the order the form checks them, and each hint is also the
     * toast shown when its field is empty.
     */
    private static final List<String> HINTS = Arrays.asList("请输入姓名", "请输入职位", "请输入任职医院", "请输入科室",
            "请输入医生擅长领域", "请输入医生个人简介");

    @Test
    public void profileOpensTheFormAndShowsTheSavedValuesWhenItResumes() {
        loginAs("13800138000");
        // Starts recording repository calls so the getUserDetail requests can be counted.
        Ui.recordCalls();
        ActivityController<DoctorInfoActivity> info = Robolectric.buildActivity(DoctorInfoActivity.class).setup();
        View profile = info.get().getWindow().getDecorView();
        List<String> old = Arrays.asList("张三", "主任医师", "市第一人民医院", "儿科", "小儿呼吸道疾病、小儿发热",
                "从医二十年，擅长儿童常见病、多发病的诊治。");
        // the profile loads at create and at the first resume; the edit form takes the user then
        waitUntil(() -> texts(profile).containsAll(old) && Ui.calls("getUserDetail").size() == 2);
        Ui.click(profile, "编辑");
        Intent edit = nextStarted();
        assertEquals(EditDoctorInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The profile is paused and stopped so that its later resume is what triggers the reload.
        info.pause().stop();

        EditDoctorInfoActivity form = launch(EditDoctorInfoActivity.class, edit);
        View fields = form.getWindow().getDecorView();
        List<String> now = Arrays.asList("李四", "副主任医师", "市中心医院", "内科", "高血压", "从医十年。");
        // Each field is found by its old value, which proves the form starts filled from the saved
        // profile.
        for (int i = 0; i < 6; i++) {
            ((EditText) Ui.byText(fields, old.get(i))).setText(now.get(i));
        }
        assertEquals(now, Arrays.asList(UserComm.user.getName(), UserComm.user.getJob(), UserComm.user.getHospital(),
                UserComm.user.getDepartment(), UserComm.user.getAdept(), UserComm.user.getIntroduction()));
        Ui.click(fields, "保存");
        waitForToast("保存成功！");
        assertTrue(form.isFinishing());

        // The stopped profile must still show the old values until it resumes.
        assertFalse(texts(profile).contains("李四"));
        info.start().resume();
        waitUntil(() -> texts(profile).containsAll(now));
    }

    @Test
    public void formRefusesEachEmptyFieldInOrderAndSendsNothing() {
        loginAs("13900139000");
        EditDoctorInfoActivity form = launch(EditDoctorInfoActivity.class);
        View fields = form.getWindow().getDecorView();
        // Each pass clicks save while the current field is still empty and expects that field's
        // hint as the toast. It then fills the field, so the next click reaches the next check.
        // The last field is filled only after its own check, so save is not clicked with all six
        // fields filled.
        for (String hint : HINTS) {
            EditText field = (EditText) Ui.byText(fields, hint);
            Ui.click(fields, "保存");
            assertEquals(hint, lastToast());
            field.setText("填写");
        }
        idle();
        assertFalse(form.isFinishing());
        // The stored name is still empty, so nothing was saved.
        assertEquals("", Injection.provideDemoRepository().getUserDetail().blockingFirst().getData().getName());
    }
}
