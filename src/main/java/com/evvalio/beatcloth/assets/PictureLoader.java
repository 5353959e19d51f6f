/*
 * Queries MediaStore for the file path of every external image, newest first by date added, and
 * wraps each path in a PictureModel. The finished list goes to the listener on the calling thread
 * after the cursor is closed.
 */
package com.evvalio.beatcloth.assets;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.evvalio.beatcloth.entity.PictureModel;

import java.util.ArrayList;

/**
 * 读取设备中的图片
 */
public final class PictureLoader {

    private PictureLoader() {
    }

    public static void loadPictures(Context context, OnPicturesLoadedListener listener) {
        ArrayList<PictureModel> pictures = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources accepts a null cursor and simply skips closing it.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query can return null; the list then stays empty, but the listener is still called.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only column in the projection.
                pictures.add(new PictureModel(cursor.getString(0)));
            }
        }
        listener.onPicturesLoaded(pictures);
    }

    public interface OnPicturesLoadedListener {
        void onPicturesLoaded(ArrayList<PictureModel> pictures);
    }
}
