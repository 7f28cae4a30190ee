package com;

public interface BlockSink {
}
