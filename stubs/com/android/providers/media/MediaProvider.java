// Stand-in for Android's media provider (authority "media"), which belongs to the host and which
// Robolectric lacks. It keeps the rows in memory and gives each new image the file
// RELATIVE_PATH/DISPLAY_NAME.png under the host's external storage. The start and the tests
// register it; the app's manifest does not.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaProvider extends ContentProvider {

    private static final String[] DEFAULT_COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};

    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A row given no DATA path gets its file's path; the file is written through openFile. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.Images.Media._ID, id);
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            String name = row.containsKey(MediaStore.Images.Media.DISPLAY_NAME)
                    ? row.getAsString(MediaStore.Images.Media.DISPLAY_NAME) : "IMG_" + id;
            File folder = new File(Environment.getExternalStorageDirectory(),
                    row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
            folder.mkdirs();
            row.put(MediaStore.Images.Media.DATA, new File(folder, name + ".png").getPath());
        }
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.Images.Media.DATA)),
                ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    /** The row of an item's URI, or every row for the collection's URI. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String[] columns = projection != null ? projection : DEFAULT_COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        String last = uri.getLastPathSegment();
        for (Map.Entry<Long, ContentValues> entry : rows.entrySet()) {
            if (last.equals("media") || last.equals(String.valueOf(entry.getKey()))) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = entry.getValue().get(columns[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return rows.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.Images.Media.MIME_TYPE);
    }
}
