package app.inject;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image from a rewindable source: decodes it and tells its type and orientation. */
public interface CursorBackedAdapter {

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    /** Keeps the source rewindable for the header reads that follow. */
    void rewind();
}
