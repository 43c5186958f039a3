/*
 * One-method contract exposing a no-argument, no-result reset call.
 */
package lifecycle;

/**
 * 可重置接口
 */
public interface Resettable {
    void reset();
}
