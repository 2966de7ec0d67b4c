/*
 * Declares an empty abstract base class with no members.
 */
package audio.helper;

public abstract class AudioBase {}
