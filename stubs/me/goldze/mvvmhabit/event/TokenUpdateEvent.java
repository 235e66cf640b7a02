// Stand-in for the MVVMHabit framework's TokenUpdateEvent (in-house copy, served by no registry).
package me.goldze.mvvmhabit.event;

public class TokenUpdateEvent {
    private String token;

    public TokenUpdateEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
