/*
 * Builds a static map from rebuilt curve values to named curve objects, then uses it to turn a
 * java.security ECParameterSpec into the library's own parameter object. The static block runs
 * once at class load: for each name from he.a_2.K it tries up to seven lookup stages in turn, and
 * the first curve entry found becomes a key for the curve of he.a_2.e(name). fromSpec rebuilds a
 * curve from the spec's field and coefficients, swaps in the mapped instance when an equal key
 * exists, and adds the generator, order, cofactor and seed.
 */
package crypto.curve;

import ee.c_2;
import ee.d_2;

import ie.e_2;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Enumeration;
import java.util.HashMap;

import qd.m_2;

import qf.g_2;

import ud.b_2;

// Maps plain curves to the provider's named curve instances.
public final class CurveRegistry
{
    /**
     * Filled in the static block and read in fromSpec; lookups depend on the equals and hashCode
     * of the key class.
     */
    public static HashMap curves = new HashMap();

    static
    {
        for (Enumeration names = he.a_2.K.elements(); names.hasMoreElements();) {
            String name = (String) names.nextElement();

            c_2 curveEntry;
            d_2 holder;
            // Each stage looks up the name, here passed through g_2.b, in a first table, then
            // looks up the resulting oid in a second table whose holder's b() gives the entry; a
            // miss at either step leaves curveEntry null, so the next stage runs.
            m_2 oid = (m_2) ee.a_2.x.get(g_2.b(name));

            if (oid != null && (holder = (d_2) ee.a_2.y.get(oid)) != null) {
                curveEntry = holder.b();
            } else curveEntry = null;

            // The stages are tried in order, so a name found early wins and later tables are not
            // consulted for it.
            if (curveEntry == null) {
                oid = (m_2) be.a_2.H.get(g_2.b(name));
                if (oid != null) {
                    holder = (d_2) be.a_2.I.get(oid);
                    curveEntry = holder != null ? holder.b() : null;
                } else {
                    curveEntry = null;
                }
            }

            if (curveEntry == null) {
                // This table is keyed by the name with ASCII letters upper-cased.
                char[] chars = name.toCharArray();
                boolean changed = false;
                for (int i = 0; i != chars.length; i++) {
                    char ch = chars[i];
                    if ('a' <= ch && 'z' >= ch) {
                        changed = true;
                        chars[i] = (char) (ch - 'a' + 'A');
                    }
                }
                oid = (m_2) xd.a_2.a.get(changed ? new String(chars) : name);
                if (oid != null) {
                    holder = (d_2) be.a_2.I.get(oid);
                    curveEntry = holder != null ? holder.b() : null;
                } else {
                    curveEntry = null;
                }
            }

            if (curveEntry == null) {
                oid = (m_2) ce.a_2.o.get(g_2.b(name));
                if (oid != null) {
                    holder = (d_2) ce.a_2.p.get(oid);
                    curveEntry = holder != null ? holder.b() : null;
                } else {
                    curveEntry = null;
                }
            }

            if (curveEntry == null) {
                oid = (m_2) rd.a_2.b.get(g_2.b(name));
                if (oid != null) {
                    holder = (d_2) rd.a_2.c.get(oid);
                    curveEntry = holder != null ? holder.b() : null;
                } else {
                    curveEntry = null;
                }
            }

            if (curveEntry == null) {
                // Unlike the other stages, this one uses the raw name and builds the entry itself
                // from the e_2 fields instead of taking it from a holder.
                oid = (m_2) b_2.a.get(name);
                if (oid != null) {
                    e_2 params = (e_2) b_2.b.get(oid);

                    curveEntry = null;

                    if (params != null) {
                        curveEntry = new c_2(params.e, new ee.e_2(params.g), params.h, params.i, qf.a_2.a(params.f));
                    }
                } else curveEntry = null;
            }

            if (curveEntry == null) {
                oid = (m_2) vd.a_2.c.get(g_2.b(name));
                if (oid != null) {
                    holder = (d_2) vd.a_2.d.get(oid);
                    curveEntry = holder != null ? holder.b() : null;
                } else {
                    curveEntry = null;
                }
            }

            // Names that no stage resolves are skipped.
            if (curveEntry != null)
            {
                curves.put(curveEntry.u, he.a_2.e(name).u);
            }
        }

        qe.c_2 curve25519 = he.a_2.e("Curve25519").u;
        // A second key is built with the same qe.c_2.d_2 constructor that fromSpec uses for prime
        // fields, from values read off the Curve25519 instance, so an equal key built in fromSpec
        // returns that instance.
        curves.put(new qe.c_2.d_2(curve25519.a.c(), curve25519.b.t(), curve25519.c.t(), curve25519.d, curve25519.e), curve25519);
    }

