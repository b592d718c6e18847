/*
 * Static helpers that turn text, digit strings and bytes into numeric code values, appended as
 * chars to a caller's StringBuilder. The static block inverts two encoding tables into 128-entry
 * reverse lookups. encodeAsciiSegment uses these lookups to code characters outside the letter
 * ranges. It keeps a sub-mode across characters, packs its values in pairs and returns the mode it
 * ends in, so the next call can resume from it. encodeNumeric and encodeBytes convert digits and
 * bytes into base-900 values.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class DataMatrixEncoder {
    public static final byte[] UPPER_ENC_TABLE = {};
    public static final byte[] LOWER_ENC_TABLE = {};
    public static final byte[] upperReverse = new byte[128];
    public static final byte[] lowerReverse = new byte[128];
    public static final Charset LATIN_1 = Charset.forName("ISO-8859-1");

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    static {
        // Entries no table fills stay -1, which every lookup here treats as absent. Only positive
        // table bytes are indexed, and each such entry holds its table position.
        Arrays.fill(upperReverse, (byte) -1);

        for (int i = 0; i < UPPER_ENC_TABLE.length; i++) {
            byte b = UPPER_ENC_TABLE[i];
            if (b > 0) {
                upperReverse[b] = (byte) i;
            }
        }

        Arrays.fill(lowerReverse, (byte) -1);

        for (int i = 0; i < LOWER_ENC_TABLE.length; i++) {
            byte b = LOWER_ENC_TABLE[i];
            if (b > 0) {
                lowerReverse[b] = (byte) i;
            }
        }
    }

    // Modes: 0 upper case, 1 lower case, 2 upperReverse table, 3 lowerReverse table.
    public static int encodeAsciiSegment(CharSequence message, int pos, int count,
                                         StringBuilder buffer, int startMode) {
        // Characters are first coded as values 0 to 29, then packed into buffer. A shift sets mode
        // and continues without advancing offset, so the same character is coded again in the new
        // mode. One character is read before count is tested, so count must be at least 1, and any
        // character reaching a table lookup must be below 128.
        StringBuilder encoded = new StringBuilder(count);
        int offset = 0;
        int mode = startMode;
        while (true) {
            int index = pos + offset;
            char c = message.charAt(index);
            switch (mode) {
                case 0:
                    if (isUpperOrSpace(c)) {
                        if (c == ' ') {
                            encoded.append((char) 26);
                        } else {
                            encoded.append((char) (c - 65));
                        }
                    } else if (isLowerOrSpace(c)) {
                        encoded.append((char) 27);
                        mode = 1;
                        continue;
                    } else if (isUpperTableChar(c)) {
                        encoded.append((char) 28);
                        mode = 2;
                        continue;
                    } else {
                        // A character in neither letter range nor the upper table is written as 29
                        // followed by its lowerReverse entry, and the mode stays unchanged.
                        encoded.append((char) 29);
                        encoded.append((char) lowerReverse[c]);
                    }
                    break;
                case 1:
                    if (isLowerOrSpace(c)) {
                        if (c == ' ') {
                            encoded.append((char) 26);
                        } else {
                            encoded.append((char) (c - 97));
                        }
                    } else if (isUpperOrSpace(c)) {
                        // In mode 1 an upper-case letter is written as 27 then its letter value,
                        // and the mode stays 1.
                        encoded.append((char) 27);
                        encoded.append((char) (c - 65));
                    } else if (isUpperTableChar(c)) {
                        encoded.append((char) 28);
                        mode = 2;
                        continue;
                    } else {
                        encoded.append((char) 29);
                        encoded.append((char) lowerReverse[c]);
                    }
                    break;
                case 2:
                    if (isUpperTableChar(c)) {
                        encoded.append((char) upperReverse[c]);
                    } else if (isUpperOrSpace(c)) {
                        encoded.append((char) 28);
                        mode = 0;
                        continue;
                    } else if (isLowerOrSpace(c)) {
                        encoded.append((char) 27);
                        mode = 1;
                        continue;
                    } else {
                        // Latches to mode 3 with 25 only when the next character also has a
                        // lowerReverse entry; otherwise only this character is escaped with 29.
                        if (index + 1 < count) {
                            char next = message.charAt(index + 1);
                            if (lowerReverse[next] != -1) {
                                mode = 3;
                                encoded.append((char) 25);
                                continue;
                            }
                        }
                        encoded.append((char) 29);
                        encoded.append((char) lowerReverse[c]);
                    }
                    break;
                default:
                    // Mode 3 returns to mode 0 with 29 at the first character lacking a
                    // lowerReverse entry, which is then coded again.
                    if (lowerReverse[c] == -1) {
                        encoded.append((char) 29);
                        mode = 0;
                        continue;
                    }
                    encoded.append((char) lowerReverse[c]);
                    break;
            }
            offset++;

            if (offset >= count) {
                break;
            }
        }

        char c1 = 0;
        int len = encoded.length();

        // Pairs are packed as first*30+second. For the values 7, 4, 26 the buffer gets 214, then
        // 26*30+29 = 809, because an odd last value is padded with 29.
        for (int index = 0; index < len; index++) {
            boolean odd = (index % 2) != 0;
            if (odd) {
                c1 = (char) (c1 * 30 + encoded.charAt(index));
                buffer.append(c1);
            } else {
                c1 = encoded.charAt(index);
            }
        }

        if (len % 2 != 0) {
            c1 = (char) (c1 * 30 + 29);
            buffer.append(c1);
        }

        return mode;
    }

    public static void encodeNumeric(String msg, int pos, int count, StringBuilder buffer) {
        StringBuilder tmp = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int len;
        for (int i = 0; i < count; i += len) {
            tmp.setLength(0);
            // Digits are taken in chunks of at most 44. The leading 1 keeps leading zeros: "007"
            // becomes 1007 = 1*900+107, which appends 1 then 107. Non-digit text makes BigInteger
            // throw NumberFormatException.
            len = Math.min(44, count - i);
            String part = '1' + msg.substring(pos + i, pos + i + len);
            BigInteger bigint = new BigInteger(part);
            do {
                tmp.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(zero));

            // Remainders are collected least significant first, so this reversed copy emits them
            // most significant first.
            for (int j = tmp.length() - 1; j >= 0; j--) {
                buffer.append(tmp.charAt(j));
            }
        }
    }

    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || c >= 'A' && c <= 'Z';
    }

    public static boolean isUpperTableChar(char c) {
        return upperReverse[c] != -1;
    }

    public static void encodeBytes(byte[] bytes, int pos, int count, int startMode, StringBuilder buffer) {
        // One of three marker chars goes first: the first for a single byte with startMode 0, the
        // second for a count divisible by six, otherwise the third.
        if (count == 1 && startMode == 0) {
            buffer.append('\u0391');
        } else if (count % 6 == 0) {
            buffer.append('\u039c');
        } else {
            buffer.append('\u0385');
        }

        int idx = pos;
        if (count >= 6) {
            char[] chars = new char[5];

            while ((pos + count - idx) >= 6) {
                // Six bytes form a 48-bit big-endian value. Five base-900 digits hold it, since
                // 900^5 is about 5.9e14, above 2^48.
                long pool = 0;

                for (int i = 0; i < 6; i++) {
                    pool = (pool << 8) + (bytes[idx + i] & 0xff);
                }

                for (int i = 0; i < 5; i++) {
                    chars[i] = (char) (pool % 900);
                    pool /= 900;
                }

                for (int i = 4; i >= 0; i--) {
                    buffer.append(chars[i]);
                }

                idx += 6;
            }
        }

        // Leftover bytes, for example two when count is 8, are appended one char each, with values
        // 0 to 255.
        for (int i = idx; i < pos + count; i++) {
            buffer.append((char) (bytes[i] & 0xff));
        }
    }
}
