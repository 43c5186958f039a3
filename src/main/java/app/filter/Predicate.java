/*
 * Declares one check that decides whether a given ResponseInfo is accepted.
 */
package app.filter;

import http.ResponseInfo;

public interface Predicate {
    boolean accept(ResponseInfo responseInfo);
}
