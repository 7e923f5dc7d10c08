// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
    public static <T> T make(T object, Consumer<? super T> init) {
        init.accept(object);
        return object;
    }
}
