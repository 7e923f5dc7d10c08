// Stand-in for DataFixerUpper, which is not served here: only what ffpackage calls.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
