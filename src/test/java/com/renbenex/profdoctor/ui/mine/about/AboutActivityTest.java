/*
 * Launches AboutActivity and checks the version text, that each of the four page rows starts
 * WebActivity with that row's title and the matching AppConfig url as extras, that 检查更新 only shows
 * a toast, and that the title bar's left text closes the screen.
 */
package com.renbenex.profdoctor.ui.mine.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.Ui;
import com.renbenex.profdoctor.ui.web.WebActivity;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.widget.CommonTitleBar;

import org.junit.Test;


/** The About screen's version, its four page rows and check update. */
public class AboutActivityTest extends AppTest {

    @Test
    public void showsVersionAndOpensEachPageInTheWebScreen() {
        AboutActivity about = launch(AboutActivity.class);
        View root = about.getWindow().getDecorView();
        assertTrue(texts(root).contains("版本号 v1.0.0"));

        // Each pair is a row's text and the url its web page must load.
        String[][] rows = {
                {"关于公司", AppConfig.about_url}, {"提现规则", AppConfig.tx_url},
                {"用户协议", AppConfig.agr_url}, {"隐私政策", AppConfig.pri_url}};
        for (String[] row : rows) {
            Ui.click(root, row[0]);
            Intent web = nextStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(row[0], web.getStringExtra("title"));
            assertEquals(row[1], web.getStringExtra("url"));
        }

        Ui.click(root, "检查更新");
        assertEquals("检查更新", lastToast());
        // Checking for updates starts no activity; it only shows the toast.
        assertNull(nextStarted());

        ((CommonTitleBar) about.findViewById(R.id.titlebar)).getLeftTextView().performClick();
        assertTrue(about.isFinishing());
    }
}
