/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package org.garrivia.iface;

public interface GarriviaAuthRequestHandler {
}
