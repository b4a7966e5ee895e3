/*
 * Declares a concrete deque type that adds nothing to DequeBase.
 */
package deque;

public class DequeImpl extends DequeBase {
}
