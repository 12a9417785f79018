/*
 * A FileProvider that corrects a generic MIME type. When the base class reports
 * application/octet-stream, getType opens the file read-only and lets Glide's header parser detect
 * the image format. MimeTypeResolver then turns that format into a MIME type by way of a file
 * extension. Any other type, a null descriptor or any exception leaves the base result unchanged.
 */
package com.cylenex.lovelywallpaper.util;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.FileInputStream;

public final class ImageTypeFileProvider extends FileProvider {
    public static final MimeTypeResolver resolver = new MimeTypeResolver();
    private final ImageHeaderParser headerParser = new DefaultImageHeaderParser();

    public String getType(Uri uri) {
        String type = super.getType(uri);
        // TextUtils.equals is null-safe, so a null base type is returned as is.
        if (!TextUtils.equals(type, "application/octet-stream")) {
            return type;
        }
        // Generic binary type: read the image header to find the real type
        try {
            ParcelFileDescriptor openFile = openFile(uri, "r");
            if (openFile == null) {
                return type;
            }
            // The nested finally blocks close the stream and then the descriptor, even when
            // parsing throws.
            try {
                FileInputStream fileInputStream = new FileInputStream(openFile.getFileDescriptor());
                try {
                    return resolver.mimeTypeFromImageType(this.headerParser.getType(fileInputStream), type);
                } finally {
                    fileInputStream.close();
                }
            } finally {
                openFile.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return type;
        }
    }

    public static final class MimeTypeResolver {
        private MimeTypeResolver() {
        }

        /**
         * Private, but still callable from the enclosing class. Alpha and plain variants share an
         * extension; for example, JPEG gives "jpg", which MimeTypeMap maps to image/jpeg. Any
         * other format returns defaultType.
         */
        private final String mimeTypeFromImageType(ImageHeaderParser.ImageType imageType, String defaultType) {
            String extension;
            switch (imageType) {
                case JPEG:
                    extension = "jpg";
                    break;
                case PNG_A:
                case PNG:
                    extension = "png";
                    break;
                case GIF:
                    extension = "gif";
                    break;
                case WEBP_A:
                case WEBP:
                    extension = "webp";
                    break;
                default:
                    return defaultType;
            }
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
    }
}
