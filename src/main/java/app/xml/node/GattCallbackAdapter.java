/*
 * Loads an upgrade description, from an app asset or a file path, into a list of sections, each
 * holding flags, addresses, expected content checksums and the data bytes fed to it. parse picks
 * the source, parseFile and parseStream open and wrap it, and parseReader reads it line by line. A
 * leading '*' sets file-wide header values, '!' sets properties of the current section (starting
 * one if none is open), ':' carries hex data for it, and '#' or a blank line closes it. Closing a
 * section, and reaching the end of input, compares the two checksums accumulated over its data
 * with its ContentCRC1 and ContentCRC2 values. After reading, every section is checked for a
 * payload, required header fields and a valid flash base, and the outcome comes back as a Result
 * value.
 */
package app.xml.node;

import android.content.Context;
import android.text.TextUtils;

import com.syrovia.common.App;
import com.syrovia.common.HexInteger;
import com.syrovia.common.StringUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class GattCallbackAdapter
{
    /**
     * Outcome of a parse; format errors inside the reader, checksum mismatches included, map to
     * InvalidFile, and other exceptions map to Exception.
     */
    public static enum Result
    {
        Success,
        ParamError,
        Exception,
        InvalidFile,
        CrcError;
    }

    /**
     * PostAction sets flags: bit 0 for RomUpgrade, bit 1 for RebootDevice, bit 2 for
     * SaveManuParam, bit 3 for SaveUserParam; contentCrc1 and contentCrc2 hold the checksums read
     * from the file, not computed ones.
     */
    public static final class Section extends DataPacket.Packet
    {
        int flags;
        int romOffset;
        int flashBase;
        int contentCrc1;
        int contentCrc2;
    }

    private String deviceSeries;
    private String software;
    public int hardware;
    /**
     * Filled by parseReader in file order and never cleared here, so parsing twice on one instance
     * appends to the earlier sections and validates them again.
     */
    public final ArrayList<Section> sections = new ArrayList<>();

    /**
     * Turns each pair of characters into one byte, so "0aFF" gives {0x0A, (byte)0xFF}; a null or
     * empty string gives an empty array, while an odd length or a pair Integer.parseInt rejects
     * raises PARSE_ERROR.
     */
    private static byte[] hexToBytes(final String str) throws ParseException
    {
        if (TextUtils.isEmpty(str)) return new byte[0];
        if ((str.length() & 1) != 0) throw PARSE_ERROR;

        try
        {
            byte[] r = new byte[str.length() / 2];
            for (int i = 0; i < r.length; i++)
            {
                r[i] = (byte)Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
            }
            return r;
        }
        catch (Exception e)
        {

        }
        throw PARSE_ERROR;
    }

    private Result parseFile(final String fileName)
    {
        if (TextUtils.isEmpty(fileName)) return Result.ParamError;

        try
        {
            // The stream is closed once parsing ends.
            try (FileInputStream in = new FileInputStream(fileName))
            {
                return parseStream(in);
            }
        }
        catch (Exception e)
        {

        }
        return Result.Exception;
    }

    private Result parseStream(final InputStream stream)
    {
        if (null == stream) return Result.ParamError;

        try
        {
            // InputStreamReader here decodes with the platform default charset.
            return parseReader(new BufferedReader(new InputStreamReader(stream)));
        }
        catch (Exception e)
        {

        }
        return Result.Exception;
    }

    private Result parseReader(final BufferedReader reader)
    {
        if (null == reader) return Result.ParamError;
        try
        {
            // cmd and filter are passed unchanged to every Section.update call made for data
            // lines.
            byte[] cmd = { app.xml.node.DefaultSettings.defaultHeaderByte };
            byte[] filter = {(byte) 0x88};
            StringUtils keyString = new StringUtils();
            StringUtils valueString = new StringUtils();
            HexInteger contentCrc1 = new HexInteger();
            HexInteger contentCrc2 = new HexInteger();

            Section sec = null;
            int sectionIndex = 0;
            for (; ; )
            {
                String line = reader.readLine();
                if (null == line)
                {
                    // The last open section is checked here too, since it may not be followed by a
                    // blank line or '#'.
                    if (null != sec && ((sec.contentCrc1 != contentCrc1.value) || (sec.contentCrc2 != contentCrc2.value)))
                    {
                        throw PARSE_ERROR;
                    }
                    break;
                }
                line = line.trim();
                if (line.isEmpty())
                {
                    if (null != sec && ((sec.contentCrc1 != contentCrc1.value) || (sec.contentCrc2 != contentCrc2.value)))
                    {
                        throw PARSE_ERROR;
                    }
                    // an empty line closes the current section
                    sec = null;
                    continue;
                }
                char flag = line.charAt(0);
                switch (flag)
                {
                    case '!':
                        if (!StringUtils.parseLine(line.substring(1), keyString, valueString))
                        {
                            return Result.InvalidFile;
                        }
                        if (null == sec)
                        {
                            sec = new Section();
                            sections.add(sec);
                            // A new section restarts both running checksums and the byte offset
                            // used for the first checksum's byte lanes.
                            contentCrc1.value = contentCrc2.value = 0;
                            sectionIndex = 0;
                        }
                        // Keys are matched ignoring case, and unrecognised keys are accepted and
                        // ignored in both '!' and '*' lines.
                        if (keyString.text.equalsIgnoreCase("PostAction"))
                        {
                            if (valueString.text.equalsIgnoreCase("None"))
                            {
                                // None clears bits set by earlier PostAction lines while the other
                                // values add a bit, so several PostAction lines combine; an
                                // unrecognised value changes nothing.
                                sec.flags = 0;
                            }
                            else if (valueString.text.equalsIgnoreCase("RomUpgrade"))
                            {
                                sec.flags |= 1;
                            }
                            else if (valueString.text.equalsIgnoreCase("RebootDevice"))
                            {
                                sec.flags |= 1 << 1;
                            }
                            else if (valueString.text.equalsIgnoreCase("SaveManuParam"))
                            {
                                sec.flags |= 1 << 2;
                            }
                            else if (valueString.text.equalsIgnoreCase("SaveUserParam"))
                            {
                                sec.flags |= 1 << 3;
                            }
                        }
                        else if (keyString.text.equalsIgnoreCase("FlashBase"))
                        {
                            sec.flashBase = parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("FlashLen"))
                        {
                            // only validated, value is not kept
                            parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("CheckSum1"))
                        {
                            parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("CheckSum2"))
                        {
                            parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("RomOffset"))
                        {
                            sec.romOffset = parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("ContentCRC1"))
                        {
                            sec.contentCrc1 = parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("ContentCRC2"))
                        {
                            sec.contentCrc2 = parseHex(valueString);
                        }
                        break;
                    case '*':
                        if (!StringUtils.parseLine(line.substring(1), keyString, valueString))
                        {
                            return Result.InvalidFile;
                        }
                        if (keyString.text.equalsIgnoreCase("DeviceSeries"))
                        {
                            deviceSeries = valueString.text;
                        }
                        else if (keyString.text.equalsIgnoreCase("Software"))
                        {
                            software = valueString.text;
                        }
                        else if (keyString.text.equalsIgnoreCase("Hardware"))
                        {
                            hardware = parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("UpgradeVer"))
                        {
                            // only validated, value is not kept
                            parseHex(valueString);
                        }
                        else if (keyString.text.equalsIgnoreCase("UpgradeCRC"))
                        {
                            parseHex(valueString);
                        }
                        break;
                    case ':':
                        // A data line needs an open section and, counting the colon, at least five
                        // characters and an odd length, so it carries an even number of hex digits
                        // and at least two bytes; ":0102" passes, ":012" does not.
                        if (null == sec) return Result.InvalidFile;
                        if (line.length() < 5) return Result.InvalidFile;
                        if ((line.length() & 1) != 1) return Result.InvalidFile;
                        byte[] buf = hexToBytes(line.substring(1));
                        sec.update(cmd, buf, filter);
                        for (int i = 0; i < buf.length; i++)
                        {
                            int v = buf[i] & 0xFF;
                            // The first checksum XORs each byte into one of four byte lanes chosen
                            // by its offset within the section, so with sectionIndex 0 the line
                            // ":0102" gives 0x01 ^ (0x02 << 8) = 0x0201; the second adds each byte
                            // times its position within this line plus one, giving 1*1 + 2*2 = 5,
                            // restarting weights on every line.
                            contentCrc1.value ^= (v) << (((sectionIndex + i) & 3) * 8);
                            contentCrc2.value += (v) * ((i & 0xFF) + 1);
                        }
                        // Advancing by the line's length keeps the lane of the next line's first
                        // byte continuous with this line.
                        sectionIndex += buf.length;
                        break;
                    case '#':
                        // A '#' line checks the checksums just as a blank line or end of input
                        // does; a '#' with no open section does nothing.
                        if (null != sec && ((sec.contentCrc1 != contentCrc1.value) || (sec.contentCrc2 != contentCrc2.value)))
                        {
                            throw PARSE_ERROR;
                        }
                        sec = null;
                        break;
                    default:
                        return Result.InvalidFile;
                }
            }

            int c = sections.size();
            // A file that opened no section at all is rejected.
            if (c <= 0) return Result.InvalidFile;

            for (int i = 0; i < c; i++)
            {
                Section s = sections.get(i);
                // A RomUpgrade section needs both DeviceSeries and Software header values, which
                // may appear anywhere in the file.
                if (((s.flags & 1) != 0) && (TextUtils.isEmpty(deviceSeries) || TextUtils.isEmpty(software)))
                {
                    return Result.InvalidFile;
                }
                if (s.payloadLength() <= 0) return Result.InvalidFile;
                // with a ROM offset the flash base is fixed, otherwise it must be 4K aligned
                if (s.romOffset > 0)
                {
                    if (s.flashBase != 0x4100) return Result.InvalidFile;
                }
                else
                {
                    // romOffset is compared as a signed int, so a value with the top bit set takes
                    // this branch; flashBase 0x8000 passes here while 0x8010 fails, since 0x8010 &
                    // 0xFFF is 0x010.
                    if ((s.flashBase & 0xFFF) != 0) return Result.InvalidFile;
                }
            }
        }
        catch (ParseException e)
        {
            return Result.InvalidFile;
        }
        catch (Exception e)
        {
            return Result.Exception;
        }
        return Result.Success;
    }

    /**
     * A name containing none of '/', '\\' or ':' is opened as an app asset through
     * App.getContext(); anything else is treated as a file path, and either stream is closed
     * before the result returns.
     */
    public final Result parse(Context context, String name)
    {
        if (TextUtils.isEmpty(name))
        {
            return Result.ParamError;
        }

        try {
            Context c = App.getContext();
            if (StringUtils.indexOfAny(name, "/\\:") < 0)
            {
                try (InputStream in = c.getAssets().open(name))
                {
                    return parseStream(in);
                }
            }
            return parseFile(name);
        }
        catch (Exception e)
        {

        }
        return Result.Exception;
    }

    static final class ParseException extends Exception {}

    /**
     * One shared instance is thrown for every format error; it only signals failure and carries no
     * message.
     */
    private static ParseException PARSE_ERROR = new ParseException();

    /**
     * Wraps HexInteger.parse, turning a null result into PARSE_ERROR so a bad hex value makes
     * parseReader report InvalidFile.
     */
    private static int parseHex(Object v) throws ParseException
    {
        HexInteger r = HexInteger.parse(v);
        if (null == r)
        {
            throw PARSE_ERROR;
        }
        return r.value;
    }
}
