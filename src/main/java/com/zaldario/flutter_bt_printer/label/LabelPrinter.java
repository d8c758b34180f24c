/*
 * Prints a fixed-layout label on a paired Bluetooth printer through one shared LabelPrinter.
 * setLabelContent stores the nine text values, replaces the PrinterApi, and opens either the
 * printer saved in SharedPreferences or the first printer the API reports. Once a connection is
 * reported, handleConnected records the address and calls printLabel. printLabel checks the
 * printer state and, when no state blocks it, drawLabel lays out and commits the job.
 * saveLastPrinter quits the API and stores the current address so a later setLabelContent can
 * reopen it.
 */
package com.zaldario.flutter_bt_printer.label;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;
import printer.bluetooth.api.PrinterApi;
import printer.bluetooth.device.Printer;

public class LabelPrinter {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance published by
     * another thread.
     */
    private static volatile LabelPrinter instance = null;

    private PrinterApi printerApi;

    private void showConnecting(Printer.PrinterAddress address, boolean showMessage){
        // Falls back to the MAC address when the name is null or empty, so the toast always names
        // the device somehow.
        String shownName = address.name;
        if (TextUtils.isEmpty(shownName)){
            shownName = address.macAddress;
        }
        String message = "正在连接["+shownName+"]打印机";
        // With showMessage false nothing is shown at all; the method has no other effect.
        if (showMessage){
            showProgress(message);
        }
    }

    private static final String LAST_PRINTER_TYPE_KEY = "LastPrinterType";
    private static final String LAST_PRINTER_MAC_KEY = "LastPrinterMac";
    private static final String LAST_PRINTER_NAME_KEY = "LastPrinterName";

    /**
     * Built once in the constructor around this instance and handed to every PrinterApi created
     * later, so replacing the API keeps the same callback target.
     */
    private final PrinterApi.Callback handler;
    private final Context context;
    final void onConnectFailed() {
        dismissProgress();
        Toast.makeText(context, "连接打印机失败", Toast.LENGTH_SHORT).show();
    }

    final void onPrintSuccess() {
        dismissProgress();
        Toast.makeText(context, "标签打印成功", Toast.LENGTH_SHORT).show();
    }

    private void showPrinting() {
        showProgress("正在打印标签");
    }
    final Handler uiHandler;
    private void handleConnected(Printer.PrinterAddress address) {
        dismissProgress();
        Toast.makeText(context, "连接打印机成功", Toast.LENGTH_SHORT).show();
        // Storing the address first makes printLabel skip the first-printer lookup and go straight
        // to the state check.
        this.printerAddress = address;
        printLabel();
    }

    private AlertDialog progressDialog = null;

    private LabelPrinter(Context context) {
        this.context = context;
        handler = new BluetoothPrinterHandler(this);
        uiHandler = new Handler();
    }
    final void onPrintFailed() {
        dismissProgress();
        Toast.makeText(context, "标签打印失败", Toast.LENGTH_SHORT).show();
    }

    private void dismissProgress(){
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later call never acts on a stale
        // dialog.
        progressDialog = null;
    }

    // 供回调类访问私有方法 handleConnected
    static void onConnected(LabelPrinter printer, Printer.PrinterAddress address) {
        // Delegates unchanged; the connection outcome then continues into printLabel.
        printer.handleConnected(address);
    }


