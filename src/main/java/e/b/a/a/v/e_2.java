package e.b.a.a.v;

/**
 * Has no members of its own; all behaviour comes from e.b.a.a.n.b.
 */
public class e_2 extends e.b.a.a.n.b {}
