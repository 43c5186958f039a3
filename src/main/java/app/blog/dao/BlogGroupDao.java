/*
 * Provides an abstract store for blog groups and a set of static helpers for unsigned 224-bit
 * numbers held as seven 32-bit words, least significant word first. The store methods are left to
 * a subclass, except reorder, which chains deleteAll and insertAll. The arithmetic helpers share
 * no state with the store methods or with each other. Each one reads and writes only the caller's
 * arrays. Single-width values use seven words, full products use fourteen, and the add and
 * subtract routines return the carry or borrow out of the top word.
 */
package app.blog.dao;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.blog.entity.BlogGroup;

import java.math.BigInteger;
import java.util.List;

public abstract class BlogGroupDao {

    public abstract LiveData<List<BlogGroup>> getGroups();

    public abstract void insertAll(List<BlogGroup> groupList);

    public abstract void deleteAll();

    /**
     * Renumbers sortNo from 0 in list order and mutates the given objects in place. For three
     * groups it writes 0, 1 and 2. Deleting first removes rows that are not in the list. An empty
     * list leaves the table empty.
     */
    public void reorder(List<BlogGroup> groupList) {
        deleteAll();

        int index = 0;
        for (BlogGroup group : groupList) {
            group.setSortNo(index++);
        }

        insertAll(groupList);
    }

    // Unsigned 224-bit arithmetic on little-endian arrays of seven 32-bit words.

    public static int add(int[] x, int[] y, int[] z)
    {
        // Each step adds two words widened to unsigned longs plus the carry, keeps the low 32 bits
        // and shifts the carry down. For example, 0xFFFFFFFF + 1 stores 0 and carries 1 into the
        // next word. The returned carry is 0 or 1.
        long c = 0L;

        c += ((long)x[0] & 0xFFFFFFFFL) + ((long)y[0] & 0xFFFFFFFFL);
        z[0] = (int)c;
        c >>>= 32;
        c += ((long)x[1] & 0xFFFFFFFFL) + ((long)y[1] & 0xFFFFFFFFL);
        z[1] = (int)c;
        c >>>= 32;
        c += ((long)x[2] & 0xFFFFFFFFL) + ((long)y[2] & 0xFFFFFFFFL);
        z[2] = (int)c;
        c >>>= 32;
        c += ((long)x[3] & 0xFFFFFFFFL) + ((long)y[3] & 0xFFFFFFFFL);
        z[3] = (int)c;
        c >>>= 32;
        c += ((long)x[4] & 0xFFFFFFFFL) + ((long)y[4] & 0xFFFFFFFFL);
        z[4] = (int)c;
        c >>>= 32;
        c += ((long)x[5] & 0xFFFFFFFFL) + ((long)y[5] & 0xFFFFFFFFL);
        z[5] = (int)c;
        c >>>= 32;
        c += ((long)x[6] & 0xFFFFFFFFL) + ((long)y[6] & 0xFFFFFFFFL);
        z[6] = (int)c;
        c >>>= 32;

        return (int)c;
    }

    public static int addThree(int[] x,int[] y, int[] z) {
        // Computes z = x + y + z in place. Each step sums three unsigned words plus a carry, at
        // most 3 * (2^32 - 1) + 2, which fits in a long. The returned carry ranges from 0 to 2.
        long c = 0L;
        c += ((long)x[0] & 0xffffffffL)
                + ((long)y[0] & 0xffffffffL)
                + ((long)z[0] & 0xffffffffL);
        z[0] = (int)c;
        c >>>= 32;
        c += ((long)x[1] & 0xffffffffL)
                + ((long)y[1] & 0xffffffffL)
                + ((long)z[1] & 0xffffffffL);
        z[1] = (int)c;
        c >>>= 32;
        c += ((long)x[2] & 0xffffffffL)
                + ((long)y[2] & 0xffffffffL)
                + ((long)z[2] & 0xffffffffL);
        z[2] = (int)c;
        c >>>= 32;
        c += ((long)x[3] & 0xffffffffL)
                + ((long)y[3] & 0xffffffffL)
                + ((long)z[3] & 0xffffffffL);
        z[3] = (int)c;
        c >>>= 32;
        c += ((long)x[4] & 0xffffffffL)
                + ((long)y[4] & 0xffffffffL)
                + ((long)z[4] & 0xffffffffL);
        z[4] = (int)c;
        c >>>= 32;
        c += ((long)x[5] & 0xffffffffL)
                + ((long)y[5] & 0xffffffffL)
                + ((long)z[5] & 0xffffffffL);
        z[5] = (int)c;
        c >>>= 32;
        c += ((long)x[6] & 0xffffffffL)
                + ((long)y[6] & 0xffffffffL)
                + ((long)z[6] & 0xffffffffL);
        z[6] = (int)c;
        c >>>= 32;
        return (int)c;
    }

