/*
 * Checks the social helper's sign-in, authentication answer and game exit on a started U3dPlugin.
 */
package com.galrovel.helper.SocialNetworking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.UnityMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GalrovelSocialNetworksTest {

    private U3dPlugin activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(U3dPlugin.class).setup().get();
    }

    /**
     * Startup always sends one message, so the list is never empty here and the helper's reply is
     * its newest entry.
     */
    private String lastSent() {
        return UnityMessages.sent().get(UnityMessages.sent().size() - 1);
    }

    @Test
    public void loginSignsThePlayerIn() {
        assertFalse(GalrovelSocialNetworks.GetIsSigin());

        GalrovelSocialNetworks.Login("Login", activity);

        assertTrue(GalrovelSocialNetworks.GetIsSigin());
        assertEquals("Android_SocialNetworkingSignInCallBack true", lastSent());
    }

    @Test
    public void authenticationAlwaysSucceeds() {
        GalrovelSocialNetworks.CheckAuthentication("xiaomi", activity);

        // The reply is three comma-joined fields ending in the AuthenticatedType name; only the
        // channel name xiaomi is checked.
        assertEquals("Android_AuthenticatedCallBack 18,openId,AuthenticatedSucceed", lastSent());
    }

    @Test
    public void exitKillsTheProcess() {
        assertTrue(GalrovelSocialNetworks.ExitGame(activity));
        // ExitGame returns true and asks for the process to end; ShadowProcess only records the
        // kill, so the test run goes on.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
