/*
 * Resolves the launcher activity from the manifest through the package manager and drives it
 * through setup. It then reads the TwoFragment that activity shows to report the loaded URL and
 * the title bar state.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric the way Android's launcher does, from the manifest's
 * MAIN/LAUNCHER activity, and prints what the screen then holds. Not a test: its name keeps it
 * out of the plain test run. Run it with: mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no activity declares MAIN/LAUNCHER, which would end the run with a
        // NullPointerException on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and becoming visible, so the
        // fragment committed in onCreate is in place. The casts here and below hold only while the
        // launcher activity is a FragmentActivity showing TwoFragment.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        TwoFragment fragment =
                (TwoFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        System.out.println("Started " + type.getName());
        System.out.println("Page loading: " + shadowOf(fragment.mWebView).getLastLoadedUrl());
        System.out.println(fragment.tv_name.getVisibility() == View.VISIBLE
                ? "Title bar shown: \"" + fragment.tv_name.getText() + "\""
                : "Title bar hidden");
    }
}
