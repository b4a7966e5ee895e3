/*
 * Stand-in for uCrop (com.github.yalantis:ucrop), which the registry does not serve. Own plain code with the members
 * the app calls: the crop screen shows the picture and, on "Done", writes the centred crop at the requested aspect
 * ratio (and at most the requested size) as JPEG to the output Uri and returns RESULT_OK; back returns RESULT_CANCELED.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setId(android.R.id.icon);
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> cropAndSave());
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        try {
            source = decode(input);
            image.setImageBitmap(source);
        } catch (IOException | RuntimeException e) {
            setResultError(e);
            finish();
        }
    }

    private Bitmap decode(Uri input) throws IOException {
        if (input == null) throw new IOException("No input Uri");
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode " + input);
            return bitmap;
        }
    }

    /**
     * The crop is always the largest centred area at the requested ratio, and the picture is not
     * turned by its EXIF orientation; uCrop lets the user pan, zoom and rotate and applies EXIF
     * rotation.
     */
    void cropAndSave() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            int w = source.getWidth();
            int h = source.getHeight();
            int cw = w;
            int ch = h;
            if (ratioX > 0 && ratioY > 0) {
                float target = ratioX / ratioY;
                if ((float) w / h > target) cw = Math.round(h * target);
                else ch = Math.round(w / target);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            if (maxX > 0 && maxY > 0 && (cropped.getWidth() > maxX || cropped.getHeight() > maxY)) {
                float scale = Math.min((float) maxX / cropped.getWidth(), (float) maxY / cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)), Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            }
            // like uCrop, a file:// output is written to its path directly
            try (OutputStream out = "file".equals(output.getScheme()) ? new java.io.FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                if (out == null) throw new IOException("Cannot write " + output);
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The result carries only the output Uri, width and height, whereas uCrop also returns
            // the crop aspect ratio and the offsets.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResultError(e);
        }
        finish();
    }

    private void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }
}
