/*
 * Renders an already laid-out view into a new ARGB_8888 bitmap of its current size, and writes a
 * bitmap as a quality-100 JPEG into the folder App reports, returning the file's absolute path;
 * the file name comes from the current time in milliseconds.
 */
package com.evvalio.beatcloth.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evvalio.beatcloth.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 将控件绘制成同样大小的图片
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 将图片保存到应用程序文件夹，返回文件路径
     */
    public static String saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = new File(App.getContext().getAppDirPath(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // Makes the folder again if it was removed after start-up; the false result when it
        // already exists is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
