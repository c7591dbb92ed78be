/*
 * Checks what the application start and U3dPlugin's lifecycle set up and tear down: the global
 * application, each helper's start log and message, and the banner's removal on destroy.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.galrovel.helper.Ads.InitializationMediationAds;
import com.galrovel.helper.Application.GameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class U3dPluginTest {

    @Test
    public void appStartInitialisesTheGameCenter() {
        // Robolectric creates the application before each test, so GameApplication has already run
        // with no Activity started.
        assertSame(RuntimeEnvironment.getApplication(), GameApplication.application);
        assertTrue(UnityMessages.logged("MultiDex", "Installing application"));
        assertTrue(UnityMessages.logged("Galrovel gameApplication: ", "初始化支付成功"));
    }

    @Test
    public void gameStartRunsEveryHelper() {
        Robolectric.buildActivity(U3dPlugin.class).setup();

        assertTrue(UnityMessages.logged("Galrovel SocialNetworks", "初始化SocialNetwork"));
        assertTrue(UnityMessages.logged("Galrovel", "广告初始化成功"));
        // Of the three helpers, only the purchaser sends anything to Unity at start.
        assertEquals(Arrays.asList("Android_PurchaseInitializedCallBack true"), UnityMessages.sent());
    }

    @Test
    public void destroyingTheActivityDestroysTheBanner() {
        ActivityController<U3dPlugin> controller = Robolectric.buildActivity(U3dPlugin.class).setup();
        U3dPlugin activity = controller.get();
        InitializationMediationAds.ShowBannerAds(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, banner.getChildCount());

        // The full pause, stop and destroy sequence reaches U3dPlugin.onDestroy, which takes the
        // banner view out of its container.
        controller.pause().stop().destroy();

        assertEquals(0, banner.getChildCount());
    }
}
