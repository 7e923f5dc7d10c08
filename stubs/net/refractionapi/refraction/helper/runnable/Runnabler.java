// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.helper.runnable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class Runnabler {
    private static final List<Runnabler> SERVER = new ArrayList<>(), CLIENT = new ArrayList<>();
    private final List<Runnabler> queue;
    private BooleanSupplier test = () -> true;
    private Consumer<Runnabler> task;
    private int delay;

    static {
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, e -> tick(SERVER));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, e -> tick(CLIENT));
    }

    private Runnabler(List<Runnabler> queue) {
        this.queue = queue;
    }

    public static Runnabler create() {
        return new Runnabler(SERVER);
    }

    public static Runnabler createClient() {
        return new Runnabler(CLIENT);
    }

    public Runnabler test(BooleanSupplier test) {
        this.test = test;
        return this;
    }

    public Runnabler delayRun(int ticks, Consumer<Runnabler> task) {
        this.delay = ticks;
        this.task = task;
        queue.add(this);
        return this;
    }

    private static void tick(List<Runnabler> queue) {
        for (Runnabler r : List.copyOf(queue)) {
            if (--r.delay > 0) continue;
            queue.remove(r);
            if (r.test.getAsBoolean()) r.task.accept(r);
        }
    }
}
