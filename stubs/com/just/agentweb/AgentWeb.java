/*
 * Stand-in for AgentWeb, which no package registry here serves. It holds only the members that
 * TwoFragment calls, written from that caller: the WebView goes into the given parent with a thin
 * progress bar over it, and DefaultWebClient handles error pages and links to other apps.
 */
package com.just.agentweb;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    public interface WebCreator {
        WebView getWebView();
    }

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    /**
     * Back goes back in the page history while there is one; any other case is left unhandled.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Fragment mFragment;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mParams;
        private int mIndicatorColor = -1;
        private int mIndicatorHeightDp;
        private WebViewClient mWebViewClient = new WebViewClient();
        private WebChromeClient mWebChromeClient = new WebChromeClient();
        private int mErrorLayout;
        private int mErrorClickId;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
        private boolean mInterceptUnknownUrl;

        AgentBuilder(Fragment fragment) {
            mFragment = fragment;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mParent = parent;
            mParams = params;
            return this;
        }

        /**
         * -1 keeps the default colour, or the default height of 3 dp.
         */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp == -1 ? 3 : heightDp;
            return this;
        }

        // No JavaScript interface is added and the options below do the checking, so this and
        // setSecurityType need no further effect.
        public AgentBuilder closeWebViewClientHelper() {
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        /**
         * The layout shows in the page's place when the main page fails; a tap on the view with
         * clickId, or on the whole layout for -1, reloads the page.
         */
        public AgentBuilder setMainFrameErrorView(int layout, int clickId) {
            mErrorLayout = layout;
            mErrorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            Context context = mFragment.getActivity();
            FrameLayout frame = new FrameLayout(context);
            WebView webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            if (mIndicatorColor != -1) {
                indicator.getProgressDrawable().setColorFilter(mIndicatorColor, PorterDuff.Mode.SRC_IN);
            }
            if (mIndicatorHeightDp > 0) {
                int height = (int) (mIndicatorHeightDp * context.getResources().getDisplayMetrics().density);
                frame.addView(indicator, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            }
            webView.setWebViewClient(new DefaultWebClient(mWebViewClient, frame, mErrorLayout,
                    mErrorClickId, mOpenOtherPageWays, mInterceptUnknownUrl));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    mWebChromeClient.onProgressChanged(view, newProgress);
                }
            });
            mParent.addView(frame, mParams);
            return new AgentWeb(webView);
        }
    }
}
