package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for IronSource's error; the project reads nothing of it.
 */
public class IronSourceError {
}
