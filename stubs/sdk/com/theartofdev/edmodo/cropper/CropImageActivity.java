// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper, not served
// by any registry). Written from this app's callers only. It takes the source image from its Intent
// (data Uri, else the first ClipData item); with none it asks the system picker (ACTION_GET_CONTENT,
// image/*) and cancels if no picker exists. It decodes the image and, as no caller asks for an
// aspect ratio or a crop window, keeps all of it: it writes it as a PNG into the cache dir and
// finishes with RESULT_OK and the file's Uri under CropImage.CROP_IMAGE_EXTRA_RESULT. An unreadable
// image or a cancelled pick gives RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Uri source = imageUri(getIntent());
        if (source != null) {
            crop(source);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (pick.resolveActivity(getPackageManager()) == null) {
            cancel();
        } else {
            startActivityForResult(pick, PICK_IMAGE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST) {
            return;
        }
        Uri picked = resultCode == RESULT_OK ? imageUri(data) : null;
        if (picked == null) {
            cancel();
        } else {
            crop(picked);
        }
    }

    private static Uri imageUri(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (intent.getData() != null) {
            return intent.getData();
        }
        ClipData clip = intent.getClipData();
        return clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getUri() : null;
    }

    private void crop(Uri source) {
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            image = null;
        }
        if (image == null) {
            cancel();
            return;
        }
        File out = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".png");
        try (OutputStream stream = new FileOutputStream(out)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            cancel();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(out)));
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
