/*
 * Packs and unpacks little-endian fields in byte arrays, using a one-element int array as a shared
 * cursor. Each cursor method works at pos[0] and leaves pos[0] just past the field, so callers
 * chain calls on one buffer and must read in the same order they wrote. Strings are stored as a
 * 4-byte length followed by the raw bytes. The class also provides single-line Base64 encoding and
 * a lookup from card issuer codes to labels.
 */
package melneren.driver.mobileapp.utils;

import android.util.Base64;

public class TsUtil {
    public static byte[] sendTempBuffer = new byte[2048];

    /**
     * Byte i is shifted left by 8*i, lowest first. For example, 01 02 00 00 00 00 00 00 gives
     * 0x0201 = 513 and moves pos[0] on by 8. A short buffer throws ArrayIndexOutOfBoundsException
     * after the cursor has already partly moved.
     */
    public static long longFromByte(byte[] data, int[] pos) {
        long data1 = 0;
        for (int i = 0; i < 8; i++) {
            data1 |= ((long) (data[pos[0]] & 255)) << (i * 8);
            pos[0] = pos[0] + 1;
        }
        return data1;
    }

    /**
     * Writes the inverse of longFromByte, masking each arithmetic shift to one byte, so -1 becomes
     * eight FF bytes. pos[0] advances by 8 in total.
     */
    public static void setByteWithLong(byte[] buf, int[] pos, long data) {
        int pos2 = pos[0];
        int pos3 = pos2 + 1;
        pos[0] = pos3;
        buf[pos2] = (byte) (data & 255);
        int pos4 = pos3 + 1;
        pos[0] = pos4;
        buf[pos3] = (byte) ((data >> 8) & 255);
        int pos5 = pos4 + 1;
        pos[0] = pos5;
        buf[pos4] = (byte) ((data >> 16) & 255);
        int pos6 = pos5 + 1;
        pos[0] = pos6;
        buf[pos5] = (byte) ((data >> 24) & 255);
        int pos7 = pos6 + 1;
        pos[0] = pos7;
        buf[pos6] = (byte) ((data >> 32) & 255);
        int pos8 = pos7 + 1;
        pos[0] = pos8;
        buf[pos7] = (byte) ((data >> 40) & 255);
        int pos9 = pos8 + 1;
        pos[0] = pos9;
        buf[pos8] = (byte) ((data >> 48) & 255);
        pos[0] = pos9 + 1;
        buf[pos9] = (byte) ((data >> 56) & 255);
    }

    /**
     * Reassembles the bytes exactly as longFromByte does and reinterprets them as IEEE 754 bits,
     * pairing with setByteWithDouble.
     */
    public static double doubleFromByte(byte[] data, int[] pos) {
        long data2 = 0;
        for (int i = 0; i < 8; i++) {
            data2 |= ((long) (data[pos[0]] & 255)) << (i * 8);
            pos[0] = pos[0] + 1;
        }
        return Double.longBitsToDouble(data2);
    }

    /**
     * Raw bits keep NaN patterns as stored. For example, 1.0 (0x3FF0000000000000) is written as
     * six 00 bytes followed by F0 3F.
     */
    public static void setByteWithDouble(byte[] buf, int[] pos, double data) {
        long data1 = Double.doubleToRawLongBits(data);
        int pos2 = pos[0];
        int pos3 = pos2 + 1;
        pos[0] = pos3;
        buf[pos2] = (byte) (data1 & 255);
        int pos4 = pos3 + 1;
        pos[0] = pos4;
        buf[pos3] = (byte) ((data1 >> 8) & 255);
        int pos5 = pos4 + 1;
        pos[0] = pos5;
        buf[pos4] = (byte) ((data1 >> 16) & 255);
        int pos6 = pos5 + 1;
        pos[0] = pos6;
        buf[pos5] = (byte) ((data1 >> 24) & 255);
        int pos7 = pos6 + 1;
        pos[0] = pos7;
        buf[pos6] = (byte) ((data1 >> 32) & 255);
        int pos8 = pos7 + 1;
        pos[0] = pos8;
        buf[pos7] = (byte) ((data1 >> 40) & 255);
        int pos9 = pos8 + 1;
        pos[0] = pos9;
        buf[pos8] = (byte) ((data1 >> 48) & 255);
        pos[0] = pos9 + 1;
        buf[pos9] = (byte) ((data1 >> 56) & 255);
    }

    /**
     * Reads at a fixed offset and moves no cursor. Only the low byte is masked, so the high byte's
     * sign carries into the result: 34 12 gives 0x1234 and FE FF gives -2.
     */
    public static short shortFromByte(byte[] data, int pos) {
        return (short) ((data[pos + 1] << 8) | (data[pos] & 255));
    }

