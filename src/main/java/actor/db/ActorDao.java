/*
 * Declares the data-access contract for Actor rows: bulk insert, delete everything, and observe
 * all rows as LiveData, plus a default replaceAll that deletes before inserting. It also carries
 * static multi-word integer routines. modInverse computes an inverse modulo an odd modulus:
 * toLimbs packs the inputs into 30-bit limbs, batches of 30 branch-free division steps follow,
 * then conditionalNegate and addMasked bring the result into range before it is repacked into
 * 32-bit words. invert turns a failed inverse into an exception. The other helpers work on
 * four-word little-endian unsigned values (eight words for products) with explicit carries.
 */
package actor.db;

import android.graphics.Path;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.entity.Actor;

import java.util.List;

public abstract class ActorDao {

    /**
     * Deleting first and then inserting leaves the table holding only the given actors; here the
     * two calls are separate, and ActorDaoImpl overrides this to wrap both in one transaction.
     */
    public void replaceAll(List<Actor> actors) {
        deleteAll();
        insertAll(actors);
    }

    public abstract void insertAll(List<Actor> actors);

    public abstract void deleteAll();

    public abstract LiveData<List<Actor>> observeAll();

    /**
     * Builds an android Path between (x1, y1) and (x2, y2); it has no access modifier, so only
     * code in actor.db can name or implement it.
     */
    interface PathCallback {
        Path createPath(float x1, float y1, float x2, float y2);
    }

