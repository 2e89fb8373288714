/*
 * Immutable record holding a user identifier together with its name.
 */
package org.garrivia.core.model;

public record User(String id, String name) {
}
