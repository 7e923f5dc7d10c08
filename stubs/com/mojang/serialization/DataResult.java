// Stand-in for DataFixerUpper, which is not served here: only what ffpackage calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * This stub tracks no lifecycle, unlike DataFixerUpper's DataResult, which carries one on both
 * success and error results.
 */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> err;

    private DataResult(R value, Supplier<String> err) { this.value = value; this.err = err; }

    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public Optional<R> result() { return err == null ? Optional.ofNullable(value) : Optional.empty(); }
    public boolean isSuccess() { return err == null; }
    public boolean isError() { return err != null; }
    public R getOrThrow() { return getOrThrow(IllegalStateException::new); }
    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (err != null) throw exception.apply(err.get());
        return value;
    }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
        return err != null && value == null ? error(err) : new DataResult<>(f.apply(value), err);
    }
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> f) {
        if (err != null && value == null) return error(err);
        DataResult<T> r = f.apply(value);
        return err == null ? r : new DataResult<>(r.value, r.err == null ? err : () -> err.get() + "; " + r.err.get());
    }
    public DataResult<R> mapError(UnaryOperator<String> f) { return err == null ? this : new DataResult<>(value, () -> f.apply(err.get())); }
    @Override public String toString() { return err == null ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + err.get() + "']"; }
}
