/*
 * Renders the home screen once, with native graphics, on a 360 by 640 dp xhdpi display (720 by
 * 1280 pixels at a factor of 2), and writes the drawing to a PNG.
 */
package com.prisanex.dark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prisanex.dark.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // setup() runs through resume and visible, so the decor view is measured and laid out
        // before it is drawn.
        View view = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder is missing; PNG is lossless, so the quality
        // value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
