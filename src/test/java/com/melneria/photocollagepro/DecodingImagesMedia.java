package com.melneria.photocollagepro;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric's MediaStore shadow hands back a blank bitmap for any image; Android decodes the
 * image, as this does. robolectric.properties puts it in place of Robolectric's.
 */
@Implements(MediaStore.Images.Media.class)
public class DecodingImagesMedia {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri url) throws IOException {
        try (InputStream input = resolver.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
