package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for IronSource's error: a message.
 */
public class IronSourceError {

    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
