package com.selbetec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selbetec.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): runs the launcher activity under Robolectric, the host here, with the backend
 * stand-in running, lets the loading screen run through, saves a screenshot of each screen reached
 * under target/screens/ and prints the top activity. Not part of the test run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.withServer();
        try {
            File dir = new File("target/screens");
            dir.mkdirs();
            host.launch(MainActivity.class);
            screenshot(host.top(), dir);
            host.waitFor(() -> !(host.top() instanceof com.selbetec.main.Loading_VC) && host.top() != null
                    && !(host.top() instanceof MainActivity));
            for (Activity activity : host.activities()) {
                screenshot(activity, dir);
            }
            System.out.println("Top activity: " + host.top().getClass().getName());
        } finally {
            host.close();
        }
    }

    private static void screenshot(Activity activity, File dir) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + file);
    }
}
