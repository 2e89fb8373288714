/*
 * Immutable record holding a group identifier together with its name.
 */
package org.garrivia.core.model;

public record Group(String id, String name) {
}
