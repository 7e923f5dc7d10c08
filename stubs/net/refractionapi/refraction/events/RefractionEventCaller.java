// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.events;

import java.lang.reflect.Array;
import java.util.function.Function;

public class RefractionEventCaller<T> extends RefractionEvent<T> {
    private final Class<T> type;
    private final Function<T[], T> combiner;

    public RefractionEventCaller(Class<T> type, Function<T[], T> combiner) {
        this.type = type;
        this.combiner = combiner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T invoker() {
        return combiner.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
    }
}
