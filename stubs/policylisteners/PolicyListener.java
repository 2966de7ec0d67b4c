/*
 * Stand-in for the analytics SDK's policy listener (the SDK is not served by any registry): told
 * the outcome of a policy request. The stand-in's queue sends nothing, so it is never called.
 */
package policylisteners;

public interface PolicyListener {
}