    /**
     * Both bytes are masked before joining, and the short cast restores the sign. The result
     * matches the fixed-offset form while advancing pos[0] by 2.
     */
    public static short shortFromByte(byte[] data, int[] pos) {
        int result = data[pos[0]] & 255;
        pos[0] = pos[0] + 1;
        int result2 = result | ((data[pos[0]] & 255) << 8);
        pos[0] = pos[0] + 1;
        return (short) result2;
    }

    public static void setByteWithShort(byte[] buf, int[] pos, short data) {
        int pos2 = pos[0];
        int pos3 = pos2 + 1;
        pos[0] = pos3;
        buf[pos2] = (byte) (data & 255);
        pos[0] = pos3 + 1;
        buf[pos3] = (byte) ((65280 & data) >> 8);
    }

    /**
     * The byte cast keeps only the low 8 bits of each arithmetic shift. For example, 258 is
     * written as 02 01 00 00 and -1 as FF FF FF FF.
     */
    public static void setByteWithInt(byte[] buf, int[] pos, int data) {
        int pos2 = pos[0];
        int pos3 = pos2 + 1;
        pos[0] = pos3;
        buf[pos2] = (byte) (data & 255);
        int pos4 = pos3 + 1;
        pos[0] = pos4;
        buf[pos3] = (byte) ((65280 & data) >> 8);
        int pos5 = pos4 + 1;
        pos[0] = pos5;
        buf[pos4] = (byte) ((16711680 & data) >> 16);
        pos[0] = pos5 + 1;
        buf[pos5] = (byte) ((data & (-16777216)) >> 24);
    }

    /**
     * Each shifted byte is masked to its own slot, so sign extension cannot spill into higher
     * bits. For example, 02 01 00 00 reads back as 258.
     */
    public static int intFromByte(byte[] data, int[] pos) {
        int result = data[pos[0]] & 255;
        pos[0] = pos[0] + 1;
        int result2 = result | ((data[pos[0]] << 8) & 65280);
        pos[0] = pos[0] + 1;
        int result3 = result2 | ((data[pos[0]] << 16) & 16711680);
        pos[0] = pos[0] + 1;
        int result4 = result3 | ((data[pos[0]] << 24) & (-16777216));
        pos[0] = pos[0] + 1;
        return result4;
    }

    /**
     * Null or empty input returns "". The bytes come from the platform default charset, and flag 0
     * (DEFAULT) inserts line breaks, which are stripped along with spaces. For example, "abc"
     * gives "YWJj".
     */
    public static String getBase64encode(String data) {
        if (data == null || data.length() == 0) {
            return "";
        }
        byte[] data1 = data.getBytes();
        String str = Base64.encodeToString(data1, 0);
        String str2 = str.replace(" ", "");
        return str2.replace("\n", "");
    }

    /**
     * Codes 31, 32, 34 and 35 share one label. Null, or any code not listed, returns "", and that
     * includes codes written without a leading zero such as "1".
     */
    public static String getIssuerCd(String issuerCd) {
        if (issuerCd == null) {
            return "";
        }
        switch (issuerCd) {
            case "01":
                return "BC카드";
            case "02":
                return "국민카드";
            case "03":
                return "외환카드";
            case "05":
                return "신한카드";
            case "06":
                return "삼성카드";
            case "07":
                return "신한(구LG)";
            case "08":
                return "현대카드";
            case "11":
                return "축협카드";
            case "12":
                return "한미카드";
            case "13":
                return "수협카드";
            case "15":
                return "우리(구평화)";
            case "16":
                return "시티카드";
            case "21":
                return "제주비자";
            case "22":
                return "광주비자";
            case "23":
                return "전북카드";
            case "29":
                return "하나카드";
            case "31":
            case "32":
            case "34":
            case "35":
                return "해외카드";
            case "33":
                return "AMX카드";
            case "38":
                return "롯데비자";
            case "39":
                return "신세계한미";
            default:
                return "";
        }
    }

    /**
     * Reads a 4-byte length, then decodes that many bytes with the default charset, leaving pos[0]
     * 4 + length further on. A negative or oversized length makes the String constructor throw
     * IndexOutOfBoundsException.
     */
    public static String readStringFromBinary(byte[] data, int[] pos) {
        int nLength = intFromByte(data, pos);
        String str = stringFromByte(data, pos[0], nLength);
        pos[0] = pos[0] + nLength;
        return str;
    }

    /**
     * Writes the byte count rather than the character count. Multi-byte text therefore round-trips
     * only when both sides use the same charset, and a null string throws NullPointerException.
     */
    public static void writeStringToBinary(byte[] data, int[] pos, String inData) {
        byte[] tmpData = inData.getBytes();
        setByteWithInt(data, pos, tmpData.length);
        System.arraycopy(tmpData, 0, data, pos[0], tmpData.length);
        pos[0] = pos[0] + tmpData.length;
    }

    public static String stringFromByte(byte[] data, int pos, int len) {
        return new String(data, pos, len);
    }
}
