/*
 * Starts the app from its launcher intent through Launcher.startUntil and checks that home shows
 * its six entry views, and that this first start wrote its preferences: a launch count of exactly
 * 1 and a banner unit id under key_banner_id.
 */
package com.bin.fileopener.binviewer.stack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherIntentOpensHomeWithItsCards() throws Exception {
        Activity home = Launcher.startUntil(MainActivity.class);
        // isShown also needs every ancestor visible, so a card inside a hidden container fails
        // here even though findViewById finds it.
        for (int card : new int[] {R.id.images_card, R.id.documents_card, R.id.ascii_card, R.id.language_card, R.id.recent_icon, R.id.drawer_icon}) {
            assertNotNull(home.findViewById(card));
            assertTrue(home.findViewById(card).isShown());
        }
        SharedPreferences prefs = home.getSharedPreferences(home.getString(R.string.shared_preference), Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt(home.getString(R.string.key_launch_count), 0));
        assertEquals("ca-app-pub-0000000000000000/0000000001", prefs.getString(home.getString(R.string.key_banner_id), null));
    }
}
