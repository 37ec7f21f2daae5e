/*
 * Empty abstract class: it declares no members and cannot be instantiated.
 */
package r4;

public abstract class EmbeddingRule {}
