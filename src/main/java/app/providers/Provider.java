/*
 * Declares a source of Container instances, obtained through its single provide method.
 */
package app.providers;

import container.Container;

public interface Provider {
    public Container provide();
}
