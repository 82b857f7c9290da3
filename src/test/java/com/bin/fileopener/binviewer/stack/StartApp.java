/*
 * Launches the app through Launcher.startUntil until home is up, prints the visible view tree,
 * then draws the decor view into an ARGB bitmap and writes it as a PNG under the working
 * directory. Native graphics mode makes that drawing produce real pixels.
 */
package com.bin.fileopener.binviewer.stack;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bin.fileopener.binviewer.stack.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches the app as a phone would, prints the home screen and saves it as
 * target/home.png. Not part of the test run (its name ends in neither Test nor Tests).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity home = Launcher.startUntil(MainActivity.class);
        View root = home.getWindow().getDecorView();
        System.out.println("Screen: " + home.getClass().getName());
        System.out.print(Launcher.describe(root));
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least 1 in case
        // the root has no size yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/home.png");
        // Creates the target folder when it is missing, so the stream below can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }
}
