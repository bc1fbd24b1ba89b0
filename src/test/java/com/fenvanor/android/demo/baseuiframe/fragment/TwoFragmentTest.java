/*
 * Robolectric tests that start MainActivity and check the TwoFragment it shows: WebView placement
 * and history, page callbacks, the error layout, links to other apps, and the title bar. Several
 * tests change Clazz's static settings before launch so that the fragment reads them while
 * building its view, and restoreClazz puts them back.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebViewClient;

import com.fenvanor.android.demo.baseuiframe.MainActivity;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {

    private static final String ERROR_TEXT = "网页加载失败，点击重试";

    /**
     * These values are read when the test instance is made, before any test body writes to Clazz.
     */
    private final String titleBar = Clazz.是否显示网页打包标题栏;
    private final int height = Clazz.顶部栏目高度;
    private final int width = Clazz.顶部栏目文字宽度;
    private final int textSize = Clazz.顶部栏目文字大小;
    private final String customFont = Clazz.是否设置自定义字体;
    private final String fontFile = Clazz.自定义字体的文件名为;

    private MainActivity activity;

    /**
     * Clazz's fields are static, so without this a value set by one test would stay for the tests
     * run after it.
     */
    @After
    public void restoreClazz() {
        Clazz.是否显示网页打包标题栏 = titleBar;
        Clazz.顶部栏目高度 = height;
        Clazz.顶部栏目文字宽度 = width;
        Clazz.顶部栏目文字大小 = textSize;
        Clazz.是否设置自定义字体 = customFont;
        Clazz.自定义字体的文件名为 = fontFile;
    }

    private TwoFragment launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (TwoFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * MainActivity offers the down event to the fragment. A back the fragment leaves unhandled
     * only finishes the activity on the matching up event, so both events are sent.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void launchLoadsThePageInsideLlUnderAHiddenTitleBar() {
        TwoFragment fragment = launch();

        ViewParent parent = fragment.mWebView.getParent();
        // The WebView's direct parent is the wrapper frame that AgentWeb adds, so ancestors are
        // walked until ll or the top is reached. Ending at null fails the assertSame.
        while (parent != null && parent != fragment.ll) {
            parent = parent.getParent();
        }
        assertSame(fragment.ll, parent);
        assertEquals("https://m.gotohui.com/", ClazzHelp.getUrl());
        assertEquals(ClazzHelp.getUrl(), shadowOf(fragment.mWebView).getLastLoadedUrl());
        assertEquals(View.GONE, fragment.tv_name.getVisibility());
    }

    @Test
    public void backWalksThePageHistoryThenFinishes() {
        TwoFragment fragment = launch();
        // Two entries leave the history at the second one, so one back can go to the first and the
        // next back cannot.
        shadowOf(fragment.mWebView).pushEntryToHistory("https://m.gotohui.com/");
        shadowOf(fragment.mWebView).pushEntryToHistory("https://m.gotohui.com/news/");

        pressBack();
        assertEquals("https://m.gotohui.com/", fragment.mWebView.getUrl());
        assertFalse(activity.isFinishing());

        // With no earlier entry, back falls through to the activity, which finishes.
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageCallbacksLoadTheHidingScript() {
        TwoFragment fragment = launch();

        shadowOf(fragment.mWebView).getWebViewClient().onPageFinished(fragment.mWebView, ClazzHelp.getUrl());
        assertEquals("javascript:hideBottom();", shadowOf(fragment.mWebView).getLastLoadedUrl());

        // Loading the page URL again first makes the next assertion fail unless the progress
        // callback itself loads the script.
        fragment.mWebView.loadUrl(ClazzHelp.getUrl());
        shadowOf(fragment.mWebView).getWebChromeClient().onProgressChanged(fragment.mWebView, 50);
        assertEquals("javascript:hideBottom();", shadowOf(fragment.mWebView).getLastLoadedUrl());
    }

    @Test
    public void mainPageErrorShowsTheErrorLayoutInsideLlAndATapReloads() {
        TwoFragment fragment = launch();
        ArrayList<View> found = new ArrayList<>();

        shadowOf(fragment.mWebView).getWebViewClient()
                .onReceivedError(fragment.mWebView, -2, "net::ERR_NAME_NOT_RESOLVED", ClazzHelp.getUrl());
        // Exactly one view under ll carries the text, so the layout was inflated once and placed
        // under ll.
        fragment.ll.findViewsWithText(found, ERROR_TEXT, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        found.get(0).performClick();
        assertEquals(1, shadowOf(fragment.mWebView).getReloadInvocations());
        found.clear();
        // findViewsWithText only descends into visible children, so once the click has hidden the
        // error view it finds nothing.
        fragment.ll.findViewsWithText(found, ERROR_TEXT, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.isEmpty());
    }

    @Test
    public void otherAppLinksAskFirstAndUnhandledSchemesAreHeldBack() {
        TwoFragment fragment = launch();
        WebViewClient client = shadowOf(fragment.mWebView).getWebViewClient();
        String link = "weixin://dl/scan";
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.tencent.mm";
        app.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        // Registers an app for the link so that the package manager can resolve it. The
        // unknownscheme URL below has no such entry.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);

        assertFalse(client.shouldOverrideUrlLoading(fragment.mWebView, "https://m.gotohui.com/news/"));

        assertTrue(client.shouldOverrideUrlLoading(fragment.mWebView, link));
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        asked.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are delivered as messages to the main looper, so the looper is
        // idled before checking for a started activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(fragment.mWebView, link));
        AlertDialog askedAgain = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(asked, askedAgain);
        askedAgain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse(link), shadowOf(activity).getNextStartedActivity().getData());

        // With no app to resolve it, the link is swallowed: true is returned, yet no dialog opens
        // and nothing starts.
        assertTrue(client.shouldOverrideUrlLoading(fragment.mWebView, "unknownscheme://page"));
        assertSame(askedAgain, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shownTitleBarTakesTextSizesColoursAndFallsBackToLiFontForAMissingFile() {
        Clazz.是否显示网页打包标题栏 = Clazz.显示;
        Clazz.顶部栏目高度 = 120;
        Clazz.顶部栏目文字大小 = 40;
        Clazz.自定义字体的文件名为 = "missing.ttf";
        TwoFragment fragment = launch();

        assertEquals(View.VISIBLE, fragment.tv_name.getVisibility());
        assertEquals(" 金花  ", fragment.tv_name.getText().toString());
        assertEquals(120, fragment.tv_name.getMinHeight());
        assertEquals(400, fragment.tv_name.getMinWidth());
        assertEquals(40f, fragment.tv_name.getTextSize(), 0f);
        assertEquals(0xFFB0C4DE, ((ColorDrawable) fragment.tv_name.getBackground()).getColor());
        assertEquals(0xFF0000FF, fragment.tv_name.getCurrentTextColor());
        assertEquals("li.ttf", shadowOf(fragment.tv_name.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void zeroSizesFallBackAndBoldAndItalicCombine() {
        Clazz.是否显示网页打包标题栏 = Clazz.显示;
        Clazz.顶部栏目高度 = 0;
        Clazz.顶部栏目文字宽度 = 0;
        Clazz.顶部栏目文字大小 = 0;
        Clazz.是否设置自定义字体 = Clazz.否;
        TwoFragment fragment = launch();

        assertEquals(150, fragment.tv_name.getMinHeight());
        assertEquals(3000, fragment.tv_name.getMinWidth());
        assertEquals(70f, fragment.tv_name.getTextSize(), 0f);
        assertEquals(Typeface.BOLD_ITALIC, fragment.tv_name.getTypeface().getStyle());
    }
}
