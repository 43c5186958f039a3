/*
 * Holds one shared object identifier constant built from a dotted string.
 */
package oid;

import qd.ObjectIdentifier;

public interface ObjectIds
{
    ObjectIdentifier oid    = new ObjectIdentifier("1.2.250.1.223.101.256.1");
}
