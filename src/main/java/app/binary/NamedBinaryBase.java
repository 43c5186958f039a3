/*
 * Base parameter type for named byte holders; it keeps the name that subclasses pass in.
 */
package app.binary;

import params.ParameterBase;

public class NamedBinaryBase extends ParameterBase {

    public final String name;

    public NamedBinaryBase(final boolean signed, final String name) {
        this.name = name;
    }
}
