package co.galnotor.shark.util;

import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.StoreImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers for the pictures and videos the app stores.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file at the path; a missing file or a null path is left alone.
     */
    public static void deleteFile(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists() && !file.delete()) {
                timber.log.Timber.w("Could not delete %s", path);
            }
        }
    }

    /**
     * Writes the bytes, flushes them to the device and closes the stream.
     */
    public static void writeAndSync(byte[] data, FileOutputStream out) throws IOException {
        try {
            out.write(data);
            out.flush();
            out.getFD().sync();
        } finally {
            out.close();
        }
    }

    /** Deletes the picture file of a store image, before the record gets a new one. */
    public static void deleteGalleryImage(StoreImage storeImage) {
        deleteFile(storeImage.getFilePath());
    }

    /** Deletes the picture file of an image of a set, before the record gets a new one. */
    public static void deleteGalleryImage(Image image) {
        deleteFile(image.getFilePath());
    }
}
