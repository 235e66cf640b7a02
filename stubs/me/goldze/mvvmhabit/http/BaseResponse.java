// Stand-in for the MVVMHabit framework's server envelope {code, message, result} (in-house copy, served by no registry).
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    /**
     * The server answers code 200 on success.
     */
    public boolean isOk() {
        return code == 200;
    }
}
