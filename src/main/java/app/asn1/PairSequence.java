/*
 * Models a one- or two-element ASN.1 sequence: an object identifier followed by an optional value.
 * It is built either by parsing an existing sequence through getInstance or directly from its
 * parts. toASN1Primitive writes it back as a DER sequence of one or two elements, so a parsed
 * one-element sequence is re-encoded without a trailing value.
 */
package app.asn1;

import asn1.Asn1Encodable;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.DerSequence;
import asn1.EncodableVector;
import asn1.ObjectIdentifier;

public final class PairSequence extends Asn1Object {

    public ObjectIdentifier first;
    public Asn1Encodable second;

    /**
     * Accepts one or two elements. Element 0 must convert to an object identifier, and a missing
     * element 1 leaves second null.
     */
    public PairSequence(Asn1Sequence sequence) {
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.first = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        this.second = sequence.size() == 2 ? sequence.getObjectAt(1) : null;
    }

    /**
     * Returns an existing instance unchanged, null for null, and otherwise parses the object as a
     * sequence.
     */
    public static PairSequence getInstance(final Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        } else if (obj != null) {
            return new PairSequence(Asn1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    public PairSequence(final ObjectIdentifier first) {
        this.first = first;
    }

    public PairSequence(ObjectIdentifier first, Asn1Encodable second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(first);
        // Leaving out a null second keeps the encoding at one element, the same short form the
        // parsing constructor accepts.
        if (this.second != null) {
            vector.add(second);
        }
        return new DerSequence(vector);
    }
}