    public void saveLastPrinter(){
        if (printerApi != null){
            // Quits the current API before saving; the field is left set.
            printerApi.quit();
        }
        SharedPreferences preferences = context.getSharedPreferences("BOP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Printer.PrinterAddress address = printerAddress;
        // With no current address nothing is put, so values saved by an earlier call stay in
        // place.
        if (address != null){
            editor.putString(LAST_PRINTER_MAC_KEY, address.macAddress);
            editor.putString(LAST_PRINTER_NAME_KEY, address.name);
            editor.putString(LAST_PRINTER_TYPE_KEY, address.addressType.toString());
        }
        // commit writes synchronously and returns only after the write finishes.
        editor.commit();
    }
    /**
     * Only the context from the first call is kept; contexts passed on later calls are ignored.
     */
    public static LabelPrinter getInstance(Context context) {
        if (instance == null) {
            synchronized (LabelPrinter.class) {
                if (instance == null) {
                    instance = new LabelPrinter(context);
                }
            }
        }
        return instance;
    }

    private Printer.PrinterAddress printerAddress = null;
    private String header;
    private String footer;
    private String qrCode;
    private String cellText1;
    private String cellText2;
    private String cellText3;
    private String cellText4;
    private String cellText5;
    private String cellText6;

    private boolean drawLabel(
            String header, String footer, String qrCode,
            String cellText1, String cellText2, String cellText3,
            String cellText4, String cellText5, String cellText6
    ){
        // Every draw call below belongs to this job until commitJob.
        printerApi.startJob(57,38,90);
        printerApi.setItemHorizontalAlignment(1);
        printerApi.setItemVerticalAlignment(1);
        //标签外部圆角矩形
        printerApi.drawRoundRectangle(0.2,0,57,38,1, 1,0.3);
        //横线
        printerApi.drawLine(0.2,7.6,57,7.6,0.2);
        printerApi.drawLine(0.2,30.4,57,30.4,0.2);
        // These two lines start at the left column edge, not at the border, so the area on the
        // left holding the QR code stays undivided.
        printerApi.drawLine(22.799999999999997,15.2,57,15.2,0.2);
        printerApi.drawLine(22.799999999999997,22.799999999999997,57,22.799999999999997,0.2);
        //左边竖线
        printerApi.drawLine(22.799999999999997,7.6,22.799999999999997,30.4,0.2);
        //右边竖线
        printerApi.drawLine(39.8,7.6,39.8,30.4,0.2);
        //标题
        printerApi.drawText(header, 0, 0, 57, 7.6,3.2);
        //二维码
        printerApi.draw2DQRCode(qrCode, 2.5, 10.1, 18);
        //单元格
        printerApi.drawText(cellText1, 22.799999999999997, 7.6, 17, 7.6, 2.5);
        // Second column starts at 39.8 and with width 17 ends at 56.8, just inside the 57 border.
        printerApi.drawText(cellText2, 39.8, 7.6, 17, 7.6, 2.5);
        printerApi.drawText(cellText3, 22.799999999999997, 15.2, 17, 7.6, 2.5);
        printerApi.drawText(cellText4, 39.8, 15.2, 17, 7.6, 2.5);
        printerApi.drawText(cellText5, 22.799999999999997, 22.799999999999997, 17, 7.6, 2.5);
        printerApi.drawText(cellText6, 39.8, 22.799999999999997, 17, 7.6, 2.5);
        //页脚
        printerApi.drawText(footer, 0, 30.4, 57, 7.6, 2.5);
        // The boolean from commitJob decides between showPrinting and onPrintFailed in printLabel.
        return printerApi.commitJob();
    }

    public void printLabel() {
        if (printerApi == null){
            // Covers a call to printLabel before any setLabelContent.
            printerApi = PrinterApi.Factory.createInstance(handler);
        }
        if (printerAddress == null) {
            Printer.PrinterAddress firstPrinter = printerApi.getFirstPrinter();
            if (firstPrinter == null) {
                Toast.makeText(context, "请先与蓝牙打印机进行配对", Toast.LENGTH_SHORT).show();
                return;
            }
            printerAddress = firstPrinter;
            // A successful open returns here; printing resumes from handleConnected once the
            // connection is reported. A failed open falls through to the state check below.
            if (printerApi.openPrinter(printerAddress)){
                showConnecting(printerAddress,true);
                return;
            }
        }
        // A null state means the API could not report one and is treated as a broken connection.
        Printer.PrinterState state = printerApi.getPrinterState();
        if (state == null){
            Toast.makeText(context, "蓝牙打印机连接异常，请重新连接", Toast.LENGTH_SHORT).show();
        }
        else if (state == Printer.PrinterState.Connecting){
            Toast.makeText(context, "设备连接中，请稍后再试", Toast.LENGTH_SHORT).show();
        }
        else if (state == Printer.PrinterState.Printing){
            Toast.makeText(context, "当前设备正在打印，请稍后再试", Toast.LENGTH_SHORT).show();
        }
        else if (state == Printer.PrinterState.Working){
            Toast.makeText(context, "当前设备状态暂不支持打印，请检查后重试", Toast.LENGTH_SHORT).show();
        }
        else if (state == Printer.PrinterState.Disconnected){
            // A dropped connection is reopened rather than printed on; printing again waits for
            // handleConnected.
            if (printerApi.openPrinter(printerAddress)){
                showConnecting(printerAddress,true);
            }
            else{
                Toast.makeText(context, "当前设备状态暂不支持打印，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        }
        else if (drawLabel(
                header,
                footer,
                qrCode,
                cellText1,
                cellText2,
                cellText3,
                cellText4,
                cellText5,
                cellText6
        )){
            showPrinting();
        }
        else {
            onPrintFailed();
        }
    }


    private void showProgress(String msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * 保存打印内容，并连接上次使用的打印机
     * @param header：打印标题
     * @param footer：页脚内容
     * @param qrCode：二维码内容
     * @param cellText1：单元格1
     * @param cellText2：单元格2
     * @param cellText3：单元格3
     * @param cellText4：单元格4
     * @param cellText5：单元格5
     * @param cellText6：单元格6
     */
    public void setLabelContent(
            String header, String footer, String qrCode,
            String cellText1, String cellText2, String cellText3,
            String cellText4, String cellText5, String cellText6
    ){
        // A new API instance is created on every call and replaces any earlier one after quitting
        // it, so state read below comes from this fresh instance and not from a connection opened before.
        if (printerApi != null){
            printerApi.quit();
        }
        printerApi = PrinterApi.Factory.createInstance(handler);
        this.header = header;
        this.footer = footer;
        this.qrCode = qrCode;
        this.cellText1 = cellText1;
        this.cellText2 = cellText2;
        this.cellText3 = cellText3;
        this.cellText4 = cellText4;
        this.cellText5 = cellText5;
        this.cellText6 = cellText6;
        // Only a connection already in progress stops the setup; other states continue to
        // reopening a printer.
        Printer.PrinterState state = printerApi.getPrinterState();
        if (state != null && state == Printer.PrinterState.Connecting){
            Toast.makeText(context, "设备连接中，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("BOP", Context.MODE_PRIVATE);
        String mac = preferences.getString(LAST_PRINTER_MAC_KEY, null);
        String name = preferences.getString(LAST_PRINTER_NAME_KEY, null);
        String type = preferences.getString(LAST_PRINTER_TYPE_KEY, null);
        Printer.AddressType addressType = null;
        if (!TextUtils.isEmpty(type)){
            // Enum.valueOf throws IllegalArgumentException if the stored text matches no
            // AddressType constant.
            addressType = Enum.valueOf(Printer.AddressType.class,type);
        }
        // All three saved values are required; if any is missing the first printer reported by the
        // API is used instead.
        if (mac != null && name!=null && addressType != null){
            printerAddress = new Printer.PrinterAddress(name,mac,addressType);
        }
        else {
            printerAddress = printerApi.getFirstPrinter();
        }
        // When no printer is found or the open fails, the content stays stored and no message is
        // shown; a later printLabel can still use it.
        if (printerAddress != null && printerApi.openPrinter(printerAddress)){
            showConnecting(printerAddress,true);
        }
    }
}
