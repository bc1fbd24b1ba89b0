/*
 * Stand-in for AgentWeb's DefaultWebClient, written from TwoFragment's calls (see AgentWeb). It
 * passes page callbacks on to the app's client, shows the error layout when the main page fails,
 * and asks before a link is handed to another app.
 */
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        ASK
    }

    private final WebViewClient mClient;
    private final ViewGroup mFrame;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private final OpenOtherPageWays mOpenOtherPageWays;
    private final boolean mInterceptUnknownUrl;
    private View mErrorView;

    DefaultWebClient(WebViewClient client, ViewGroup frame, int errorLayout, int errorClickId,
                     OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        mClient = client;
        mFrame = frame;
        mErrorLayout = errorLayout;
        mErrorClickId = errorClickId;
        mOpenOtherPageWays = openOtherPageWays;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mClient.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mClient.onPageFinished(view, url);
    }

    /**
     * WebView calls this form for main-page errors only.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mClient.onReceivedError(view, errorCode, description, failingUrl);
        if (mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(view.getContext()).inflate(mErrorLayout, mFrame, false);
            View clickView = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            clickView.setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                view.reload();
            });
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * http and https load in the WebView. Another scheme goes to the app that handles it, after
     * asking with ASK; with no such app it is held back when unknown URLs are intercepted.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return mClient.shouldOverrideUrlLoading(view, url);
        }
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return mInterceptUnknownUrl;
        }
        if (mOpenOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(context)
                    .setMessage("是否打开其他应用？")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(intent))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            context.startActivity(intent);
        }
        return true;
    }
}
