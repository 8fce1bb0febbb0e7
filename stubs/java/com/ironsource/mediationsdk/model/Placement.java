package com.ironsource.mediationsdk.model;

/**
 * Stand-in for IronSource's placement, the place an ad is shown for; the project reads nothing of it.
 */
public class Placement {
}
