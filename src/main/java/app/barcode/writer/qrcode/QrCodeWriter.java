/*
 * Turns text into a QR Code bitmap. The constructor reads the error correction level and the
 * segment flag from the string-keyed hints, defaulting to level L and false. createHints forwards
 * both, plus any QRCODE_VERSION hint, to the encoder. encode normalises the text, runs the
 * encoder, then draws each dark module as a scaled square inside a margin. If the encoder returns
 * null or throws, the result has a null matrix.
 */
package app.barcode.writer.qrcode;

import android.text.TextUtils;

import com.syrovia.common.BytesUtils;
import com.syrovia.common.HexInteger;
import com.syrovia.common.Flag;
import com.syrovia.common.StringUtils;

import app.barcode.zxing.BarcodeFormat;
import app.barcode.zxing.EncodeHintType;
import app.barcode.zxing.common.BitMatrix;
import app.barcode.zxing.qrcode.decoder.ErrorCorrectionLevel;
import app.barcode.zxing.qrcode.encoder.ByteMatrix;
import app.barcode.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * Renders a QR Code into a BitMatrix.
 */
public final class QrCodeWriter extends BarcodeWriter {

    private ErrorCorrectionLevel ecLevel;
    private boolean segment;

    public QrCodeWriter() {
        this((ErrorCorrectionLevel) null, null);
    }

    public QrCodeWriter(Map<String, Object> hints) {
        this((ErrorCorrectionLevel) null, hints);
    }

    private QrCodeWriter(ErrorCorrectionLevel ecLevel, Map<String, Object> hints) {
        super(hints);

        // The error correction level may be given as the enum itself or as its ordinal.
        if (hints != null) {
            // The hint may be the enum itself or its ordinal; an ordinal outside the enum's range
            // throws out of the constructor.
            Object ecHint = hints.get("ERROR_CORRECTION");
            if (ecHint instanceof ErrorCorrectionLevel) {
                ecLevel = (ErrorCorrectionLevel) ecHint;
            } else if (ecHint instanceof Integer) {
                ecLevel = ErrorCorrectionLevel.values()[(Integer) ecHint];
            }
        }
        this.ecLevel = ecLevel != null ? ecLevel : ErrorCorrectionLevel.L;

        // Accepted forms are Flag, Boolean, HexInteger or Integer (non-zero means true), and
        // StringUtils or String text parsed as a boolean. Blank text and any other type leave the
        // flag unset, so it becomes false.
        Flag segment = null;
        if (hints != null) {
            Object segHint = hints.get("ENCODING_SEGMENT");
            if (segHint != null) {
                if (segHint instanceof Flag) {
                    segment = new Flag(((Flag) segHint).value);
                } else if (segHint instanceof Boolean) {
                    segment = new Flag(((Boolean) segHint).booleanValue());
                } else if (segHint instanceof HexInteger) {
                    segment = new Flag(((HexInteger) segHint).value != 0);
                } else if (segHint instanceof Integer) {
                    segment = new Flag(((Integer) segHint).intValue() != 0);
                } else if (segHint instanceof StringUtils && !TextUtils.isEmpty(((StringUtils) segHint).text)) {
                    segment = new Flag(Flag.parseBoolean(((StringUtils) segHint).text, false));
                } else if (segHint instanceof String) {
                    String segStr = ((String) segHint).trim();
                    if (!TextUtils.isEmpty(segStr)) {
                        segment = new Flag(Flag.parseBoolean(segStr, false));
                    }
                }
            }
        }
        this.segment = segment != null ? segment.value : false;
    }

    @Override
    protected final Map<EncodeHintType, Object> createHints(String contents) {
        Map<EncodeHintType, Object> hints = super.createHints(contents);
        hints.remove("MARGIN");
        // The version is taken from the writer's own hints and is only passed on when present, so
        // the encoder otherwise picks a version itself.
        Object version = this.hints.get("QRCODE_VERSION");
        if (version != null) {
            hints.put(EncodeHintType.QRCODE_VERSION, version);
        }
        hints.put(EncodeHintType.ERROR_CORRECTION, ecLevel);
        hints.put(EncodeHintType.ENCODING_SEGMENT, segment);
        return hints;
    }

    @Override
    protected final String normalizeContents(String content) {
        // Null or empty content becomes a single space, so the encoder always has at least one
        // character.
        return TextUtils.isEmpty(content) ? " " : content;
    }

    @Override
    public final QrCodeResult encode(String content, int width, int height) {

        BytesUtils codeInfo = new BytesUtils(BarcodeFormat.QR_CODE, normalizeContents(content));
        // From here on, the encoded text is the name held by codeInfo rather than the raw
        // argument.
        content = codeInfo.name;

        try {

            QRCode qrc = app.barcode.zxing.qrcode.encoder.Encoder.encode(content, ecLevel, createHints(content));
            if (qrc == null) {
                return new QrCodeResult(codeInfo, 0, 0, 0, 0, null);
            } else {

                // A missing MARGIN hint means no quiet zone around the symbol.
                Integer margin = (Integer) hints.get("MARGIN");
                if (margin == null) margin = 0;

                ByteMatrix qrbm = qrc.getMatrix();

                int qrcw = qrbm.getWidth(), qrch = qrbm.getHeight();
                // The margin is counted in modules on each side, hence the doubling.
                int bitmapWidth = qrcw + (margin << 1), bitmapHeight = qrch + (margin << 1);

                // Each module is drawn as a square of scale pixels that fits the requested size
                int scale = Math.max(1, Math.min(width / bitmapWidth, height / bitmapHeight));
                // Example: a 21x21 symbol with margin 4 gives 29 modules. A 300x200 request gives
                // scale min(10, 6) = 6, a 174x174 bitmap and a 24-pixel margin. If the request is
                // smaller than 29, scale stays 1 and the bitmap is larger than asked.
                margin *= scale;
                BitMatrix bitMatrix = new BitMatrix(bitmapWidth * scale, bitmapHeight * scale);

                // The offsets mx and my advance by scale per module, so module (x, y) starts at
                // margin + x*scale, e.g. 24 + 6x.
                for (int y = 0, my = margin; y < qrch; y++, my += scale) {
                    for (int x = 0, mx = margin; x < qrcw; x++, mx += scale) {
                        if (qrbm.get(x, y) == 1) {
                            bitMatrix.setRegion(mx, my, scale, scale);
                        }
                    }
                }

                return new QrCodeResult(codeInfo, 0, 0, bitmapWidth, bitmapHeight, bitMatrix);
            }

        } catch (Exception e) {
            // Any encoder failure is logged and reported as a result with a null matrix instead of
            // an exception.
            e.printStackTrace();
            return new QrCodeResult(codeInfo, 0, 0, 0, 0, null);
        }
    }
}