    // Computes z = x^-1 mod m for odd m, working on 30-bit limbs.
    // Returns -1 if the inverse exists and 0 otherwise.
    public static int modInverse(int[] m, int[] x, int[] z) {

        final int k = m.length;
        // Bit length of m from its top word: with k = 4 and m[3] = 1, bits = 128 - 31 = 97, and
        // len = (97 + 29) / 30 = 4 limbs.
        int bits = (k << 5) - Integer.numberOfLeadingZeros(m[k - 1]);

        final int len = (bits + 29) / 30;

        final int m0 = m[0];
        // Newton iteration for m0^-1 mod 2^32: an odd m0 is its own inverse mod 8, and each step
        // doubles the correct low bits (3, 6, 12, 24, 48), so four steps cover all 32 bits.
        int inv = m0;
        inv *= 2 - m0 * inv;
        inv *= 2 - m0 * inv;
        inv *= 2 - m0 * inv;
        inv *= 2 - m0 * inv;
        // Holds -m0^-1 shifted left by 2, so that ((int) c * inv) >> 2 later yields a signed
        // 30-bit multiplier md with M[0] * md + c divisible by 2^30.
        inv = -inv << 2;

        int[] t = new int[4];
        int[] D = new int[len], E = new int[len], F = new int[len], G = new int[len], M = new int[len];

        // These start values keep F ≡ D·x and G ≡ E·x modulo M (F = M with D = 0, G = x with E =
        // 1); each round keeps both congruences, so once F reaches ±1, D is ±x^-1.
        E[0] = 1;
        toLimbs(bits, x, G);
        toLimbs(bits, m, M);
        System.arraycopy(M, 0, F, 0, len);

        // Limit on division steps for this bit length: for bits = 97 it is (4753 + 47) / 17 = 282,
        // so the loop runs 10 rounds of 30 steps.
        int maxDivsteps = (bits * 49 + (bits < 46 ? 80 : 47)) / 17;
        int eta = -1;

        for (int divsteps = 0; divsteps < maxDivsteps; divsteps += 30) {
            // 30 divsteps on the low limbs; the transition matrix ends up in t
            {
                // Each step reads only the parity of g and halves it, so 30 steps depend only on
                // the low 30 bits; the low limbs suffice, and wrap-around in higher int bits
                // leaves those parities unchanged.
                int f = F[0], g = G[0];
                int u = 1, v = 0, q = 0, r = 1;
                for (int i = 0; i < 30; ++i) {
                    // With all-ones masks, sum is g when g is even, g - f when eta < 0 and g is
                    // odd (then f takes g and eta becomes -eta - 1), and g + f otherwise, with eta
                    // dropping by 1. Example f = 3, g = 2: g halves to 1 (eta -2), then a swap
                    // gives f = 1, g = -1, eta = 1, then g = (-1 + 1) / 2 = 0.
                    int signEta = eta >> 31;
                    int gOdd = -(g & 1);
                    int sum = g + (((f ^ signEta) - signEta) & gOdd);
                    q += ((u ^ signEta) - signEta) & gOdd;
                    r += ((v ^ signEta) - signEta) & gOdd;
                    int swap = gOdd & signEta;
                    eta = (eta ^ swap) - (swap + 1);
                    f += sum & swap;
                    g = sum >> 1;
                    // u and v double on every step while q and r do not, so the finished matrix
                    // carries a factor of 2^30 that the >> 30 in both updates below removes.
                    u = (u + (q & swap)) << 1;
                    v = (v + (r & swap)) << 1;
                }
                t[0] = u;
                t[1] = v;
                t[2] = q;
                t[3] = r;
            }

            // Apply the matrix to D and E modulo M
            {
                int u = t[0], v = t[1], q = t[2], r = t[3];
                int d0 = D[0], e0 = E[0];
                long cd = (long) v * e0 + (long) u * d0;
                long ce = (long) e0 * r + (long) d0 * q;
                // md and me are the multiples of M that clear the low 30 bits of cd and ce, so the
                // >> 30 divides exactly and D, E stay congruent modulo M.
                long md = ((int) cd * inv) >> 2;
                long me = ((int) ce * inv) >> 2;
                cd = (M[0] * md + cd) >> 30;
                ce = (M[0] * me + ce) >> 30;
                // Storing each result at i - 1 divides by 2^30 limb by limb; lower limbs are
                // masked to 30 bits, while the top limb keeps the full signed carry that
                // represents negative values.
                for (int i = 1; i < len; ++i) {
                    int di = D[i], ei = E[i];
                    long sd = M[i] * md + ((long) (v) * (ei) + ((long) u * di) + (cd));
                    long se = M[i] * me + ((long) (ei) * (r) + ((long) di * q) + (ce));
                    D[i - 1] = (int) sd & 0x3FFFFFFF;
                    E[i - 1] = (int) se & 0x3FFFFFFF;
                    ce = se >> 30;
                    cd = sd >> 30;
                }
                D[len - 1] = (int) cd;
                E[len - 1] = (int) ce;
            }

            // Apply the matrix to F and G
            {
                int u = t[0], v = t[1], q = t[2], r = t[3];
                int f0 = F[0], g0 = G[0];
                // After the 30 steps the low limb of each product is divisible by 2^30, so only
                // its carry is kept.
                long cf = ((long) v * g0 + (long) u * f0) >> 30;
                long cg = ((long) g0 * r + (long) f0 * q) >> 30;
                for (int i = 1; i < len; ++i) {
                    int fi = F[i], gi = G[i];
                    long sf = ((long) (v) * (gi) + ((long) u * fi) + (cf));
                    long sg = ((long) (gi) * (r) + ((long) fi * q) + (cg));
                    F[i - 1] = (int) sf & 0x3FFFFFFF;
                    cf = sf >> 30;
                    G[i - 1] = (int) sg & 0x3FFFFFFF;
                    cg = sg >> 30;
                }
                F[len - 1] = (int) cf;
                G[len - 1] = (int) cg;
            }
        }

        // Normalise D into [0, M) using the sign of F
        int top = len - 1;
        // If F ended negative, F and D are both negated so F becomes +1. The sign returned for D
        // sets subtractMask, so M is subtracted only from a non-negative D, and M is then added
        // back, at most twice, while the top limb is negative.
        int signF = F[top] >> 31;
        conditionalNegate(len, signF, F);
        int subtractMask = ~conditionalNegate(len, signF, D);

        int carry = 0;
        for (int i = 0; i < top; ++i) {
            int c = D[i] - (M[i] & subtractMask) + carry;
            D[i] = c & 0x3FFFFFFF;
            carry = c >> 30;
        }
        D[top] = D[top] - (subtractMask & M[top]) + carry;
        int addMask = addMasked(len, D[top] >> 30, D, M);
        addMasked(len, addMask, D, M);

        // Repack the 30-bit limbs of D into 32-bit words of z
        long acc = 0L;
        int shift = 0;
        int d_i = 0, z_i = 0;
        // For bits = 97 the outer loop writes four words, pulling in the next 30-bit limb whenever
        // fewer than 32 bits are buffered; z needs bits / 32 rounded up entries.
        while (bits > 0) {
            while (shift < Math.min(32, bits)) {
                acc |= (long) D[d_i] << shift;
                shift += 30;
                ++d_i;
            }
            z[z_i] = (int) acc;
            acc >>>= 32;
            shift -= 32;
            bits -= 32;
            ++z_i;
        }

        // The inverse exists only if F ended at 1 and G at 0
        int nonOne = F[0] ^ 1;
        for (int i = 1; i < len; ++i) {
            nonOne |= F[i];
        }
        // ((n & 1) | (n >>> 1)) is zero only when n is 0 and is otherwise a positive int, so
        // subtracting 1 and shifting by 31 gives -1 exactly when n is 0, even for negative n.
        int isOne = (((nonOne & 1) | (nonOne >>> 1)) - 1) >> 31;
        int nonZero = 0;
        for (int i = 0; i < len; ++i) {
            nonZero |= G[i];
        }
        return ((((nonZero & 1) | (nonZero >>> 1)) - 1) >> 31) & isOne;
    }


