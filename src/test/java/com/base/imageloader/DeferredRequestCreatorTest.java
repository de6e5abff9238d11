/*
 * Checks, under Robolectric with native graphics, that DeferredRequestCreator waits for its
 * ImageView to get a size before it loads. setUp writes a 200x100 solid red PNG into the
 * activity's files dir. giveSize then attaches the view at 40x30 and drains the main looper, so
 * layout and any pending load run on the test thread. One test expects the image scaled to 40x30
 * and a single success call. The other cancels first and expects no image, a cleared target and
 * callback, and no call at all.
 */
package com.base.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeferredRequestCreatorTest {
    /**
     * Records callback calls in order, so "" means none and "success" means exactly one onSuccess.
     */
    private final StringBuilder told = new StringBuilder();
    private final Callback callback = new Callback() {
        @Override
        public void onSuccess() {
            told.append("success");
        }

        @Override
        public void onError(Exception e) {
            told.append("error");
        }
    };
    private Activity activity;
    private ImageView view;
    private String path;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageView(activity);
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        File file = new File(activity.getFilesDir(), "image.png");
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        path = file.getPath();
    }

    private void giveSize() {
        // Setting the content view requests layout at 40x30. idle runs that layout and whatever
        // the creator queued on the main looper, synchronously.
        activity.setContentView(view, new FrameLayout.LayoutParams(40, 30));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void measuredViewReceivesImageAtItsSize() {
        new DeferredRequestCreator(new RequestCreator(path), view, callback);
        // Still empty right after construction, because the view has no size yet.
        assertNull(view.getDrawable());

        giveSize();

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // A red centre pixel shows that the PNG's content, and not a blank bitmap, reached the
        // view.
        assertEquals(Color.RED, shown.getPixel(20, 15));
        assertEquals("success", told.toString());
    }

    @Test
    public void cancelBeforeSizeLeavesViewEmpty() {
        DeferredRequestCreator request =
                new DeferredRequestCreator(new RequestCreator(path), view, callback);
        request.cancel();

        giveSize();

        // Layout still runs, but the cancelled request loads nothing.
        assertNull(view.getDrawable());
        assertNull(request.target.get());
        assertNull(request.callback);
        assertEquals("", told.toString());
    }
}
