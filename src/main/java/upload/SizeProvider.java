package upload;

/**
 * 可提供长度接口
 */
public abstract class SizeProvider {

    /**
     * 文件或字节大小
     *
     * @return long
     */
    public abstract long size();
}
