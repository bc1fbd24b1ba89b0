/*
 * MainActivity uses this contract to offer key-down events to its content fragment before handling
 * them itself.
 */
package com.fenvanor.android.demo.baseuiframe.fragment.itface;

import android.view.KeyEvent;

/**
 * Lets the activity pass key events to the fragment it shows. True means the key was handled.
 */
public interface FragmentKeyDown {

    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
