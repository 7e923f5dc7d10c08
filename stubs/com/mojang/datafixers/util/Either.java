// Stand-in for DataFixerUpper, which is not served here: only what ffpackage calls.
package com.mojang.datafixers.util;

import java.util.function.Function;

/**
 * Equality is by identity here; DataFixerUpper's Either compares held values.
 */
public final class Either<L, R> {
    private final L l;
    private final R r;
    private final boolean isLeft;

    private Either(L l, R r, boolean isLeft) { this.l = l; this.r = r; this.isLeft = isLeft; }

    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null, true); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value, false); }
    public <T> T map(Function<? super L, ? extends T> lf, Function<? super R, ? extends T> rf) { return isLeft ? lf.apply(l) : rf.apply(r); }
    @Override public String toString() { return (isLeft ? "Left[" + l : "Right[" + r) + "]"; }
}
