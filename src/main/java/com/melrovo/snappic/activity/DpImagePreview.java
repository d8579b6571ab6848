/*
 * Shows one drawable from a set of resource ids passed in the starting intent, steps through that
 * set and saves the shown picture as a PNG. onCreate sets position to the slot that holds the
 * given id; previous and next move it by one slot, and save reads the id found there, so onCreate
 * must run first.
 */
package com.melrovo.snappic.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.melrovo.snappic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture given as "resource"; Previous and Next step through "imageSet", skipping no
 * end and no empty (0) slot; Save writes the shown picture as a PNG into the public Pictures folder.
 */
public class DpImagePreview extends Activity {
    private ImageView imageView;
    private int[] imageSet;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview);
        imageView = (ImageView) findViewById(R.id.preview_image);
        int resource = getIntent().getIntExtra("resource", 0);
        imageSet = getIntent().getIntArrayExtra("imageSet");
        // position starts at 0, so this stops at the first matching slot: resource B in {A, B, 0}
        // gives 1.
        while (imageSet[position] != resource) {
            position++;
        }
        imageView.setImageResource(resource);
    }

    public void previous(View v) {
        if (position > 0 && imageSet[position - 1] != 0) {
            imageView.setImageResource(imageSet[--position]);
        }
    }

    public void next(View v) {
        // From position 1 in {A, B, 0} the next slot is 0, so nothing changes.
        if (position < imageSet.length - 1 && imageSet[position + 1] != 0) {
            imageView.setImageResource(imageSet[++position]);
        }
    }

    public void save(View v) {
        int resource = imageSet[position];
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file is named after the resource entry, so nature_1 becomes nature_1.png, and a
        // later save overwrites it.
        File file = new File(dir, getResources().getResourceEntryName(resource) + ".png");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resource);
        try {
            // The stream needs the folder to exist; the result of mkdirs is not checked, so a
            // failure shows up as the stream's IOException.
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
