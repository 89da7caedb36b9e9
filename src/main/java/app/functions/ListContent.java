package app.functions;

/**
 * Declares no members of its own beyond those inherited from b0.c0_2.
 */
public interface ListContent extends b0.c0_2 {
}
