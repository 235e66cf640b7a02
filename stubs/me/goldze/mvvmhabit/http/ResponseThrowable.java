// Stand-in for the MVVMHabit framework's ResponseThrowable (in-house copy, served by no registry).
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    /**
     * The original error stays as the cause, so callers can read the retrofit HttpException.
     */
    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
