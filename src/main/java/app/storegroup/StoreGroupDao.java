package app.storegroup;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.store.entity.StoreGroup;

import java.util.List;

import app.storegroup.c_2;

public abstract class StoreGroupDao {

    public abstract void insertAll(List<StoreGroup> groups);

    public abstract LiveData<List<StoreGroup>> getAllGroups();

    /**
     * A null list is ignored and existing rows stay; an empty list clears every row and inserts
     * none.
     */
    public void replace(List<StoreGroup> groups) {
        if (groups == null) {
            return;
        }
        // The delete runs before the insert, so only the given groups remain afterwards.
        deleteAll();
        insertAll(groups);
    }

    public abstract void deleteAll();

    // Multiplies two 12-word values into the 24-word zz, splitting them into 6-word halves.
    public static void multiply(int[] x, int[] y, int[] zz) {
        c_2.z(x, y, zz);
        // Words are masked to unsigned values. A 32x32 product plus two 32-bit carries peaks at
        // 0xFFFFFFFF*0xFFFFFFFF + 2*0xFFFFFFFF = 2^64-1, so no long overflows.
        long y6 = y[6] & 0xffffffffL;
        long y7 = y[7] & 0xffffffffL;
        long y8 = y[8] & 0xffffffffL;
        long y9 = y[9] & 0xffffffffL;
        long y10 = y[10] & 0xffffffffL;
        long y11 = y[11] & 0xffffffffL;
        long x6 = x[6] & 0xffffffffL;
        // First row: x[6] times y[6..11] fills zz[12..18]. Each word's upper 32 bits carry into
        // the next one through an unsigned shift.
        long sum12 = x6 * y6 + 0L;
        zz[12] = (int) sum12;
        long sum13 = x6 * y7 + (sum12 >>> 32);
        zz[13] = (int) sum13;
        long sum14 = x6 * y8 + (sum13 >>> 32);
        zz[14] = (int) sum14;
        long sum15 = x6 * y9 + (sum14 >>> 32);
        zz[15] = (int) sum15;
        long sum16 = x6 * y10 + (sum15 >>> 32);
        zz[16] = (int) sum16;
        long sum17 = x6 * y11 + (sum16 >>> 32);
        zz[17] = (int) sum17;
        zz[18] = (int) (sum17 >>> 32);
        int pos = 12;
        // Rows for x[7..11]. pos is bumped first, so row r adds into zz[12+r..18+r], and row 5
        // ends at zz[23].
        for (int row = 1; row < 6; row++) {
            pos++;
            long xi = x[6 + row] & 0xffffffffL;
            int index0 = pos + 0;
            long acc0 = xi * y6 + (zz[index0] & 0xffffffffL) + 0L;
            zz[index0] = (int) acc0;
            int index1 = pos + 1;
            long acc1 = xi * y7 + (zz[index1] & 0xffffffffL) + (acc0 >>> 32);
            zz[index1] = (int) acc1;
            int index2 = pos + 2;
            long acc2 = xi * y8 + (zz[index2] & 0xffffffffL) + (acc1 >>> 32);
            zz[index2] = (int) acc2;
            int index3 = pos + 3;
            long acc3 = xi * y9 + (zz[index3] & 0xffffffffL) + (acc2 >>> 32);
            zz[index3] = (int) acc3;
            int index4 = pos + 4;
            long acc4 = xi * y10 + (zz[index4] & 0xffffffffL) + (acc3 >>> 32);
            zz[index4] = (int) acc4;
            int index5 = pos + 5;
            long acc5 = xi * y11 + (zz[index5] & 0xffffffffL) + (acc4 >>> 32);
            zz[index5] = (int) acc5;
            // This word is overwritten, not accumulated; no earlier row has written it.
            zz[pos + 6] = (int) (acc5 >>> 32);
        }
        int carry = c_2.g(zz, zz);
        int high = c_2.f(zz, 18, zz, 12, c_2.f(zz, 0, zz, 6, 0) + carry) + carry;
        int[] dx = new int[6];
        int[] dy = new int[6];
        // When the two j results differ, the 12-word product is folded in through g, otherwise
        // through U, starting at zz[6].
        boolean negate = c_2.j(x, x, dx) != c_2.j(y, y, dy);
        int[] product = new int[12];
        c_2.z(dx, dy, product);
        // The combined high carry is pushed into zz from word 18 up to the 24-word end.
        fb.c_2.h(24, high + (negate ? fb.c_2.g(12, product, zz, 6) : fb.c_2.U(12, product, zz, 6)), zz, 18);
    }

