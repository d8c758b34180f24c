package com.alvanex;

/**
 * Holds encoded constants and flags, and serves byte slices of a table that getSegment decodes on
 * first use and keeps in dataTable for every later call. A caller picks a slice by its index among
 * the table's leading 4-byte header entries, each of which gives that slice's position and size.
 */
public final class ConfigTable {
    static byte[] dataTable = null;
    private static String encodedTable = "ADgAIwBbAA8AagAIAHIAEwCFAD8AxABDAQcAIQEoADgBYAA8AZwAnwI7APADKwAHAzIADAM+AA9LWVc1a2NtOXBaQzV2Y3k1VFpYSjJhV05sVFdGdVlXZGxjZ1FaMlYwVTJWeWRtbGpaUUljR2h2Ym1VVWFYQm9iMjVsYzNWaWFXNW1id01ZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsVVpXeGxjR2h2Ym5ra1UzUjFZZ1FZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOGtVM1IxWWdHVkZKQlRsTkJRMVJKVDA1ZloyVjBSR1YyYVdObFNXUT1FWTI5dExtRnVaSEp2YVdRdWFXNTBaWEp1WVd3dWRHVnNaWEJvYjI1NUxrbFVaV3hsY0dodmJua0lZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOEVJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSndhMmNpT2lJbGN5SXNJbTF2WkdWc0lqb2lKWE1pTENKaGNIQnVZVzFsSWpvaUpYTWlMQ0poY0hCMlpYSnphVzl1SWpvaUpYTWlMQ0p6ZVhOMlpYSnphVzl1SWpvaUpYTWlMQUdJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSnRZV01pT2lJbGN5SXNJblJwWkNJNklpVnpJaXdpZFcxcFpIUWlPaUlsY3lJc0ltMWhiblZtWVdOMGRYSmxJam9pSlhNaUxDSmtaWFpwWTJVaU9pSWxjeUlzSW5OcGJTSTZJaVZ6SWl3aWNHdG5Jam9pSlhNaUxDSnRiMlJsYkNJNklpVnpJaXdpWVhCd2RtVnljMmx2YmlJNklpVnpJaXdpWVhCd2JtRnRaU0k2SWlWeklnPUlZV2xrUFFNZkhObGNtbGhiRDBRWVc1a2NtOXBaRjlwWkE=";
    public static boolean debugEnabled = false;
    public static String encodedText = "IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz";
    public static String secretKey = "<secret>";
    static String encodedSetting = "CUlNBL0VDQi9QS0NTMVBhZGRpbmc";
    public static boolean verboseEnabled = false;

    // The decoded table starts with 4-byte entries: a 2-byte offset and a 2-byte length into the table.
    public static byte[] getSegment(int index) {
        // Decoding happens only while dataTable is still null, so later calls reuse the same
        // decoded bytes.
        if (dataTable == null)
            dataTable = CryptoUtil.decode(encodedTable);
        byte[] header = new byte[4];
        // Entry n starts at byte n*4, so index 2 reads bytes 8 to 11; an index whose entry lies
        // past the table end makes arraycopy throw.
        System.arraycopy(dataTable, index * 4, header, 0, 4);
        // Both fields are big-endian and masked with 0xFF so bytes at or above 0x80 are not
        // sign-extended: header bytes 0x01,0x2C give 1*256+44 = 300.
        int offset = (0xFF & header[0]) * 256 + (0xFF & header[1]);
        int length = (0xFF & header[2]) * 256 + (0xFF & header[3]);
        byte[] segment = new byte[length];
        // The slice must lie inside dataTable, or arraycopy throws; a length of zero yields an
        // empty array.
        System.arraycopy(dataTable, offset, segment, 0, length);
        return segment;
    }
}