    /**
     * With mask -1, adds b to a limb by limb; with mask 0, a keeps its value. Lower limbs stay
     * 30-bit, the top limb holds the full signed sum, and the return is that limb shifted right by
     * 30, which is -1 for a negative result.
     */
    public static int addMasked(int len, int mask, int[] a, int[] b)
    {
        int t0 = 0;
        int t1 = len - 1;
        for (int i = 0; i < t1; ++i) {
            t0 += a[i] + (b[i] & mask);
            a[i] = t0 & 0x3FFFFFFF;
            t0 >>= 30;
        }
        t0 += a[t1] + (b[t1] & mask);
        a[t1] = t0;
        return t0 >> 30;
    }

    /**
     * The result array has already been written when the exception is thrown.
     */
    public static void invert(int[] modulus, int[] x, int[] result)
    {
        if (0 == modInverse(modulus, x, result))
        {
            throw new ArithmeticException("Inverse does not exist.");
        }
    }

    /**
     * isNegated must be 0 or -1. With -1, (a ^ -1) + 1 gives -a per limb, and the running carry
     * completes the two's-complement negation across limbs. The return is the top limb shifted
     * right by 30.
     */
    public static int conditionalNegate(int len, int isNegated, int[] a)
    {
        int t0 = 0;
        int t1 = len - 1;
        for (int i = 0; i < t1; ++i) {
            t0 += (a[i] ^ isNegated) - isNegated;
            a[i] = t0 & 0x3FFFFFFF;
            t0 >>= 30;
        }
        t0 += (a[t1] ^ isNegated) - isNegated;
        a[t1] = t0;
        return t0 >> 30;
    }

    /**
     * Reads unsigned 32-bit words as a little-endian number and loads the next word whenever fewer
     * than min(30, nBits) bits are buffered; 97 bits give four limbs.
     */
    public static void toLimbs(int nBits, int[] a, int[] z)
    {
        int shift = 0;
        long acc = 0L;
        int a_i = 0, z_i = 0;
        while (nBits > 0)
        {
            if (shift < Math.min(30, nBits))
            {
                acc |= ((long)a[a_i] & (long)(0xFFFFFFFFL)) << shift;
                ++a_i;
                shift += 32;
            }
            z[z_i++] = (int)acc & 0x3FFFFFFF;
            acc >>>= 30;
            shift -= 30;
            nBits -= 30;
        }
    }

