/*
 * Checks the purchase helper's price lookup, its buy flow before and after sign-in, and the
 * redeem-code dialog. Each test uses a started U3dPlugin, so Unity's first message is always the
 * purchase-initialized one.
 */
package com.galrovel.helper.Purchaser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.galrovel.helper.SocialNetworking.GalrovelSocialNetworks;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.UnityMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalrovelPurchaserTest {

    /**
     * The failure value is the six fields PurchaserPrice returns, in the same order, with the
     * PurchaseFailureReason name added last.
     */
    private static final String FAILED = "Android_PurchaseFailedCallBack YOUR_PRODUCT_ID_1,YOUR_PRODUCT_TITLE_1,"
            + "YOUR_PRODUCT_DESCRIPTION_1,¥6.00,600,Consumable,PurchasingUnavailable";

    private U3dPlugin activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(U3dPlugin.class).setup().get();
    }

    @Test
    public void priceGivesTheSixFieldsOfEachProduct() {
        // The price comes twice: as display text and as a whole number of fen (hundredths of a
        // yuan), so ¥6.00 is 600 and ¥30.00 is 3000.
        assertArrayEquals(new String[]{"YOUR_PRODUCT_ID_1", "YOUR_PRODUCT_TITLE_1", "YOUR_PRODUCT_DESCRIPTION_1",
                "¥6.00", "600", "Consumable"}, GalrovelPurchaser.PurchaserPrice("YOUR_PRODUCT_ID_1", activity));
        assertArrayEquals(new String[]{"YOUR_PRODUCT_ID_2", "YOUR_PRODUCT_TITLE_2", "YOUR_PRODUCT_DESCRIPTION_2",
                "¥30.00", "3000", "Consumable"}, GalrovelPurchaser.PurchaserPrice("YOUR_PRODUCT_ID_2", activity));
    }

    @Test
    public void buyingSignsInFirstAndTheAgeCheckThenFailsIt() {
        // A buy while signed out still returns true. It toasts the signed-out notice, reports the
        // purchase failed and then signs the player in.
        assertTrue(GalrovelPurchaser.PurchaserBuyId("YOUR_PRODUCT_ID_1", activity));
        assertEquals("您当前未登陆，请您登陆成功后再次购买", ShadowToast.getTextOfLatestToast());
        assertTrue(GalrovelSocialNetworks.GetIsSigin());

        // The second buy, now signed in, shows no further toast but fails again, so FAILED appears
        // twice in the list.
        GalrovelPurchaser.PurchaserBuyId("YOUR_PRODUCT_ID_1", activity);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Arrays.asList("Android_PurchaseInitializedCallBack true", FAILED,
                "Android_SocialNetworkingSignInCallBack true", FAILED), UnityMessages.sent());
    }

    /**
     * Opens the dialog for convert_1 and types into its EditText. It then presses OK and drains
     * the main looper so any posted work has run.
     */
    private AlertDialog askForCode(String code) {
        GalrovelPurchaser.PurchaserConvertCode("convert_1", activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void redeemCodeIsSentOnceConfirmed() {
        // The spaces around ABC123 are trimmed before the code is sent.
        askForCode(" ABC123 ");

        assertEquals(Arrays.asList("Android_PurchaseInitializedCallBack true",
                "Android_ConvertCodeCallBack convert_1,ABC123"), UnityMessages.sent());
    }

    @Test
    public void emptyRedeemCodeOnlyShowsAToast() {
        askForCode("  ");

        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Android_PurchaseInitializedCallBack true"), UnityMessages.sent());
    }
}
