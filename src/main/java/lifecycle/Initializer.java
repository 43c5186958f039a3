/*
 * One-method contract exposing a no-argument, no-result initialize call.
 */
package lifecycle;

/**
 * 组件初始化器接口
 */
public interface Initializer {
    void initialize();
}