    /**
     * Flipping the sign bit makes signed int order match unsigned order; words are compared from
     * the most significant down, and equal values return true.
     */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int i = 3; i >= 0; --i)
        {
            int x_i = x[i] ^ (Integer.MIN_VALUE);
            int y_i = y[i] ^ (Integer.MIN_VALUE);
            if (x_i < y_i)
                return false;
            if (x_i > y_i)
                return true;
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 4; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZeroWide(long[] v) {
        for (int i = 0; i < 9; ++i) {
            if (v[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Schoolbook product into eight words: the first row writes z[0..4] and each later row adds
     * into z[i..i+4]. Each term, at most (2^32 - 1)^2 plus two 32-bit addends, stays below 2^64,
     * hence the unsigned shifts. x is read after z is written, so z must be a separate array from
     * x.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        long y_0 = y[0] & (long)(0xFFFFFFFFL);
        long y_1 = y[1] & (long)(0xFFFFFFFFL);
        long y_2 = y[2] & (long)(0xFFFFFFFFL);
        long y_3 = y[3] & (long)(0xFFFFFFFFL);

        {
            long c = 0, x_0 = x[0] & (long)(0xFFFFFFFFL);
            c += x_0 * y_0;
            z[0] = (int)c;
            c = (c >>> 32) + x_0 * y_1;
            z[1] = (int)c;
            c = (c >>> 32) + x_0 * y_2;
            z[2] = (int)c;
            c = (c >>> 32) + x_0 * y_3;
            z[3] = (int)c;
            z[3 + 1] = (int)(c >>> 32);
        }

        for (int i = 1; i < 4; ++i)
        {
            long c = 0, x_i = x[i] & (long)(0xFFFFFFFFL);
            c += x_i * y_0 + (z[i + 0] & (long)(0xFFFFFFFFL));
            z[i + 0] = (int)c;
            c = (c >>> 32) + x_i * y_1 + (z[i + 1] & (long)(0xFFFFFFFFL));
            z[i + 1] = (int)c;
            c = (c >>> 32) + x_i * y_2 + (z[i + 2] & (long)(0xFFFFFFFFL));
            z[i + 2] = (int)c;
            c = (c >>> 32) + x_i * y_3 + (z[i + 3] & (long)(0xFFFFFFFFL));
            z[i + 3] = (int)c;
            z[i + 3 + 1] = (int)(c >>> 32);
        }
    }

    public static void square(int[] x, int[] z) {
        long x_0 = x[0] & (long)(0xFFFFFFFFL);

        // Halved squares of x[3]..x[1] go into z[7]..z[2]
        int zc = 0;
        // Stores half of the concatenated squares of x[3], x[2] and x[1] in z[7] down to z[2]; zc
        // carries each square's low bit into bit 31 of the next lower word.
        int i = 3, j = 8;
        do {
            long xVal = x[i--] & 0xFFFFFFFFL;
            long p = xVal * xVal;
            z[--j] = (zc << 31) | (int)(p >>> 33);
            z[--j] = (int)(p >>> 1);
            zc = (int)p;
        } while (i > 0);

        // Add the cross products column by column and double
        long sq0 = x_0 * x_0;
        z[0] = (int)sq0;
        long x_1 = x[1] & 0xFFFFFFFFL;
        long zz_2 = z[2] & 0xFFFFFFFFL;
        long col1 = (((zc << 31) & 0xFFFFFFFFL) | (sq0 >>> 33)) + x_1 * x_0;
        int w1 = (int)col1;
        z[1] = (w1 << 1) | ((int)(sq0 >>> 32) & 1);
        long x_2 = x[2] & 0xFFFFFFFFL;
        int zz_3 = z[3];
        long zz_4 = z[4] & 0xFFFFFFFFL;
        long col2 = x_2 * x_0 + (zz_2 + (col1 >>> 32));
        int w2 = (int)col2;
        z[2] = (w2 << 1) | (w1 >>> 31);
        long col3Partial = ((long) (x_2) * (x_1) + (col2 >>> 32) + (zz_3 & 0xFFFFFFFFL));
        long col4Partial = zz_4 + (col3Partial >>> 32);
        long x_3 = x[3] & 0xFFFFFFFFL;
        long col5Partial = (z[5] & 0xFFFFFFFFL) + (col4Partial >>> 32);
        long col6Partial = (z[6] & 0xFFFFFFFFL) + (col5Partial >>> 32);
        long col3 = x_0 * x_3 + (col3Partial & 0xFFFFFFFFL);
        int w3 = (int)col3;
        z[3] = (w2 >>> 31) | (w3 << 1);
        long col4 = ((long) (x_1) * (x_3) + (col3 >>> 32) + (col4Partial & 0xFFFFFFFFL));
        long col5 = ((long) (x_3) * (x_2) + (col4 >>> 32) + (col5Partial & 0xFFFFFFFFL));
        long col6 = col6Partial + (col5 >>> 32);
        int w4 = (int)col4;
        z[4] = (w4 << 1) | (w3 >>> 31);
        int w5 = (int)(col5 & 0xFFFFFFFFL);
        z[5] = (w5 << 1) | (w4 >>> 31);
        int w6 = (int)col6;
        z[6] = (w5 >>> 31) | (w6 << 1);
        z[7] = (w6 >>> 31) | ((z[7] + (int)(col6 >>> 32)) << 1);
    }

    /**
     * Sign-extending shifts make the returned borrow 0 or -1; each word is read before it is
     * written, so z may be x or y.
     */
    public static int subtract(int[] x, int[] y, int[] z)
    {
        long c = 0;
        c += (x[0] & (long)(0xFFFFFFFFL)) - (y[0] & (long)(0xFFFFFFFFL));
        z[0] = (int)c;
        c >>= 32;
        c += (x[1] & (long)(0xFFFFFFFFL)) - (y[1] & (long)(0xFFFFFFFFL));
        z[1] = (int)c;
        c >>= 32;
        c += (x[2] & (long)(0xFFFFFFFFL)) - (y[2] & (long)(0xFFFFFFFFL));
        z[2] = (int)c;
        c >>= 32;
        c += (x[3] & (long)(0xFFFFFFFFL)) - (y[3] & (long)(0xFFFFFFFFL));
        z[3] = (int)c;
        c >>= 32;
        return (int)c;
    }

    /**
     * The current contents of z are added too, so z acts as an accumulator; the returned carry is
     * 0, 1 or 2.
     */
    public static int add(int[] x, int[] y, int[] z)
    {
        long c = 0;
        c += (x[0] & (long)(0xFFFFFFFFL)) + (y[0] & (long)(0xFFFFFFFFL)) + (z[0] & (long)(0xFFFFFFFFL));
        z[0] = (int)c;
        c >>>= 32;
        c += (x[1] & (long)(0xFFFFFFFFL)) + (y[1] & (long)(0xFFFFFFFFL)) + (z[1] & (long)(0xFFFFFFFFL));
        z[1] = (int)c;
        c >>>= 32;
        c += (x[2] & (long)(0xFFFFFFFFL)) + (y[2] & (long)(0xFFFFFFFFL)) + (z[2] & (long)(0xFFFFFFFFL));
        z[2] = (int)c;
        c >>>= 32;
        c += (x[3] & (long)(0xFFFFFFFFL)) + (y[3] & (long)(0xFFFFFFFFL)) + (z[3] & (long)(0xFFFFFFFFL));
        z[3] = (int)c;
        c >>>= 32;
        return (int)c;
    }

}
