/*
 * Logs in a stored user, opens the QR code screen and checks that the image view loads that user's
 * QR code URL. It then checks that clicking the title bar's left text finishes the screen. The
 * binding is taken from the content view's first child.
 */
package com.renbenex.profdoctor.ui.mine.my_qr_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.databinding.ActMyQrCodeBinding;
import com.renbenex.profdoctor.Ui;
import com.welmenix.common.bean.UserInfoBean;

import org.junit.Test;

/** The stored user's QR code image; the title bar's left text closes the screen. */
public class MyQRCodeTest extends AppTest {

    @Test
    public void showsTheStoredUsersQrCodeAndTheLeftTextCloses() throws Exception {
        UserInfoBean user = loginAs("13800138000");
        MyQRCodeActivity screen = launch(MyQRCodeActivity.class);
        ActMyQrCodeBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(() -> Ui.imageLoaded(binding.ivQrCode));
        assertEquals(user.getQrcode_url(), Ui.imageSource(binding.ivQrCode));
        // Ties the check to this user's own code image rather than to any URL the view might hold.
        assertTrue(user.getQrcode_url().endsWith("/img/qr1.png"));

        binding.titlebar.getLeftTextView().performClick();
        assertTrue(screen.isFinishing());
    }
}
