/*
 * Holds a zero default index and, on class initialization, creates four ThreadLocal instances in a
 * local array.
 */
package time.clock;

public abstract class ThreadLocalPool {
    public static final int DEFAULT_INDEX = 0;

    static {
        ThreadLocal<?>[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
    }
}
