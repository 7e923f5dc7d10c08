// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.events;

import java.util.ArrayList;
import java.util.List;

public abstract class RefractionEvent<T> {
    protected final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    public abstract T invoker();
}
