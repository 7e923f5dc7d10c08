// Stand-in for DataFixerUpper, which is not served here: only what ffpackage calls.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public final class Either<L, R> {
    private final L l;
    private final R r;
    private final boolean isLeft;

    private Either(L l, R r, boolean isLeft) { this.l = l; this.r = r; this.isLeft = isLeft; }

    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null, true); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value, false); }
    public Optional<L> left() { return isLeft ? Optional.of(l) : Optional.empty(); }
    public Optional<R> right() { return isLeft ? Optional.empty() : Optional.of(r); }
    public <T> T map(Function<? super L, ? extends T> lf, Function<? super R, ? extends T> rf) { return isLeft ? lf.apply(l) : rf.apply(r); }
    public Either<L, R> ifLeft(Consumer<? super L> c) { if (isLeft) c.accept(l); return this; }
    public Either<L, R> ifRight(Consumer<? super R> c) { if (!isLeft) c.accept(r); return this; }
    public static <U> U unwrap(Either<? extends U, ? extends U> e) { return e.isLeft ? e.l : e.r; }
    @Override public String toString() { return (isLeft ? "Left[" + l : "Right[" + r) + "]"; }
}
