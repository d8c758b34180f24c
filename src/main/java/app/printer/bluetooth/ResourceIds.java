/*
 * Holds the string resource ids for printer status messages such as paper, temperature, battery,
 * printing and idle. The fields are public and not final, so they can be reassigned.
 */
package app.printer.bluetooth;

public final class ResourceIds {
    public static int RESOURCE_ID_1 = R.string.printer_msg_paper_fmt;
    public static int RESOURCE_ID_2 = R.string.printer_msg_paper_ok;
    public static int RESOURCE_ID_3 = R.string.printer_msg_no_paper;
    public static int RESOURCE_ID_4 = R.string.printer_msg_warning_temperature;
    public static int RESOURCE_ID_5 = R.string.printer_msg_high_temp;
    public static int RESOURCE_ID_6 = R.string.printer_msg_low_battery;
    public static int RESOURCE_ID_7 = R.string.printer_msg_printing_fmt;
    public static int RESOURCE_ID_8 = R.string.printer_msg_idle;
}
