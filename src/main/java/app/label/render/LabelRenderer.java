/*
 * Defines a label drawing surface that is also a BitmapProvider. Callers set up the page (size,
 * position, bounds, padding, scale, transform, fonts and colors) and then draw text, boxes,
 * crosses, ellipses, circles, rounded rectangles, barcodes, QR codes and bitmaps onto it. Nearly
 * every method returns an int, apart from the rotation and property setters and the Point and
 * Bitmap getters. The nested groups hold the integer codes the methods accept, and BarcodeType
 * turns its codes into BarcodeSymbology values. WriterFactory builds a DefaultLabelRenderer from a
 * PageFormat, or from the preset default format when none is given.
 */
package app.label.render;

import app.label.barcode.BarcodeSymbology;
import app.label.bluetooth.BitmapProvider;
import app.label.bluetooth.PageFormat;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.InputStream;
import java.util.List;

/**
 * Because it extends BitmapProvider, a renderer can be passed anywhere a BitmapProvider is
 * expected.
 */
public interface LabelRenderer extends BitmapProvider {

    int getWidth();

    int getHeight();

    int getDpi();

    int getPaperWidth();

    int setCopies(int copies);

    int drawBarcodeText(String text, int size, int x, int y, int angle);

    int getMarginLeft();

    int drawBox(int left, int top, int right, int bottom);

    int drawBoxFilled(int left, int top, int right, int bottom, int lineWidth);

    int drawTextLine(String text, int textSize, int x, int y, int angle);

    void setRotation(int rotate);

    int getLineSpacing();

    int getTextHeight(int fontSize);

    int drawCross(int left, int top, int right, int bottom);

    int drawCrossFilled(int left, int top, int right, int bottom, int lineWidth);

    int drawBarcodeLabel(String text, int format, int size, int x, int y);

    int getPageCount();

    int setPageCount(int count);

    int drawEllipse(int width, int height, int lineWidth);

    int drawEllipseFilled(int width, int height, int lineWidth, int angle);

    int drawCircle(int x, int y, int radius, int start, int sweep);

    int drawCircleFilled(int x, int y, int radius, int start, int sweep, int lineWidth);

    int drawRoundRect(int left, int top, int right, int bottom, int rx, int ry,
                      int lineWidth);

    int drawTextBox(String text, int left, int top, int rotate);

    int drawTextBoxFilled(String text, int left, int top, int rotate, int lineWidth);

    int drawQrCodeFilled(String text, int size, int margin, int x, int y, int angle,
                         int lineWidth);

    Point measureTextPoint(String text, int x, int y);

    int getStatus();

    int setStatus(int status);

    int setSize(int width, int height);

    int setPosition(int x, int y, int angle);

    int setBounds(int left, int top, int right, int bottom);

    int setPadding(int left, int top, int right, int bottom, int margin);

    int setScale(int xScale, int yScale, int left, int top, int inWidth, int inHeight);

    int setOffset(int margin, int dpi, int thickness, int spacing, int xScale, int yScale,
                  int degree);

    int setTransform(int page, int width, int height, int left, int top, int inWidth, int inHeight,
                     int dpi, int zoom);

    int setFont(int attribute, int fontSize, int stroke, int fill, int strokeWidth, String extra);

    int setColors(int bgColor, int strokeColor, int fillColor, int dotWidth, int dotHeight,
                  int[] margins, int threshold);

    /**
     * The bitmap methods come in three shapes, each repeated for Bitmap and InputStream sources:
     * aligned as is, scaled to a given width and height, or clipped to a left, top, right, bottom
     * rectangle.
     */
    int drawBitmap(Bitmap bitmap, int noWhite, int align);

    int drawBitmapScaled(Bitmap bitmap, int noWhite, int width, int height, int align);

    int drawBitmapClip(Bitmap bitmap, int noWhite, int left, int top, int right, int bottom);

    int drawStream(InputStream stream, int noWhite, int align);

    int drawStreamScaled(InputStream stream, int noWhite, int width, int height, int align);

    int drawStreamClip(InputStream stream, int noWhite, int left, int top, int right, int bottom);

    /**
     * The loadFont overloads build on one another: bold, italic and underline flags are added in
     * turn, then a float strikethrough, an int subscript or both, and finally shadow and outline
     * booleans.
     */
    int loadFont(String name, int size, int style);

    int loadFontSized(String name, int size, int style, int bold);

    int loadFontStyled(String name, int size, int style, int bold, int italic);

    int loadFontFull(String name, int size, int style, int bold, int italic, int underline);

    int loadFontScaled(String name, int size, int style, int bold, int italic, int underline,
                       float strikethrough);

    int loadFontAdvanced(String name, int size, int style, int bold, int italic, int underline,
                         int subscript);

    int loadFontFactor(String name, int size, int style, int bold, int italic, int underline,
                       int subscript, float strikethrough);

    int loadFontSpaced(String name, int size, int style, int bold, int italic, int underline,
                       int subscript, float strikethrough, boolean shadow, boolean outline);

