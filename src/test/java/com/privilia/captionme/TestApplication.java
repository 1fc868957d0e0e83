package com.privilia.captionme;

import android.app.Application;
import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * The app's plain Application for the tests (robolectric.properties names it), which first
 * touches the native graphics runtime's JNI constants on the main thread: that runtime sets them
 * up once, on whichever thread asks first, and two threads asking at once (Glide's decoders)
 * abort the JVM.
 */
public class TestApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }
}
