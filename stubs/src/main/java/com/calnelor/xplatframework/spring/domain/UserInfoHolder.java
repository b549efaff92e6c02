// Stand-in for the company framework's holder of the current request's user (xplatframework UserInfoHolder).
package com.calnelor.xplatframework.spring.domain;

/**
 * Keeps one user per thread; get() gives null when no user was set on this thread.
 */
public class UserInfoHolder<T> {

    private final ThreadLocal<T> current = new ThreadLocal<>();

    public T get() {
        return current.get();
    }

    public void set(T userInfo) {
        current.set(userInfo);
    }

    public void clear() {
        current.remove();
    }
}
