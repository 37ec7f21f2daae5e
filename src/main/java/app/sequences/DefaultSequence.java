/*
 * Concrete subclass of SequenceSupport that adds no members of its own.
 */
package app.sequences;

public class DefaultSequence extends SequenceSupport {
}
