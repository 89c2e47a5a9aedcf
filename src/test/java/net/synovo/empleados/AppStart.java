/*
 * Single test that starts HrServer, points Api.URL at it before the activity is built, launches
 * MainActivity and renders its whole window into a PNG file. Native graphics mode is what makes
 * the draw call produce real pixels instead of an empty bitmap.
 */
package net.synovo.empleados;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import hrserver.HrServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import net.synovo.empleados.api.Api;
import net.synovo.empleados.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stand-in server, Api.URL pointed at it, MainActivity launched by
 * Robolectric past the loader, and a picture of the window saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HrServer server = HrServer.start(0);
        Api.URL = server.getUrl();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3000 ms of simulated time outlasts the loader's 2500 ms wait, so the picture shows the
        // screen chosen after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // PNG is lossless, so quality 100 has no effect; the target directory must already exist
        // or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the window to target/screen.png");
        server.stop();
    }
}
