package com;

public interface BinarySource {

    void seek(int i) throws Exception;

    /// 头 Header
    byte[] readHeader();

    /// 主体内容 Body
    byte[] readBody();

    /// 尾 Footer
    byte[] readFooter();

    /// 校验码、哈希值 Checksum
    byte[] readChecksum();

    /// 追加内容 Trailer
    byte[] readTrailer();

    /// 填充内容 Padding
    byte[] readPadding();

    /// 片段 Segment
    byte[] readSegment();

    /// 元数据 Meta
    byte[] readMeta();
}