    // Squares a 12-word value into the 24-word zz, splitting it into 6-word halves.
    public static void square(int[] x, int[] zz) {
        c_2.B(x, zz);
        long x6 = x[6] & 0xffffffffL;
        // The loop walks x[11] down to x[7], writing each square shifted right one bit into
        // zz[23..14], two words per step.
        int index = 5;
        int pos = 12;
        int last = 0;
        while (true) {
            int next = index - 1;
            long xi = 0xffffffffL & x[index + 6];
            long xiSquared = xi * xi;
            pos--;
            // The square's top 31 bits join the previous, higher square's low bit in bit 31.
            // Example: x[11]=3 gives 9, so zz[23]=0 and zz[22]=4, and the dropped 1 becomes bit 31
            // of zz[21].
            zz[12 + pos] = last << 31 | (int) (xiSquared >>> 33);
            pos--;
            zz[12 + pos] = (int) (xiSquared >>> 1);
            last = (int) xiSquared;
            // Exits after x[7]; x[6]'s square and all cross products are handled below.
            if (next <= 0) {
                long sq6 = x6 * x6;
                zz[12] = (int) sq6;
                long x7 = x[7] & 0xffffffffL;
                long zz14 = 0xffffffffL & zz[14];
                // Cross products are summed unshifted onto the halved squares. Each word is then
                // shifted left one bit, taking the top bit of the word below, which doubles the
                // cross terms and restores the squares.
                long sum13 = x7 * x6 + (last << 31 & 0xffffffffL | sq6 >>> 33);
                int w13 = (int) sum13;
                // Bit 32 of x6 squared was dropped by the >>> 33 above and is restored here as bit
                // 0.
                zz[13] = (int) (sq6 >>> 32) & 1 | w13 << 1;
                long x8 = x[8] & 0xffffffffL;
                int zz15 = zz[15];
                long zz16 = zz[16] & 0xffffffffL;
                long sum14 = x8 * x6 + (zz14 + (sum13 >>> 32));
                int w14 = (int) sum14;
                zz[14] = w13 >>> 31 | w14 << 1;
                long sum15a = android.support.v4.media.a_2.a(x8, x7, sum14 >>> 32, zz15 & 0xffffffffL);
                int x9Word = x[9];
                long sum16a = zz16 + (sum15a >>> 32);
                long x9 = x9Word & 0xffffffffL;
                long sum17a = (zz[17] & 0xffffffffL) + (sum16a >>> 32);
                int zz18 = zz[18];
                long sum15 = x9 * x6 + (sum15a & 0xffffffffL);
                int w15 = (int) sum15;
                zz[15] = w14 >>> 31 | w15 << 1;
                long sum16b = android.support.v4.media.a_2.a(x9, x7, sum15 >>> 32, sum16a & 0xffffffffL);
                long sum17b = android.support.v4.media.a_2.a(x9, x8, sum16b >>> 32, sum17a & 0xffffffffL);
                long sum18a = (zz18 & 0xffffffffL) + (sum17a >>> 32) + (sum17b >>> 32);
                long x10 = x[10] & 0xffffffffL;
                long sum19a = (zz[19] & 0xffffffffL) + (sum18a >>> 32);
                long sum20a = (zz[20] & 0xffffffffL) + (sum19a >>> 32);
                long sum16 = x10 * x6 + (sum16b & 0xffffffffL);
                int w16 = (int) sum16;
                zz[16] = w15 >>> 31 | w16 << 1;
                long sum17c = android.support.v4.media.a_2.a(x10, x7, sum16 >>> 32, sum17b & 0xffffffffL);
                long sum18b = android.support.v4.media.a_2.a(x10, x8, sum17c >>> 32, sum18a & 0xffffffffL);
                long sum19b = android.support.v4.media.a_2.a(x10, x9, sum18b >>> 32, sum19a & 0xffffffffL);
                long sum20b = sum20a + (sum19b >>> 32);
                long x11 = x[11] & 0xffffffffL;
                long sum21a = (zz[21] & 0xffffffffL) + (sum20b >>> 32);
                long sum22a = (zz[22] & 0xffffffffL) + (sum21a >>> 32);
                long sum17 = x6 * x11 + (sum17c & 0xffffffffL);
                int w17 = (int) sum17;
                zz[17] = w16 >>> 31 | w17 << 1;
                long sum18 = android.support.v4.media.a_2.a(x11, x7, sum17 >>> 32, sum18b & 0xffffffffL);
                long sum19 = android.support.v4.media.a_2.a(x11, x8, sum18 >>> 32, sum19b & 0xffffffffL);
                long sum20 = android.support.v4.media.a_2.a(x11, x9, sum19 >>> 32, sum20b & 0xffffffffL);
                long sum21 = android.support.v4.media.a_2.a(x11, x10, sum20 >>> 32, sum21a & 0xffffffffL);
                long sum22 = sum22a + (sum21 >>> 32);
                int w18 = (int) sum18;
                zz[18] = w17 >>> 31 | w18 << 1;
                int w19 = (int) sum19;
                zz[19] = w18 >>> 31 | w19 << 1;
                int w20 = (int) sum20;
                zz[20] = w19 >>> 31 | w20 << 1;
                int w21 = (int) sum21;
                zz[21] = w20 >>> 31 | w21 << 1;
                int w22 = (int) sum22;
                zz[22] = w21 >>> 31 | w22 << 1;
                // The top word adds the final carry before its one-bit shift, like the words below
                // it.
                zz[23] = w22 >>> 31 | zz[23] + (int) (sum22 >>> 32) << 1;
                int carry = c_2.g(zz, zz);
                int high = c_2.f(zz, 18, zz, 12, c_2.f(zz, 0, zz, 6, 0) + carry) + carry;
                int[] dx = new int[6];
                c_2.j(x, x, dx);
                int[] dxSquared = new int[12];
                c_2.B(dx, dxSquared);
                // Unlike multiply, there is no sign choice here: dxSquared always goes through U.
                fb.c_2.h(24, fb.c_2.U(12, dxSquared, zz, 6) + high, zz, 18);
                return;
            }
            index = next;
        }
    }
}
