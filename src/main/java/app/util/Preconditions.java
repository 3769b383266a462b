/*
 * Holds three shared static objects created when the class loads, plus a null check that throws
 * NullPointerException with the caller's message.
 */
package app.util;

import androidx.emoji2.text.p_2;

import pools.Pool;

import pooling.ObjectPool;

public abstract class Preconditions {

    public static final p_2 executorOne = new p_2(1);
    public static final Pool executorEight = new Pool(8);
    public static final ObjectPool dispatcher = new ObjectPool(8);

    public static void requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
