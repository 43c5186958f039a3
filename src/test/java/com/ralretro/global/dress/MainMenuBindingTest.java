/*
 * Inflates the main menu's layout through DataBindingUtil and checks that the result is the
 * generated ControlBarBindingImpl. It also checks that each of the binding's five view fields is
 * the very view found by id under the root, and that the root maps back to the same binding.
 */
package com.ralretro.global.dress;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.ControlBarBinding;
import binding.ControlBarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main menu's layout goes through DataBindingUtil, the root mapper and the app's mapper to its
 * binding, whose five buttons are the layout's views.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuBindingTest {

    @Test
    public void mainMenuLayoutBindsThroughTheMapperChain() {
        // With no parent and attachToParent false, the inflated tree stands alone and its root is
        // the binding's root.
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_splash, null, false);

        assertTrue(inflated instanceof ControlBarBindingImpl);
        ControlBarBinding binding = (ControlBarBinding) inflated;
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.ib_music), binding.ibMusic);
        assertSame(root.findViewById(R.id.ib_mine), binding.ibMine);
        assertSame(root.findViewById(R.id.ib_start), binding.ibStart);
        assertSame(root.findViewById(R.id.iv_feed), binding.ivFeed);
        assertSame(root.findViewById(R.id.iv_store), binding.ivStore);
        // getBinding on the root only returns this binding if inflation tagged the root with it.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
