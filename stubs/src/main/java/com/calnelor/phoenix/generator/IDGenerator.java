// Stand-in for the phoenix platform's id generator (phoenix IDGenerator): unique, rising ids within one process.
package com.calnelor.phoenix.generator;

import java.util.concurrent.atomic.AtomicLong;

public class IDGenerator {

    private final AtomicLong last = new AtomicLong(System.currentTimeMillis() * 1000);

    public Long nextId() {
        return last.incrementAndGet();
    }
}
