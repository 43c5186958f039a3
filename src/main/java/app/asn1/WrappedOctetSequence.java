/*
 * Pairs a PairSequence header with a DER bit string payload as a two-element ASN.1 sequence.
 * Instances come from parsing an encoded sequence, or from raw bytes or an encodable that is
 * placed into the bit string. toASN1Primitive writes the header and then the data, the same order
 * the parser reads them in. getContent parses the bit string's bytes back into an ASN.1 object, so
 * content wrapped by the encodable constructor can be read out again.
 */
package app.asn1;

import java.io.IOException;
import java.util.Enumeration;

import asn1.Asn1Encodable;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.DerBitString;
import asn1.DerSequence;
import asn1.EncodableVector;

public final class WrappedOctetSequence extends Asn1Object {

    public PairSequence header;
    public DerBitString data;

    /**
     * Exactly two elements are required. The first is read as the header and the second as the bit
     * string, in that order.
     */
    public WrappedOctetSequence(Asn1Sequence sequence) {
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        } else {
            final Enumeration objects = sequence.getObjects();
            this.header = PairSequence.getInstance(objects.nextElement());
            this.data = DerBitString.getInstance(objects.nextElement());
        }
    }

    public static WrappedOctetSequence getInstance(final Object obj) {
        if (obj instanceof WrappedOctetSequence) {
            return (WrappedOctetSequence) obj;
        } else if (obj != null) {
            return new WrappedOctetSequence(Asn1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    public WrappedOctetSequence(final PairSequence header, final byte[] bytes) {
        this.data = new DerBitString(bytes);
        this.header = header;
    }

    /**
     * The content is turned into the bit string's bytes here, which is the step that can throw
     * IOException.
     */
    public WrappedOctetSequence(final PairSequence header, final Asn1Encodable content) throws IOException {
        this.data = new DerBitString(content);
        this.header = header;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        final EncodableVector vector = new EncodableVector(2);
        vector.add(this.header);
        vector.add(this.data);
        return new DerSequence(vector);
    }

    /**
     * Parses the bit string's bytes as one encoded ASN.1 object and throws IOException if they are
     * not a valid encoding.
     */
    public Asn1Primitive getContent() throws IOException {
        return Asn1Primitive.fromByteArray(this.data.getBytes());
    }
}
