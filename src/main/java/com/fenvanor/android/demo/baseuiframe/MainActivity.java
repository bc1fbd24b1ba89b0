/*
 * Hosts TwoFragment in the window's content area and routes key presses through it, so the
 * fragment can consume back for its own navigation before the activity's default handling runs.
 */
package com.fenvanor.android.demo.baseuiframe;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.fenvanor.android.demo.baseuiframe.fragment.TwoFragment;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;

/**
 * Shows TwoFragment full screen and passes key events to it first.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new TwoFragment())
                    .commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof FragmentKeyDown
                && ((FragmentKeyDown) fragment).onFragmentKeyDown(keyCode, event)) {
            return true;
        }
        // Keys the fragment leaves unhandled reach the default path, which for back finishes the
        // activity on the key-up event.
        return super.onKeyDown(keyCode, event);
    }
}