    public static void copy(int[] x, int[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
    }

    public static boolean isEqual(int[] x, int[] y) {
        // Compares from the top word down and stops at the first difference.
        for (int i = 6; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static int[] fromBigInteger(BigInteger x) {
        // Rejects negative values and values wider than 224 bits, so the seven words always hold
        // the whole number.
        if (x.signum() < 0 || x.bitLength() > 224) {
            throw new IllegalArgumentException();
        }
        int[] z = new int[7];
        for (int i = 0; i < 7; ++i) {
            // intValue keeps only the low 32 bits, and the shift exposes the next word, so z[0]
            // receives the least significant word.
            z[i] = x.intValue();
            x = x.shiftRight(32);
        }
        return z;
    }

    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int i = 6; i >= 0; --i) {
            // Flipping the sign bit turns signed int comparison into unsigned order. For example,
            // 0x80000000 maps to 0 and 0x7FFFFFFF maps to -1, so the first correctly compares as
            // larger.
            int x_i = x[i] ^ Integer.MIN_VALUE;
            int y_i = y[i] ^ Integer.MIN_VALUE;
            if (x_i < y_i)
                return false;
            if (x_i > y_i)
                return true;
        }
        // Equal values count as greater-or-equal.
        return true;
    }

    public static boolean isOne(int[] x) {
        if (x[0] != 1)
        {
            return false;
        }
        for (int i = 1; i < 7; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 7; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static void multiply(int[] x, int[] y, int[] r) {
        // Computes the 448-bit product into r, which must hold 14 words. The y words are widened
        // once and reused in every row.
        long y_0 = (long)y[0] & 0xffffffffL;
        long y_1 = (long)y[1] & 0xffffffffL;
        long y_2 = (long)y[2] & 0xffffffffL;
        long y_3 = (long)y[3] & 0xffffffffL;
        long y_4 = (long)y[4] & 0xffffffffL;
        long y_5 = (long)y[5] & 0xffffffffL;
        long y_6 = (long)y[6] & 0xffffffffL;
        long xVal = (long)x[0] & 0xffffffffL;
        // The first row writes r[0..7] outright, so r's prior contents are never read.
        long c = xVal * y_0;
        r[0] = (int)c;
        c >>>= 32;
        c += xVal * y_1;
        r[1] = (int)c;
        c >>>= 32;
        c += xVal * y_2;
        r[2] = (int)c;
        c >>>= 32;
        c += xVal * y_3;
        r[3] = (int)c;
        c >>>= 32;
        c += xVal * y_4;
        r[4] = (int)c;
        c >>>= 32;
        c += xVal * y_5;
        r[5] = (int)c;
        c >>>= 32;
        c += xVal * y_6;
        r[6] = (int)c;
        c >>>= 32;
        r[7] = (int)c;
        // Each later row adds x[i] * y into r[i..i+6], which earlier rows have already written,
        // and writes its final carry to r[i+7], which no earlier row has written. Each step's x *
        // y + word + carry stays below 2^64.
        for (int i = 1; i < 7; ++i) {
            xVal = (long)x[i] & 0xffffffffL;
            c = xVal * y_0 + ((long)r[i + 0] & 0xffffffffL);
            r[i + 0] = (int)c;
            c >>>= 32;
            c += xVal * y_1 + ((long)r[i + 1] & 0xffffffffL);
            r[i + 1] = (int)c;
            c >>>= 32;
            c += xVal * y_2 + ((long)r[i + 2] & 0xffffffffL);
            r[i + 2] = (int)c;
            c >>>= 32;
            c += xVal * y_3 + ((long)r[i + 3] & 0xffffffffL);
            r[i + 3] = (int)c;
            c >>>= 32;
            c += xVal * y_4 + ((long)r[i + 4] & 0xffffffffL);
            r[i + 4] = (int)c;
            c >>>= 32;
            c += xVal * y_5 + ((long)r[i + 5] & 0xffffffffL);
            r[i + 5] = (int)c;
            c >>>= 32;
            c += xVal * y_6 + ((long)r[i + 6] & 0xffffffffL);
            r[i + 6] = (int)c;
            c >>>= 32;
            r[i + 7] = (int)c;
        }
    }

    public static int multiplyAccumulate(int[] x, int[] y, int[] z) {
        // Adds x * y into the 14-word z in place and returns the carry out of z[13].
        long y_0 = (long)y[0] & 0xffffffffL;
        long y_1 = (long)y[1] & 0xffffffffL;
        long y_2 = (long)y[2] & 0xffffffffL;
        long y_3 = (long)y[3] & 0xffffffffL;
        long y_4 = (long)y[4] & 0xffffffffL;
        long y_5 = (long)y[5] & 0xffffffffL;
        long y_6 = (long)y[6] & 0xffffffffL;
        long carry = 0L;
        for (int i = 0; i < 7; ++i) {
            long xVal = (long)x[i] & 0xffffffffL;
            long c = xVal * y_0 + ((long)z[i + 0] & 0xffffffffL);
            z[i + 0] = (int)c;
            c >>>= 32;
            c += xVal * y_1 + ((long)z[i + 1] & 0xffffffffL);
            z[i + 1] = (int)c;
            c >>>= 32;
            c += xVal * y_2 + ((long)z[i + 2] & 0xffffffffL);
            z[i + 2] = (int)c;
            c >>>= 32;
            c += xVal * y_3 + ((long)z[i + 3] & 0xffffffffL);
            z[i + 3] = (int)c;
            c >>>= 32;
            c += xVal * y_4 + ((long)z[i + 4] & 0xffffffffL);
            z[i + 4] = (int)c;
            c >>>= 32;
            c += xVal * y_5 + ((long)z[i + 5] & 0xffffffffL);
            z[i + 5] = (int)c;
            c >>>= 32;
            c += xVal * y_6 + ((long)z[i + 6] & 0xffffffffL);
            z[i + 6] = (int)c;
            c >>>= 32;
            // z[i + 7] already holds the previous row's top word, so this row's carry and the
            // saved carry from the prior row both fold in there. The new overflow goes into carry
            // for the next row.
            c += ((long)z[i + 7] & 0xffffffffL) + carry;
            z[i + 7] = (int)c;
            carry = c >>> 32;
        }
        return (int)carry;
    }

    public static void square(int[] x, int[] r) {
        // Squares x into the 14-word r. The squares of words 6 down to 1 are first laid into
        // r[2..13] as one value shifted right by one bit. Then the cross products x[i] * x[j] are
        // accumulated. Finally, every word is shifted left by one, which doubles the cross
        // products and restores the squares.
        long x0 = (long)x[0] & 0xffffffffL;
        int c = 0;
        int k = 14, j = 6;
        do {
            long xVal = (long)x[j--] & 0xffffffffL;
            long sq = xVal * xVal;
            // c carries the low bit of the previous, higher square across the one-bit shift.
            r[--k] = (c << 31) | (int)(sq >>> 33);
            r[--k] = (int)(sq >>> 1);
            c = (int)sq;
        } while (j > 0);
        {
            long sq = x0 * x0;
            // The square of x[0] is added last because it sits at the bottom of the shifted
            // layout.
            r[0] = (int)sq;
            long x1 = (long)x[1] & 0xffffffffL;
            long zz2 = (long)r[2] & 0xffffffffL;
            long zz1 = x1 * x0 + (((c << 31) & 0xffffffffL) | (sq >>> 33));
            int w = (int)zz1;
            // The low word of x0 squared was never shifted, so only its bit 32 is recombined here
            // with the doubled cross term.
            r[1] = ((int)(sq >>> 32) & 1) | (w << 1);
            long x2 = (long)x[2] & 0xffffffffL;
            long zz3 = (long)r[3] & 0xffffffffL;
            long zz4 = (long)r[4] & 0xffffffffL;
            zz2 = x2 * x0 + (zz2 + (zz1 >>> 32));
            // Each result word is the current sum shifted left by one, with the top bit of the
            // previous word (w >>> 31) moved in at the bottom.
            r[2] = (w >>> 31) | ((int)zz2 << 1);
            w = (int)zz2;
            zz3 = mulAdd(x2, x1, zz2 >>> 32, zz3);
            zz4 = zz4 + (zz3 >>> 32);
            long x3 = (long)x[3] & 0xffffffffL;
            long zz5 = ((long)r[5] & 0xffffffffL) + (zz4 >>> 32);
            long zz6 = (long)r[6] & 0xffffffffL;
            zz3 = x3 * x0 + (zz3 & 0xffffffffL);
            r[3] = (w >>> 31) | ((int)zz3 << 1);
            w = (int)zz3;
            zz4 = mulAdd(x3, x1, zz3 >>> 32, zz4 & 0xffffffffL);
            long zz5Sum = mulAdd(x3, x2, zz4 >>> 32, zz5 & 0xffffffffL);
            zz6 = zz6 + (zz5 >>> 32) + (zz5Sum >>> 32);
            long x4 = (long)x[4] & 0xffffffffL;
            long zz7 = ((long)r[7] & 0xffffffffL) + (zz6 >>> 32);
            long zz8 = ((long)r[8] & 0xffffffffL) + (zz7 >>> 32);
            zz4 = x4 * x0 + (zz4 & 0xffffffffL);
            r[4] = (w >>> 31) | ((int)zz4 << 1);
            w = (int)zz4;
            zz5 = mulAdd(x4, x1, zz4 >>> 32, zz5Sum & 0xffffffffL);
            zz6 = mulAdd(x4, x2, zz5 >>> 32, zz6 & 0xffffffffL);
            zz7 = mulAdd(x4, x3, zz6 >>> 32, zz7 & 0xffffffffL);
            zz8 = zz8 + (zz7 >>> 32);
            long x5 = (long)x[5] & 0xffffffffL;
            long zz9 = ((long)r[9] & 0xffffffffL) + (zz8 >>> 32);
            long zz10 = ((long)r[10] & 0xffffffffL) + (zz9 >>> 32);
            zz5 = x5 * x0 + (zz5 & 0xffffffffL);
            r[5] = (w >>> 31) | ((int)zz5 << 1);
            w = (int)zz5;
            zz6 = mulAdd(x5, x1, zz5 >>> 32, zz6 & 0xffffffffL);
            zz7 = mulAdd(x5, x2, zz6 >>> 32, zz7 & 0xffffffffL);
            zz8 = mulAdd(x5, x3, zz7 >>> 32, zz8 & 0xffffffffL);
            zz9 = mulAdd(x5, x4, zz8 >>> 32, zz9 & 0xffffffffL);
            zz10 = zz10 + (zz9 >>> 32);
            long x6 = (long)x[6] & 0xffffffffL;
            long zz11 = ((long)r[11] & 0xffffffffL) + (zz10 >>> 32);
            long zz12 = (long)r[12] & 0xffffffffL;
            zz6 = x0 * x6 + (zz6 & 0xffffffffL);
            r[6] = (w >>> 31) | ((int)zz6 << 1);
            w = (int)zz6;
            zz7 = mulAdd(x6, x1, zz6 >>> 32, zz7 & 0xffffffffL);
            zz8 = mulAdd(x6, x2, zz7 >>> 32, zz8 & 0xffffffffL);
            zz9 = mulAdd(x6, x3, zz8 >>> 32, zz9 & 0xffffffffL);
            zz10 = mulAdd(x6, x4, zz9 >>> 32, zz10 & 0xffffffffL);
            long zz11Sum = mulAdd(x6, x5, zz10 >>> 32, 0xffffffffL & zz11);
            zz12 = zz12 + (zz11 >>> 32) + (zz11Sum >>> 32);
            // Words 7 to 13 take no further products, so only the one-bit left shift with the bit
            // carried from below remains.
            r[7] = ((int)zz7 << 1) | (w >>> 31);
            w = (int)zz7;
            r[8] = (w >>> 31) | ((int)zz8 << 1);
            w = (int)zz8;
            r[9] = (w >>> 31) | ((int)zz9 << 1);
            w = (int)zz9;
            r[10] = (w >>> 31) | ((int)zz10 << 1);
            w = (int)zz10;
            r[11] = (w >>> 31) | ((int)zz11Sum << 1);
            w = (int)zz11Sum;
            r[12] = (w >>> 31) | ((int)zz12 << 1);
            w = (int)zz12;
            // Folds the last carry into r[13] before the final shift.
            r[13] = (w >>> 31) | ((r[13] + (int)(zz12 >>> 32)) << 1);
        }
    }

    public static int subtract(int[] x, int[] y, int[] z) {
        // Uses a signed shift so that a borrow leaves c at -1 and is subtracted from the next
        // word. The return value is 0, or -1 when y is greater than x.
        long c = 0L;
        c += ((long)x[0] & 0xffffffffL) - ((long)y[0] & 0xffffffffL);
        z[0] = (int)c;
        c >>= 32;
        c += ((long)x[1] & 0xffffffffL) - ((long)y[1] & 0xffffffffL);
        z[1] = (int)c;
        c >>= 32;
        c += ((long)x[2] & 0xffffffffL) - ((long)y[2] & 0xffffffffL);
        z[2] = (int)c;
        c >>= 32;
        c += ((long)x[3] & 0xffffffffL) - ((long)y[3] & 0xffffffffL);
        z[3] = (int)c;
        c >>= 32;
        c += ((long)x[4] & 0xffffffffL) - ((long)y[4] & 0xffffffffL);
        z[4] = (int)c;
        c >>= 32;
        c += ((long)x[5] & 0xffffffffL) - ((long)y[5] & 0xffffffffL);
        z[5] = (int)c;
        c >>= 32;
        c += ((long)x[6] & 0xffffffffL) - ((long)y[6] & 0xffffffffL);
        z[6] = (int)c;
        c >>= 32;
        return (int)c;
    }

    public static BigInteger toBigInteger(int[] x) {
        // The bytes are big-endian, so word i lands at byte offset (6 - i) * 4. For example, word
        // 6 lands at bytes 0 to 3 and word 0 lands at bytes 24 to 27.
        byte[] bs = new byte[28];
        for (int i = 0; i < 7; ++i) {
            int x_i = x[i];
            // Zero words are skipped because a new byte array starts as all zeros.
            if (x_i != 0) {
                intToBigEndian(x_i, bs, (6 - i) << 2);
            }
        }
        // Signum 1 makes the result non-negative even when the top byte has its high bit set.
        return new BigInteger(1, bs);
    }

    private static long mulAdd(long a, long b, long c, long d) {
        // With a and b below 2^32 and c and d each below 2^32, the sum is at most 2^64 - 1. It
        // therefore fits in a long read as unsigned.
        return a * b + c + d;
    }

    private static void intToBigEndian(int n, byte[] bs, int off) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }
}
