// Stand-in for takephoto's CropImageActivity (library not served): shows the picked picture with
// 取消 / 确定; 确定 cuts the largest centred area of the requested aspect, writes it as a JPEG to
// the output path and returns RESULT_OK; 取消 returns RESULT_CANCELED; a picture that cannot be
// read or written returns RESULT_FIRST_USER.
package org.devio.takephoto.crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.CropCancelListener;

public class CropImageActivity extends Activity {
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_OUTPUT = "output";
    public static final String EXTRA_ASPECT_X = "aspectX";
    public static final String EXTRA_ASPECT_Y = "aspectY";

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = new FileInputStream(getIntent().getStringExtra(EXTRA_SOURCE))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new CropCancelListener(this));
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> save());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        setContentView(root);
    }

    private void save() {
        int ax = getIntent().getIntExtra(EXTRA_ASPECT_X, 0);
        int ay = getIntent().getIntExtra(EXTRA_ASPECT_Y, 0);
        try (OutputStream os = new FileOutputStream(getIntent().getStringExtra(EXTRA_OUTPUT))) {
            int w = source.getWidth(), h = source.getHeight();
            // The area is fixed at the centre and cannot be moved or resized, unlike takephoto's
            // own crop screen, where the user drags the crop frame.
            if (ax > 0 && ay > 0) {
                if ((long) w * ay > (long) h * ax) w = (int) ((long) h * ax / ay);
                else h = (int) ((long) w * ay / ax);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, os);
            setResult(RESULT_OK);
        } catch (Exception e) {
            setResult(RESULT_FIRST_USER);
        }
        finish();
    }
}
