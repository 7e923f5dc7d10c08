// Stand-in for DataFixerUpper, which is not served here: only what ffpackage calls.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
