/*
 * Carries the outcome of an encode call; its matrix is null when the QR encoder returned nothing
 * or threw.
 */
package app.barcode.writer.qrcode;

import com.syrovia.common.BytesUtils;

import app.barcode.zxing.common.BitMatrix;

public final class QrCodeResult {

    public final BitMatrix matrix;

    public QrCodeResult(BytesUtils codeInfo, int printWidth, int printHeight, int bitmapWidth, int bitmapHeight, BitMatrix matrix) {
        this.matrix = matrix;
    }
}
