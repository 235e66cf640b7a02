package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

/**
 * 接收字节数据的对象
 */
public interface Sink extends Closeable, Flushable {

    /**
     * 从source写入byteCount个字节
     */
    void write(Buffer source, long byteCount) throws IOException;

    /**
     * 推送所有缓冲的字节
     */
    @Override
    void flush() throws IOException;

    /**
     *　返回此sink的超时
     */
    Timeout timeout();

    /**
     * 关闭并释放资源
     */
    @Override
    void close() throws IOException;
}
