/*
 * One-method contract exposing a no-argument, no-result dispose call.
 */
package lifecycle;

/**
 * 可销毁
 */
public interface Disposable {
    void dispose();
}
