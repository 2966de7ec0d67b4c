/*
 * Three priority levels; Event uses DEFAULT for every instance.
 */
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