    public static pe.c_2 fromSpec(ECParameterSpec ecParameterSpec) {
        EllipticCurve curve = ecParameterSpec.getCurve();
        ECField field = curve.getField();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        qe.c_2 ecCurve;

        if (field instanceof  ECFieldFp) {
            ecCurve = new qe.c_2.d_2(((ECFieldFp) field).getP(), a, b, null, null);
            // On a hit the mapped instance replaces the rebuilt curve; on a miss the rebuilt one
            // is used.
            if (curves.containsKey(ecCurve))
            {
                ecCurve = (qe.c_2) curves.get(ecCurve);
            }
        } else {
            // Any field that is not ECFieldFp is cast to ECFieldF2m, so another field type throws
            // ClassCastException; binary-field curves are not looked up in the map.
            ECFieldF2m fieldF2m = (ECFieldF2m) field;
            int m = fieldF2m.getM();
            int[] ks = fieldF2m.getMidTermsOfReductionPolynomial();
            int[] ks1 = new int[] { 0, 0, 0};
            // One middle term gives ks1 = {k, 0, 0}; three are sorted ascending into ks1 below;
            // any other count is rejected.
            if (ks.length == 1) {
                ks1[0] = ks[0];
            } else {
                if (ks.length != 3) {
                    throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
                }
                // Picks the smallest first and then orders the other two; for ks = {10, 3, 7} the
                // first test fails, 3 < 7 picks 3, and 10 < 7 fails, giving {3, 7, 10}.
                if (ks[0] < ks[1] && ks[0] < ks[2]) {
                    ks1[0] = ks[0];
                    if (ks[1] < ks[2]) {
                        ks1[1] = ks[1];
                        ks1[2] = ks[2];
                    } else {
                        ks1[1] = ks[2];
                        ks1[2] = ks[1];
                    }
                } else if (ks[1] < ks[2]) {
                    ks1[0] = ks[1];
                    if (ks[0] < ks[2]) {
                        ks1[1] = ks[0];
                        ks1[2] = ks[2];
                    } else {
                        ks1[1] = ks[2];
                        ks1[2] = ks[0];
                    }
                } else {
                    ks1[0] = ks[2];
                    if (ks[0] < ks[1]) {
                        ks1[1] = ks[0];
                        ks1[2] = ks[1];
                    } else {
                        ks1[1] = ks[1];
                        ks1[2] = ks[0];
                    }
                }
            }
            ecCurve = new qe.c_2.c_3(m, ks1[0], ks1[1], ks1[2], a, b, null, null);
        }
        ECPoint g = ecParameterSpec.getGenerator();
        // The generator's affine coordinates are handed to the curve chosen above, which may be
        // the mapped instance.
        qe.g_2 point = ecCurve.b(g.getAffineX(), g.getAffineY());

        BigInteger n = ecParameterSpec.getOrder();
        BigInteger h = BigInteger.valueOf(ecParameterSpec.getCofactor());
        byte[] seed = ecParameterSpec.getCurve().getSeed();

        // Both kinds keep n, h and the seed, which may be null: pe.b_2 specs yield a pe.a_2, other
        // specs a pe.c_2.
        if (ecParameterSpec instanceof pe.b_2) {
            return new pe.a_2(ecCurve, point, n, h, seed);
        } else {
            return new pe.c_2(ecCurve, point, n, h, seed);
        }
    }
}
