/*
 * Robolectric run that starts the app from its manifest launcher entry and clicks each child of
 * the tab bar in turn. After each click it saves a PNG of the whole window, named from tab1.png
 * upward. Native graphics mode makes Canvas drawing produce real pixels, and the qualifiers fix
 * the screen at 360 by 640 dp at xhdpi.
 */
package com.sollania.sheng;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as Android would: the manifest's Application, then its
 * launcher activity. Writes a screenshot of each of the four tabs to target/screenshots/.
 * Run: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class is looked up by name from the launch intent, so the run follows
        // whichever activity the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the views are laid out and have a
        // size to draw into.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        ViewGroup tabBar = activity.findViewById(R.id.tabBar);
        File dir = new File("target/screenshots");
        dir.mkdirs();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).performClick();
            // Idling the main looper for two seconds lets the page change and any posted work
            // finish before the shot.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's own size, so the shot covers the whole window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, "tab" + (i + 1) + ".png");
            // try-with-resources closes the file even if compress throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot of tab " + (i + 1) + ": " + file.getAbsolutePath());
        }
    }
}
