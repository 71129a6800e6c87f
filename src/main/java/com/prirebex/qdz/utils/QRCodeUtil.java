package com.prirebex.qdz.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Square QR code bitmaps (ZXing), optionally with a logo in the middle.
 */
public class QRCodeUtil {

    /** The logo covers at most this fraction of the code's side, which level H still reads. */
    private static final float LOGO_SCALE = 0.2f;

    /**
     * Black code on white, size × size pixels. Null for empty content or when encoding fails.
     */
    public static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, size, Color.BLACK, Color.WHITE);
    }

    /**
     * Code in color on background (which may be transparent), size × size pixels. Null for empty
     * content or when encoding fails.
     */
    public static Bitmap createQRCode(String content, int size, int color, int background) {
        return encode(content, size, color, background, ErrorCorrectionLevel.M);
    }

    /**
     * Black code on white with logo drawn in the centre. A null logo gives the plain code.
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        return createQRCodeWithLogo(content, size, logo, Color.BLACK, Color.WHITE);
    }

    /**
     * Code in color on background with logo drawn in the centre, scaled to a fifth of the side.
     * The code uses the highest error correction so it still reads under the logo. A null logo
     * gives the plain code.
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo, int color, int background) {
        Bitmap qrCode = encode(content, size, color, background, ErrorCorrectionLevel.H);
        if (qrCode == null || logo == null || logo.getWidth() <= 0 || logo.getHeight() <= 0) {
            return qrCode;
        }
        int side = Math.min(qrCode.getWidth(), qrCode.getHeight());
        float scale = side * LOGO_SCALE / Math.max(logo.getWidth(), logo.getHeight());
        int logoWidth = Math.round(logo.getWidth() * scale);
        int logoHeight = Math.round(logo.getHeight() * scale);
        int left = (qrCode.getWidth() - logoWidth) / 2;
        int top = (qrCode.getHeight() - logoHeight) / 2;
        Canvas canvas = new Canvas(qrCode);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        return qrCode;
    }

    private static Bitmap encode(String content, int size, int color, int background, ErrorCorrectionLevel level) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? color : background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
