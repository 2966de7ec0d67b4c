/*
 * An empty serializable class with no fields or methods, so an instance carries no data of its
 * own.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class Placeholder implements Serializable {}
