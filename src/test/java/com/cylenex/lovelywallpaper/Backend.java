package com.cylenex.lovelywallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.cylenex.lovelywallpaper.util.Constant;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

/** Test rule: the backend stand-in on the port the built URLs name, over a folder of images the test makes. */
public final class Backend extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    public File root;
    private BackendServer server;

    @Override
    protected void before() throws IOException {
        folder.create();
        root = folder.getRoot();
        // Must listen on the port in the app's API URL, because the app builds every request from
        // that URL.
        server = new BackendServer(root, URI.create(Constant.INSTANCE.getApiUrl()).getPort());
    }

    @Override
    protected void after() {
        stop();
        folder.delete();
    }

    public void stop() {
        server.stop();
    }

    /** Puts an image (format "png" or "jpg") into the category's folder; returns the URL that the backend serves it under. */
    public String image(String category, String name, String format) throws IOException {
        File file = new File(root, category + "/" + name);
        // Creates the category folder so a new category needs no setup.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes(format));
        // Example: ".../api.php" becomes ".../files/Flowers/rose.png".
        return Constant.INSTANCE.getApiUrl().replace("api.php", "files/" + category + "/" + name);
    }

    public void apps(String... lines) throws IOException {
        // Each argument becomes one line of apps.txt, replacing any earlier file.
        Files.write(new File(root, "apps.txt").toPath(), Arrays.asList(lines));
    }

    public static byte[] bytes(String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8×12 all-black image, encoded by ImageIO in the requested format.
        ImageIO.write(new BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** Lays the list out (a hidden page is not) and taps the item at that position. */
    public static View click(RecyclerView list, int position) {
        // An exact 1080×8000 layout gives the requested position a bound holder. Otherwise
        // findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        return item;
    }

    /** Runs the main looper (AsyncTask, Volley and Glide deliver on it) until done, for 10 s at most. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle() runs only what is already queued. The sleep gives background threads time to
            // post results before the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
