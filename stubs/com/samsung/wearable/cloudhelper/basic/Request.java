/*
 * Stand-in for the cloud helper library's request base class: one unit of work against the vendor
 * cloud, run off the main thread by RequestManager. Subclasses deliver their results themselves.
 */
package com.samsung.wearable.cloudhelper.basic;

public abstract class Request {
    /** Runs the request; called on RequestManager's worker thread. */
    public abstract void execute();
}
