/*
 * Reads and writes Redis values through Redisson buckets keyed by string, storing a value with a
 * time to live only when the key is absent, with thirty minutes as the default.
 */
package com.calnelor.invoice.component;

import java.util.concurrent.TimeUnit;

import org.redisson.api.RBucket;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RedissonCacheHelper {

    private static final Logger log = LoggerFactory.getLogger(RedissonCacheHelper.class);

    @Autowired
    private RedissonClient redissonClient;

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
     */
    private Long DEFAULT_EXPIRE_TIME = 30 * 60 * 1000L;

    /**
     * Returns null for a missing key; T is inferred from the caller's assignment, so a stored
     * value of another type fails there.
     */
    public <T> T get(String key) {
        RBucket<T> rBucket = redissonClient.getBucket(key);
        return rBucket.get();
    }

    /**
     * A second call with the same key within thirty minutes leaves the first value in place.
     */
    public <T> void set(String key, T t) {
        set(key, t, DEFAULT_EXPIRE_TIME);
    }

    /**
     * expire is in milliseconds.
     */
    public <T> void set(String key, T t, Long expire) {
        // The boolean from trySet is discarded, so callers cannot tell whether their value was
        // stored.
        RBucket<T> rBucket = redissonClient.getBucket(key);
        // An existing key is never overwritten; trySet checks and sets in one call.
        rBucket.trySet(t, expire, TimeUnit.MILLISECONDS);
    }

}