    int drawBitmapList(List<Bitmap> bitmaps);

    Bitmap loadBitmap(String name);

    Bitmap loadBitmapSized(String name, int dpi);

    void setProperty(String name, Object value);

    /**
     * The values count quarter turns in order, so a value times 90 gives degrees; ROTATE_270 is 3,
     * and 3 × 90 = 270.
     */
    interface Rotation {
        int ROTATE_270 = 3;
        int ROTATE_180 = 2;
        int ROTATE_90 = 1;
        int ROTATE_0 = 0;
    }

    /**
     * Each key is a string equal to its own constant name, so passing the literal text gives the
     * same key as the constant.
     */
    interface EncodeHint {
        String MARGIN = "MARGIN";
        String CHARACTER_SET = "CHARACTER_SET";
        String ERROR_CORRECTION = "ERROR_CORRECTION";
        String QRCODE_VERSION = "QRCODE_VERSION";
        String FONT_NAME = "FONT_NAME";
    }

    interface Toggle {
        int ON = 1;
        int OFF = 0;
    }

    /**
     * These three codes run from 41 to 43, and 43 is also the code BarcodeType.toFormat maps to
     * PDF_417.
     */
    interface Sequence {
        int CODE_43 = 43;
        int CODE_42 = 42;
        int CODE_41 = 41;
    }

    /**
     * This is a class rather than an interface, so toFormat can have no access modifier; that
     * makes it callable only from inside the app.label.render package.
     */
    class BarcodeType {
        public static final int UPC_A = 20;
        public static final int UPC_E = 21;
        public static final int EAN_13 = 22;
        public static final int EAN_8 = 23;
        public static final int CODE_39 = 24;
        public static final int ITF = 25;
        public static final int CODABAR = 26;
        public static final int CODE_93 = 27;
        public static final int CODE_128 = 28;
        public static final int ISBN = 29;
        public static final int FORMAT_30 = 30;
        public static final int FORMAT_60 = 60;

        // Maps a barcode type code to its symbology; null for codes without one.
        static BarcodeSymbology toFormat(int code) {
            // The cases use literal numbers, not the constants. For 20 through 29 they match the
            // constants above one for one, so toFormat(28) returns CODE_128.
            switch (code) {
                case 20:
                    return BarcodeSymbology.UPC_A;
                case 21:
                    return BarcodeSymbology.UPC_E;
                case 22:
                    return BarcodeSymbology.EAN_13;
                case 23:
                    return BarcodeSymbology.EAN_8;
                case 24:
                    return BarcodeSymbology.CODE_39;
                case 25:
                    return BarcodeSymbology.ITF;
                case 26:
                    return BarcodeSymbology.CODABAR;
                case 27:
                    return BarcodeSymbology.CODE_93;
                case 28:
                    return BarcodeSymbology.CODE_128;
                case 29:
                    return BarcodeSymbology.ISBN;
                // No BarcodeType constant holds 43; it equals Sequence.CODE_43.
                case 43:
                    return BarcodeSymbology.PDF_417;
                // FORMAT_30, FORMAT_60 and any other code, negative ones included, come back as
                // null, so callers must check for null before using the result.
                default:
                    return null;
            }
        }
    }

    /**
     * Values repeat across groups: MIDDLE, RIGHT and NONE are all 0; TOP, LEFT and FIT_WIDTH are
     * all 2; CENTER and FIT_HEIGHT are both 1. An int alone therefore can't tell which group it
     * came from.
     */
    interface Alignment {
        int BOTTOM = 3;
        int MIDDLE = 0;
        int TOP = 2;
        int RIGHT = 0;
        int CENTER = 1;
        int LEFT = 2;
        int FIT_WIDTH = 2;
        int FIT_HEIGHT = 1;
        int NONE = 0;
    }

    /**
     * The codes run 0 to 4 and then jump to 8; there are no codes 5 through 7.
     */
    interface Options {
        int SETTING_8 = 8;
        int SETTING_4 = 4;
        int SETTING_3 = 3;
        int SETTING_2 = 2;
        int SETTING_1 = 1;
        int SETTING_0 = 0;
    }

    /**
     * The codes skip 3 and 4, so the set is 0 to 2 and 5 to 8.
     */
    interface Mode {
        int MODE_8 = 8;
        int MODE_7 = 7;
        int MODE_6 = 6;
        int MODE_5 = 5;
        int MODE_2 = 2;
        int MODE_1 = 1;
        int MODE_0 = 0;
    }

    /**
     * As a class nested in an interface it is implicitly public and static, so callers use
     * LabelRenderer.WriterFactory.create() without an enclosing instance.
     */
    class WriterFactory {
        // Creates a renderer for the default page format.
        public static LabelRenderer create() {
            // Delegates to the PageFormat overload, so both entry points build the same renderer
            // type.
            return create(PageFormat.Presets.defaultFormat());
        }

        public static LabelRenderer create(PageFormat format) {
            // Each call builds a new renderer; no instance is cached or shared between calls.
            return new DefaultLabelRenderer(format);
        }
    }
}
