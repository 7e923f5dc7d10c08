// Stand-in for DataFixerUpper, which is not served here: only what ffpackage calls.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F extends K1, Mu> {
    <R> App<F, R> apN(List<App<F, ?>> parts, Function<Object[], R> combine);
}
